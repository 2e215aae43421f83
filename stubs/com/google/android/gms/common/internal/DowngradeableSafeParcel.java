/*
 * Stand-in for Play services' DowngradeableSafeParcel: a safe parcelable that can be told to
 * write an older layout for an older client. The unparcelling side states which client version
 * and class loader it reads with; without them a reader cannot read the newer layout safely.
 */
package com.google.android.gms.common.internal;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class DowngradeableSafeParcel extends AbstractSafeParcelable {
    private static final Object lock = new Object();
    @Nullable
    private static ClassLoader unparcelClassLoader = null;
    @Nullable
    private static Integer unparcelClientVersion = null;
    private boolean shouldDowngrade = false;

    /** Sets the class loader and client version that the reading side unparcels with. */
    public static void setUnparcelContext(@Nullable ClassLoader classLoader, @Nullable Integer clientVersion) {
        synchronized (lock) {
            unparcelClassLoader = classLoader;
            unparcelClientVersion = clientVersion;
        }
    }

    @Nullable
    protected static Integer getUnparcelClientVersion() {
        synchronized (lock) {
            return unparcelClientVersion;
        }
    }

    protected static boolean canUnparcelSafely(String className) {
        ClassLoader classLoader;
        synchronized (lock) {
            classLoader = unparcelClassLoader;
        }
        if (classLoader == null) {
            return false;
        }
        try {
            Class.forName(className, false, classLoader);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public abstract boolean prepareForClientVersion(int clientVersion);

    public void setShouldDowngrade(boolean shouldDowngrade) {
        this.shouldDowngrade = shouldDowngrade;
    }

    protected boolean shouldDowngrade() {
        return shouldDowngrade;
    }
}
