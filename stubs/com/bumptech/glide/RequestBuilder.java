/*
 * Stand-in for Glide's request builder (see Glide): the placeholder shows until the image is in.
 */
package com.bumptech.glide;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;

/**
 * Builds a fetch of one url into a view or target; unlike Glide, it ignores diskCacheStrategy and
 * caches nothing.
 */
public class RequestBuilder<T> {
    private final boolean asBitmap;
    private String url;
    private Drawable placeholder;

    RequestBuilder(boolean asBitmap) {
        this.asBitmap = asBitmap;
    }

    public RequestBuilder<T> load(String url) {
        this.url = url;
        return this;
    }

    public RequestBuilder<T> placeholder(Drawable placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public RequestBuilder<T> diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }

    public void into(ImageView imageView) {
        if (placeholder != null) imageView.setImageDrawable(placeholder);
        Glide.fetch(url, imageView::setImageBitmap);
    }

    @SuppressWarnings("unchecked")
    public void into(Target<T> target) {
        Glide.fetch(url, bitmap -> target.onResourceReady(asBitmap ? (T) bitmap : (T) new BitmapDrawable(null, bitmap), null));
    }
}
