/*
 * Loads ad images into views through Glide when it is present at runtime, otherwise Picasso, and
 * fills rating and text views. preloadImage stores fetched bitmaps in a static, process-wide
 * cache. On SDK 23 and below with the flag false, loadImage reads that cache by url instead of
 * fetching, so a preload of the same url must finish first.
 */
package ir.tapsell.sdk.nativeads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LruCache;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

import ir.tapsell.sdk.nativeads.views.RateStarView;
import ir.tapsell.plus.SdkUtils;

import callbacks.ImageLoadCallback;
import ir.tapsell.sdk.Logger;

import java.util.Map;
import java.util.WeakHashMap;

public class NativeImageLoader {

    /**
     * Sizes are counted in kilobytes, so the limit of 4,096 is in kilobyte units.
     */
    private static final LruCache<String, Bitmap> bitmapCache = new LruCache<String, Bitmap>(1024 * 4) {
        @Override
        protected int sizeOf(@NonNull String key, @NonNull Bitmap value) {
            // Integer division rounds down: a 100x100 ARGB_8888 bitmap of 40,000 bytes counts as
            // 39.
            return value.getByteCount() / 1024;
        }
    };

    /**
     * How many images each ad's callback has had cached; read and written on the main thread.
     */
    private static final Map<ImageLoadCallback, Integer> cachedCounts = new WeakHashMap<>();

    /**
     * Returns before the image arrives; caching and the callback happen later, in onResourceReady.
     */
    public static void preloadImage(Context context, final String url, final ImageLoadCallback callback) {
        if (SdkUtils.isClassAvailable("com.bumptech.glide.Glide")) {
            Glide.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    bitmapCache.put(url, resource);
                    // notify once two images of this callback's ad are cached; a third does not
                    // fire it again, and images of other ads in the shared cache do not count
                    Integer cached = cachedCounts.get(callback);
                    int count = cached == null ? 1 : cached + 1;
                    cachedCounts.put(callback, count);
                    if (count == 2) {
                        callback.onImagesLoaded();
                    }
                }
            });
        } else if (SdkUtils.isClassAvailable("com.squareup.picasso.Picasso")) {
            Picasso.get().load(url).into(new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {

                }

                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {

                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {

                }
            });
        }

    }

    /**
     * A RatingBar is made indicator-only so the user cannot change it; other view types, or null,
     * are left untouched.
     */
    public static void setRating(View view, float rating) {
        if (view == null) {
            return;
        }

        if (view instanceof RatingBar) {
            RatingBar ratingBar = (RatingBar) view;
            ratingBar.setRating(rating);
            ratingBar.setIsIndicator(true);
        } else if (view instanceof RateStarView) {
            ((RateStarView) view).setRate(rating);
        }

    }

    /**
     * The view must be a TextView or the cast throws ClassCastException; null text is shown as an
     * empty string.
     */
    public static void setViewText(View view, String text) {
        if (view == null) {
            return;
        }
        TextView textView = (TextView) view;
        if (text == null) {
            text = "";
        }
        textView.setText(text);
    }

    /**
     * On SDK 23 and below, unless the flag is true, the image comes only from bitmapCache, so a
     * url never preloaded or already evicted sets a null bitmap.
     */
    private static void loadWithGlide(ImageView imageView, String url, @Nullable Drawable placeholder, boolean clearCahce) {
        Logger.logInfo(false, "NativeUtils", "loadWidthGlide: " + url);
        if (Build.VERSION.SDK_INT <= 23 && !clearCahce) {
            imageView.setImageBitmap(bitmapCache.get(url));
        } else {
            RequestBuilder<Drawable> load = Glide
                    .with(imageView.getContext().getApplicationContext())
                    .load(url)
                    .placeholder(placeholder);
            load.diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }
    }

    /**
     * Also resets the counts that preloadImage compares with two.
     */
    public static void clearCache(){
        bitmapCache.evictAll();
        cachedCounts.clear();
    }

    private static void loadWithPicasso(ImageView imageView, String url, @Nullable Drawable placeholderRes, boolean setMemCache) {
        Logger.logInfo(false, "NativeUtils", "loadWidthPicasso: " + url);
        // Same cache-only rule as loadWithGlide: on SDK 23 and below with the flag false, no
        // Picasso request is made.
        if (Build.VERSION.SDK_INT <= 23 && !setMemCache) {
            imageView.setImageBitmap(bitmapCache.get(url));
        } else {
            RequestCreator load = Picasso.get().load(url);
            // A null placeholder is skipped rather than passed to Picasso.
            if (placeholderRes != null) {
                load.placeholder(placeholderRes);
            }
            load.into(imageView);
        }
    }


    /**
     * Does nothing for a null view, a null or empty url, or when neither library is available;
     * Glide is used when both are.
     */
    public static void loadImage(ImageView imageView, String url, @Nullable Drawable placeholder, boolean setMemCache) {
        if (imageView == null) return;
        if (url == null || url.isEmpty()) return;

        if (SdkUtils.isClassAvailable("com.bumptech.glide.Glide")) {
            loadWithGlide(imageView, url, placeholder, setMemCache);
        } else if (SdkUtils.isClassAvailable("com.squareup.picasso.Picasso")) {
            loadWithPicasso(imageView, url, placeholder, setMemCache);
        }
    }


    public static void displayImage(ImageView imageView, String url, @Nullable Drawable placeholder, boolean clearCahce) {
        loadImage(imageView, url, placeholder, clearCahce);
    }
}
