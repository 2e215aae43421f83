package fillstatus;

/**
 * Values as the wire models read and write them by name.
 */
public enum AdNetworkFillStatus {
    FILLED, NO_FILL, ERROR, TIMEOUT, UNREACHED
}
