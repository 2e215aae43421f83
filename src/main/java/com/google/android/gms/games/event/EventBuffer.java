/*
 * Exposes the rows of a DataHolder as Event objects.
 */
package com.google.android.gms.games.event;

import androidx.annotation.NonNull;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.data.AbstractDataBuffer;

public final class EventBuffer extends AbstractDataBuffer<Event> {
    public EventBuffer(@NonNull DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override
    @NonNull
    public Event get(int i) {
        // Each call builds a fresh EventRef over row i of the same DataHolder; nothing is cached,
        // so two calls with one index give distinct objects.
        return new EventRef(this.mDataHolder, i);
    }
}
