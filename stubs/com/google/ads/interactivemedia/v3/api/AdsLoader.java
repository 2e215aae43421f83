/*
 * Stand-in for the IMA SDK's AdsLoader type (the IMA SDK is not on this machine).
 */
package com.google.ads.interactivemedia.v3.api;

public interface AdsLoader {
}
