/*
 * Stand-in for AdMob's own adapter class, which names the extras bundle of a request.
 */
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
