package ir.tapsell.mediation.adnetwork;

/**
 * The ad networks that the mediator can hand a request to.
 */
public final class AdNetwork {
    private AdNetwork() {
    }

    public enum Name {
        Legacy, Tapsell
    }
}
