/*
 * Stand-in for Play services' DataBufferRef: a view of one row of a DataHolder.
 */
package com.google.android.gms.common.data;

import android.net.Uri;

import androidx.annotation.Nullable;

/**
 * Unlike the Play services DataBufferRef, this stub defines no equals or hashCode, so two refs to
 * the same row compare unequal.
 */
public abstract class DataBufferRef {
    protected final DataHolder mDataHolder;
    protected int mDataRow;

    public DataBufferRef(DataHolder holder, int row) {
        this.mDataHolder = holder;
        this.mDataRow = row;
    }

    public boolean isDataValid() {
        return !mDataHolder.isClosed();
    }

    public boolean hasColumn(String column) {
        return mDataHolder.hasColumn(column);
    }

    protected boolean hasNull(String column) {
        return mDataHolder.hasNull(column, mDataRow);
    }

    protected int getInteger(String column) {
        return mDataHolder.getInteger(column, mDataRow);
    }

    protected long getLong(String column) {
        return mDataHolder.getLong(column, mDataRow);
    }

    protected float getFloat(String column) {
        return mDataHolder.getFloat(column, mDataRow);
    }

    protected boolean getBoolean(String column) {
        return mDataHolder.getBoolean(column, mDataRow);
    }

    @Nullable
    protected String getString(String column) {
        return mDataHolder.getString(column, mDataRow);
    }

    @Nullable
    protected Uri parseUri(String column) {
        String value = mDataHolder.getString(column, mDataRow);
        return value == null ? null : Uri.parse(value);
    }
}
