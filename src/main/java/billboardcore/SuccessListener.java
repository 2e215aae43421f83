package billboardcore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import okhttp3.Response;

/**
 * The success callback of a request whose answer is not read.
 */
public final class SuccessListener implements Function1<Response, Unit> {
    private final Function0<Unit> onSuccess;

    public SuccessListener(Function0<Unit> onSuccess) {
        this.onSuccess = onSuccess;
    }

    @Override
    public Unit invoke(Response response) {
        return onSuccess.invoke();
    }
}
