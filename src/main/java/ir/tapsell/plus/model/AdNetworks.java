package ir.tapsell.plus.model;

/**
 * The ad network families an initialize listener is told about.
 */
public enum AdNetworks {
    TAPSELLPLUS
}
