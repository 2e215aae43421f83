package billboardcore;

/**
 * Hears of an aspect-ratio view's ratio; the view takes one but does not call it.
 */
public interface AspectRatioListener {
}
