package billboard;

/**
 * Marks the billboard's set of parts that its SDK makes (the task registry).
 */
public final class BillboardModule {
}
