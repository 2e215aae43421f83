package mediation;

/**
 * Shared state of a mediated request; the plus layer keeps one.
 */
public class MediationHelper {
}
