/*
 * Stand-in for Play services' ListenerHolder: keeps a listener until it is cleared and hands each
 * notifier the listener, on the holder's looper when one is given, else at once.
 */
package com.google.android.gms.common.api.internal;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

public final class ListenerHolder<L> {
    @Nullable
    private final Handler handler;
    @Nullable
    private volatile L listener;
    @Nullable
    private volatile ListenerKey<L> listenerKey;

    public ListenerHolder(@Nullable Looper looper, L listener, String listenerType) {
        // A null looper is accepted here and makes notifyListener deliver on the calling thread,
        // whereas the Play services holder rejects a null looper.
        this.handler = looper == null ? null : new Handler(looper);
        this.listener = listener;
        this.listenerKey = new ListenerKey<>(listener, listenerType);
    }

    public void notifyListener(final Notifier<? super L> notifier) {
        if (handler == null || Looper.myLooper() == handler.getLooper()) {
            deliver(notifier);
        } else {
            handler.post(() -> deliver(notifier));
        }
    }

    private void deliver(Notifier<? super L> notifier) {
        L current = listener;
        if (current == null) {
            notifier.onNotifyListenerFailed();
            return;
        }
        try {
            notifier.notifyListener(current);
        } catch (RuntimeException e) {
            notifier.onNotifyListenerFailed();
            throw e;
        }
    }

    public void clear() {
        listener = null;
        listenerKey = null;
    }

    @Nullable
    public ListenerKey<L> getListenerKey() {
        return listenerKey;
    }

    public interface Notifier<L> {
        void notifyListener(L listener);

        void onNotifyListenerFailed();
    }

    public static final class ListenerKey<L> {
        private final L listener;
        private final String listenerType;

        ListenerKey(L listener, String listenerType) {
            this.listener = listener;
            this.listenerType = listenerType;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (!(other instanceof ListenerKey)) {
                return false;
            }
            ListenerKey<?> key = (ListenerKey<?>) other;
            return listener == key.listener && listenerType.equals(key.listenerType);
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(listener) * 31 + listenerType.hashCode();
        }
    }
}
