/*
 * Adapts Retrofit's Callback into three outcomes: a successful body, a parsed error body, or a
 * failure. Subclasses must fix both type arguments so that the constructor can find the error
 * type, which Gson needs to parse error bodies.
 */
package ir.tapsell.sdk.network;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ResponseWithErrorHandling<R, E> implements Callback<R> {
    private Type errorType;

    protected ResponseWithErrorHandling() {
        // Reads E from the direct generic superclass, so each subclass (anonymous ones included)
        // must name concrete type arguments; a raw subclass makes this cast fail.
        this.errorType = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
    }

    public abstract void onApiError(Call<R> call, E errorBody);

    public abstract void onRequestFailure(Call<R> call, Throwable t);

    public abstract void onSuccess(Call<R> call, R body);

    @Override
    public final void onFailure(Call<R> call, Throwable t) {
        onRequestFailure(call, t);
    }

    @Override
    public void onResponse(Call<R> call, Response<R> response) {
        try {
            if (response.isSuccessful()) {
                onSuccess(call, response.body());
            } else {
                // A response that is not successful and has a code below 400 invokes no callback
                // at all.
                if (response.code() >= 400) {
                    E parsedErrorBody = new Gson().fromJson(response.errorBody().string(), errorType);
                    onApiError(call, parsedErrorBody);
                }
            }

        } catch (Throwable error) {

            // Any Throwable, including one thrown by onSuccess or onApiError themselves or by a
            // bad error body, ends in onRequestFailure.
            error.printStackTrace();
            onRequestFailure(call, error);
        }
    }

}
