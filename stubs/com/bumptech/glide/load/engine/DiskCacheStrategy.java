/*
 * Stand-in for Glide's disk cache choice (see com.bumptech.glide.Glide); the stand-in keeps no disk cache.
 */
package com.bumptech.glide.load.engine;

public enum DiskCacheStrategy {
    ALL
}
