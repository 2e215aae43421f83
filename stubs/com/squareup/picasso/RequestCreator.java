/*
 * Stand-in for Picasso's request (see Picasso): the placeholder shows until the image is in.
 */
package com.squareup.picasso;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Each into call fetches the image anew and always reports it as NETWORK, while Picasso would
 * answer repeat loads from its caches.
 */
public class RequestCreator {
    private final String url;
    private Drawable placeholder;

    RequestCreator(String url) {
        this.url = url;
    }

    public RequestCreator placeholder(Drawable placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public void into(ImageView imageView) {
        if (placeholder != null) imageView.setImageDrawable(placeholder);
        Picasso.get().fetch(url, imageView::setImageBitmap, e -> { });
    }

    public void into(Target target) {
        target.onPrepareLoad(placeholder);
        Picasso.get().fetch(url, bitmap -> target.onBitmapLoaded(bitmap, Picasso.LoadedFrom.NETWORK), e -> target.onBitmapFailed(e, null));
    }
}
