package mediation;

/**
 * Marks what a host hands back with a request it could not fill itself.
 */
public interface MediationCallback {
}
