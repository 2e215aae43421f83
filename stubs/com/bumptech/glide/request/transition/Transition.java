/*
 * Stand-in for Glide's transition (see com.bumptech.glide.Glide); the stand-in animates nothing.
 */
package com.bumptech.glide.request.transition;

public interface Transition<R> {
}
