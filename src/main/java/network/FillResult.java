package network;

/**
 * Values as the wire models read and write them by name.
 */
public enum FillResult {
    FILLED, NOT_FILLED
}
