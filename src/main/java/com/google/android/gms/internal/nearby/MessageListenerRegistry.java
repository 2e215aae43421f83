/*
 * Receives lists of Update objects and turns them into MessageListener callbacks. zzd receives a
 * list and posts a MessageUpdateNotifier through the ListenerHolder; that notifier later calls
 * notifyUpdates. notifyFromIntent reads the same kind of list from an Intent extra and sends it
 * straight to notifyUpdates.
 */
package com.google.android.gms.internal.nearby;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.nearby.messages.MessageListener;
import com.google.android.gms.nearby.messages.internal.Update;
import com.google.android.gms.nearby.messages.internal.zzn;

import java.util.Collections;
import java.util.List;

public final class MessageListenerRegistry extends zzn {

  private final ListenerHolder<MessageListener> listenerHolder;

  public MessageListenerRegistry(ListenerHolder<MessageListener> listenerHolder) {
    this.listenerHolder = listenerHolder;
  }

  /**
   * Each Update is tested with zza against 1, 2, 4 and 8, and every true result fires its callback
   * in that order; an update where zza(1) and zza(4) are true yields onFound and then
   * onDistanceChanged for the same zzc.
   */
  public static void notifyUpdates(Iterable<Update> iterable, MessageListener messageListener) {
    for (Update update : iterable) {
      if (update.zza(1)) {
        messageListener.onFound(update.zzc);
      }
      if (update.zza(2)) {
        messageListener.onLost(update.zzc);
      }
      if (update.zza(4)) {
        messageListener.onDistanceChanged(update.zzc, update.zzd);
      }
      if (update.zza(8)) {
        messageListener.onBleSignalChanged(update.zzc, update.zze);
      }
      update.zza(16);
    }
  }

  public static void notifyFromIntent(Intent intent, MessageListener messageListener) {
    // With no bundle extra, an empty list is used and the listener gets no calls.
    Bundle bundleExtra = intent.getBundleExtra("com.google.android.gms.nearby.messages.UPDATES");
    notifyUpdates(
        bundleExtra == null ? Collections.emptyList()
            : bundleExtra.getParcelableArrayList("com.google.android.gms.nearby.messages.UPDATES"),
        messageListener);
  }


  @Override
  public final void zzd(List<Update> list) throws RemoteException {
    // The listener is not called here; the list goes as received into a notifier that the
    // ListenerHolder runs.
    this.listenerHolder.notifyListener(new MessageUpdateNotifier(this, list));
  }
}
