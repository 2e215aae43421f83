/*
 * Queued listener event that builds connection info from the held zzeu and passes it, with the
 * endpoint id, to ConnectionLifecycleCallback.zza.
 */
package com.google.android.gms.internal.nearby;

import com.google.android.gms.nearby.connection.ConnectionLifecycleCallback;
import com.google.android.gms.nearby.connection.zzf;

final class e_2 extends x_2 {
        final zzeu a;

        e_2(h_2 outer, zzeu resolutionParcel) {
            super(null);
            a = resolutionParcel;
        }

        @Override
        public final void notifyListener(Object listener) {
            ConnectionLifecycleCallback connectionLifecycleCallback = (ConnectionLifecycleCallback) listener;
            String endpointId = a.zza();
            // The zzf is filled with the parcel's zzb() and then zzc() values before its own zzc()
            // produces the object handed to the callback.
            zzf infoBuilder = new zzf();
            infoBuilder.zza(a.zzb());
            infoBuilder.zzb(a.zzc());
            connectionLifecycleCallback.zza(endpointId, infoBuilder.zzc());
        }
    }
