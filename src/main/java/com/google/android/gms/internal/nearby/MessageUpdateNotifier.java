/*
 * Holds a list of updates until the ListenerHolder supplies the MessageListener, then passes both
 * to MessageListenerRegistry.notifyUpdates. The registry argument is not stored.
 */
package com.google.android.gms.internal.nearby;

import com.google.android.gms.nearby.messages.MessageListener;

import java.util.List;

final class MessageUpdateNotifier extends x_2 {
  final List updates;

  MessageUpdateNotifier(MessageListenerRegistry messageListenerRegistry, List list) {
    this.updates = list;
  }

  @Override
  public final void notifyListener(Object obj) {
    MessageListener messageListener = (MessageListener) obj;
    MessageListenerRegistry.notifyUpdates(this.updates, messageListener);
  }
}
