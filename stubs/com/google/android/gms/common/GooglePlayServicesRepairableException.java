/*
 * Stand-in for Play services' "repairable" error (Play services are not on this machine).
 */
package com.google.android.gms.common;

public class GooglePlayServicesRepairableException extends Exception {
    public GooglePlayServicesRepairableException(String message) {
        super(message);
    }
}
