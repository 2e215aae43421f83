package ir.tapsell.plus;

/**
 * Marker interface for classes that must keep their names after obfuscation.
 */
public interface NoProguard {
}
