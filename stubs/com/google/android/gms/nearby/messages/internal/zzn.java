/*
 * Stand-in for Play services' Nearby Messages listener binder: it takes a batch of updates.
 */
package com.google.android.gms.nearby.messages.internal;

import android.os.Binder;
import android.os.RemoteException;
import java.util.List;

public abstract class zzn extends Binder {
    public abstract void zzd(List<Update> updates) throws RemoteException;
}
