/*
 * Stand-in for Glide's simple target (see com.bumptech.glide.Glide).
 */
package com.bumptech.glide.request.target;

public abstract class SimpleTarget<Z> implements Target<Z> {
}
