/*
 * Single-method interface for an action that runs against an h0_2 client and reports a Status
 * through a result holder.
 */
package com.google.android.gms.internal.nearby;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

interface m1_2 {
    void a(h0_2 connectionsClient, BaseImplementation.ResultHolder<Status> resultHolder) throws RemoteException;
}
