package network;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * A server call's outcome for the plus layer: the parsed body, the server's parsed error, or a
 * failure to reach it. R and E are read from the subclass's type arguments.
 */
public abstract class ApiCallback<R, E> implements Callback {
    private final Type[] types = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments();

    public abstract void onFailure(Call call, Throwable t);

    public abstract void onError(Call call, E error);

    public abstract void onSuccess(Call call, R response);

    @Override
    public void onFailure(Call call, IOException e) {
        onFailure(call, (Throwable) e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            String body = response.body() == null ? "" : response.body().string();
            if (response.isSuccessful()) onSuccess(call, new Gson().fromJson(body, types[0]));
            else onError(call, new Gson().fromJson(body, types[1]));
        } catch (Exception e) {
            onFailure(call, (Throwable) e);
        } finally {
            response.close();
        }
    }
}
