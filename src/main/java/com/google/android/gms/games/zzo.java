/*
 * Base for row views over a DataHolder, adding lookups that tolerate columns missing from the
 * holder or null in the current row.
 */
package com.google.android.gms.games;

import com.google.android.gms.common.data.DataBufferRef;
import com.google.android.gms.common.data.DataHolder;

public class zzo extends DataBufferRef {
    public zzo(DataHolder dataHolder, int i) {
        super(dataHolder, i);
    }

    protected final int zzp(String column, int defaultValue) {
        return (!hasColumn(column) || hasNull(column)) ? defaultValue : getInteger(column);
    }

    protected final String zzq(String column, String defaultValue) {
        return (!hasColumn(column) || hasNull(column)) ? defaultValue : getString(column);
    }
}
