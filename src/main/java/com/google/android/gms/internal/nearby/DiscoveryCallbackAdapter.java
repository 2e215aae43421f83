/*
 * Turns endpoint discovery events into calls on an EndpointDiscoveryCallback held in a
 * ListenerHolder, and tracks which endpoint ids have been found and not yet lost. M records an id
 * and posts n_2, n removes the id and posts o_2, z only posts m_2, and notifyPendingLost posts p_2
 * for each tracked id and then clears the set. All four methods synchronize on the adapter, so the
 * set is never read and changed at the same time.
 */
package com.google.android.gms.internal.nearby;

import android.bluetooth.BluetoothDevice;

import androidx.collection.ArraySet;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.nearby.connection.EndpointDiscoveryCallback;

import java.util.Set;

final class DiscoveryCallbackAdapter extends j3_2 {
  /**
   * Holds ids reported found and not yet reported lost; ArraySet drops duplicates, so an id found
   * twice gets only one lost notice later.
   */
  private final Set<String> discoveredEndpoints = new ArraySet<>();
  private final ListenerHolder<EndpointDiscoveryCallback> listenerHolder;

  DiscoveryCallbackAdapter(ListenerHolder<EndpointDiscoveryCallback> holder) {
    // checkNotNull makes a null holder fail when the adapter is built rather than at the first
    // callback.
    this.listenerHolder = Preconditions.checkNotNull(holder);
  }

  // True when a Bluetooth device is present and the endpoint id is missing or marks an unrecognized device.
  static boolean isEmptyOrUnrecognized(zzfi parcel) {
    BluetoothDevice bluetoothDevice = parcel.c();
    if (bluetoothDevice != null) {
      if (parcel.zza() == null) {
        return true;
      }
      return "__UNRECOGNIZED_BLUETOOTH_DEVICE__".equals(parcel.zza());
    }
    return false;
  }

  @Override
  public final synchronized void M(zzfi parcel) {
    // Endpoints that the check rejects still reach the listener but are never tracked, so
    // notifyPendingLost never reports them as lost.
    if (!isEmptyOrUnrecognized(parcel)) {
      this.discoveredEndpoints.add(parcel.zza());
    }
    this.listenerHolder.notifyListener(new n_2(this, parcel));
  }

  // Reports every tracked endpoint as lost and forgets them.
  final synchronized void notifyPendingLost() {
    for (String endpointId : this.discoveredEndpoints) {
      this.listenerHolder.notifyListener(new p_2(this, endpointId));
    }
    // The set is cleared after the loop instead of during it, so the for-each never sees the set
    // change under it.
    this.discoveredEndpoints.clear();
  }

  @Override
  public final synchronized void n(zzfk parcel) {
    this.discoveredEndpoints.remove(parcel.zza());
    this.listenerHolder.notifyListener(new o_2(this, parcel));
  }

  @Override
  public final synchronized void z(zzfg parcel) {
    this.listenerHolder.notifyListener(new m_2(this, parcel));
  }
}
