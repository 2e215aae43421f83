package admodel;

/**
 * Values as the wire models read and write them by name.
 */
public enum RevenuePrecisionType {
    PRECISE, ESTIMATED, PUBLISHER_DEFINED, UNKNOWN
}
