/*
 * Stand-in for Play services' AbstractDataBuffer: the rows of a DataHolder as objects, one per row.
 */
package com.google.android.gms.common.data;

import androidx.annotation.Nullable;

import java.io.Closeable;

public abstract class AbstractDataBuffer<T> implements Closeable {
    @Nullable
    protected final DataHolder mDataHolder;

    protected AbstractDataBuffer(@Nullable DataHolder dataHolder) {
        this.mDataHolder = dataHolder;
    }

    public abstract T get(int position);

    public int getCount() {
        return mDataHolder == null ? 0 : mDataHolder.getCount();
    }

    @Override
    public void close() {
        if (mDataHolder != null) {
            mDataHolder.close();
        }
    }
}
