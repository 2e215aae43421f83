package ir.tapsell.plus.model;

/**
 * The networks that can fill a zone.
 */
public enum AdNetworkEnum {
    TAPSELL, AD_MOB
}
