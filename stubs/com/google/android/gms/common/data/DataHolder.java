/*
 * Stand-in for Play services' DataHolder: a table of rows under named columns, with the status
 * code of the call that produced it. It is parcelable, so a service can send it through a binder.
 */
package com.google.android.gms.common.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Rows are kept as Object arrays in a list rather than in cursor windows, and there is no metadata
 * Bundle, unlike the Play services DataHolder.
 */
public final class DataHolder implements Closeable, Parcelable {
    public static final Parcelable.Creator<DataHolder> CREATOR = new Parcelable.Creator<DataHolder>() {
        @Override
        public DataHolder createFromParcel(Parcel parcel) {
            int statusCode = parcel.readInt();
            String[] columns = parcel.createStringArray();
            int count = parcel.readInt();
            List<Object[]> rows = new ArrayList<>(count);
            for (int row = 0; row < count; row++) {
                Object[] values = new Object[columns.length];
                for (int column = 0; column < columns.length; column++) {
                    values[column] = parcel.readValue(DataHolder.class.getClassLoader());
                }
                rows.add(values);
            }
            return new DataHolder(columns, rows, statusCode);
        }

        @Override
        public DataHolder[] newArray(int size) {
            return new DataHolder[size];
        }
    };

    private final String[] columns;
    private final List<Object[]> rows;
    private final int statusCode;
    private boolean closed = false;

    private DataHolder(String[] columns, List<Object[]> rows, int statusCode) {
        this.columns = columns;
        this.rows = rows;
        this.statusCode = statusCode;
    }

    public static Builder builder(String[] columns) {
        return new Builder(columns);
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int getCount() {
        return closed ? 0 : rows.size();
    }

    public boolean hasColumn(String column) {
        return Arrays.asList(columns).contains(column);
    }

    @Nullable
    private Object value(String column, int row) {
        if (closed) {
            throw new IllegalArgumentException("Buffer is closed.");
        }
        int index = Arrays.asList(columns).indexOf(column);
        if (index < 0) {
            throw new IllegalArgumentException("No such column: " + column);
        }
        if (row < 0 || row >= rows.size()) {
            throw new CursorIndexOutOfBoundsException(row, rows.size());
        }
        return rows.get(row)[index];
    }

    public boolean hasNull(String column, int row) {
        return value(column, row) == null;
    }

    @Nullable
    public String getString(String column, int row) {
        Object value = value(column, row);
        return value == null ? null : value.toString();
    }

    public int getInteger(String column, int row) {
        Object value = value(column, row);
        return value == null ? 0 : ((Number) value).intValue();
    }

    public long getLong(String column, int row) {
        Object value = value(column, row);
        return value == null ? 0L : ((Number) value).longValue();
    }

    public float getFloat(String column, int row) {
        Object value = value(column, row);
        return value == null ? 0F : ((Number) value).floatValue();
    }

    public boolean getBoolean(String column, int row) {
        Object value = value(column, row);
        return value instanceof Boolean ? (Boolean) value : value != null && ((Number) value).longValue() != 0;
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        closed = true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Written as a plain sequence of code, columns, count and values, not in the safe-parcel
     * layout of the Play services DataHolder, so only this stub's CREATOR reads it back.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(statusCode);
        parcel.writeStringArray(columns);
        parcel.writeInt(rows.size());
        for (Object[] values : rows) {
            for (Object value : values) {
                parcel.writeValue(value);
            }
        }
    }

    private static final class CursorIndexOutOfBoundsException extends IndexOutOfBoundsException {
        CursorIndexOutOfBoundsException(int row, int count) {
            super("Row " + row + " of " + count);
        }
    }

    /** Collects rows, each given as its values in column order. */
    public static final class Builder {
        private final String[] columns;
        private final List<Object[]> rows = new ArrayList<>();

        Builder(String[] columns) {
            this.columns = columns;
        }

        /**
         * Takes the values in column order, whereas the Play services builder takes a
         * ContentValues or a map keyed by column name.
         */
        public Builder withRow(Object... values) {
            if (values.length != columns.length) {
                throw new IllegalArgumentException(values.length + " values for " + columns.length + " columns");
            }
            rows.add(values.clone());
            return this;
        }

        public DataHolder build(int statusCode) {
            return new DataHolder(columns, new ArrayList<>(rows), statusCode);
        }
    }
}
