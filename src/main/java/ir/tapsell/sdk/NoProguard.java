package ir.tapsell.sdk;

/**
 * Marks the SDK's public types, which a shrinker must keep as they are.
 */
public interface NoProguard {
}
