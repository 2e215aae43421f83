package privacy;

/**
 * Values as the wire models read and write them by name.
 */
public enum UserConsent {
    GRANTED, DENIED, UNKNOWN
}
