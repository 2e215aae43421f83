package billboardcore;

/**
 * Would hear of a view's aspect ratio; the view's setter takes it and keeps none.
 */
public interface AspectRatioListener {
}
