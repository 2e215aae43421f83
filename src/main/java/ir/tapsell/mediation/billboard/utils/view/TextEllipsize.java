package ir.tapsell.mediation.billboard.utils.view;

/**
 * Values as the wire models read and write them by name.
 */
public enum TextEllipsize {
    START, MIDDLE, END, NONE
}
