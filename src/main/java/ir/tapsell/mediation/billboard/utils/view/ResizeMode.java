package ir.tapsell.mediation.billboard.utils.view;

/**
 * Values as the wire models read and write them by name.
 */
public enum ResizeMode {
    FIT, FIXED_WIDTH, FIXED_HEIGHT, ZOOM
}
