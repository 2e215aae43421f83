/*
 * Stand-in for the Glide image loader (served only as an Android archive): it fetches an image
 * url with OkHttp off the main thread, decodes it, and hands the bitmap over on the main thread.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Glide {
    private static final OkHttpClient client = new OkHttpClient();

    public static RequestManager with(Context context) {
        return new RequestManager();
    }

    static void fetch(String url, Consumer<Bitmap> onLoaded) {
        new Thread(() -> {
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                Bitmap bitmap = response.isSuccessful() && response.body() != null ? BitmapFactory.decodeStream(response.body().byteStream()) : null;
                if (bitmap != null) new Handler(Looper.getMainLooper()).post(() -> onLoaded.accept(bitmap));
            } catch (Exception ignored) {
                // an image that cannot be fetched leaves the view as it is
            }
        }).start();
    }
}
