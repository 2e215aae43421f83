/*
 * Stand-in for AdMob's native ad (AdMob is not on this machine): its texts.
 */
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();
}
