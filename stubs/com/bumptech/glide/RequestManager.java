/*
 * Stand-in for Glide's request manager (see Glide).
 */
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Starts a bitmap or drawable request.
 */
public class RequestManager {
    public RequestBuilder<Bitmap> asBitmap() {
        return new RequestBuilder<>(true);
    }

    public RequestBuilder<Drawable> load(String url) {
        return new RequestBuilder<Drawable>(false).load(url);
    }
}
