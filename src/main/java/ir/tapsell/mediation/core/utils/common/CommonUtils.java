package ir.tapsell.mediation.core.utils.common;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Runs an HTTP call in the background: a successful answer goes to onSuccess; a failed call or an
 * answer with an error code goes to onFailure.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static void enqueue(Call call, Function1<? super Response, Unit> onSuccess, Function1<? super Throwable, Unit> onFailure) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call failed, IOException e) {
                onFailure.invoke(e);
            }

            @Override
            public void onResponse(Call done, Response response) {
                try (Response body = response) {
                    if (body.isSuccessful()) {
                        onSuccess.invoke(body);
                    } else {
                        onFailure.invoke(new NetworkFailureResponseException(body.code(), body.message()));
                    }
                }
            }
        });
    }
}
