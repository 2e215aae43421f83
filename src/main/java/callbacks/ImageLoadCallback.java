package callbacks;

/**
 * Told when an ad's images are in the image cache.
 */
public interface ImageLoadCallback {
    void onImagesLoaded();
}
