package state;

/**
 * Values as the wire models read and write them by name.
 */
public enum AdShowCompletionState {
    COMPLETED, SKIPPED, UNKNOWN
}
