/*
 * Stand-in for the Picasso image loader (served only as an Android archive): it fetches an image
 * url with OkHttp off the main thread, decodes it, and hands the bitmap over on the main thread.
 */
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Picasso {
    private static final Picasso instance = new Picasso();
    private final OkHttpClient client = new OkHttpClient();

    public enum LoadedFrom { NETWORK }

    public static Picasso get() {
        return instance;
    }

    public RequestCreator load(String url) {
        return new RequestCreator(url);
    }

    void fetch(String url, Consumer<Bitmap> onLoaded, Consumer<Exception> onFailed) {
        new Thread(() -> {
            Handler main = new Handler(Looper.getMainLooper());
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                Bitmap bitmap = response.isSuccessful() && response.body() != null ? BitmapFactory.decodeStream(response.body().byteStream()) : null;
                if (bitmap == null) throw new java.io.IOException("no image at " + url);
                main.post(() -> onLoaded.accept(bitmap));
            } catch (Exception e) {
                main.post(() -> onFailed.accept(e));
            }
        }).start();
    }
}
