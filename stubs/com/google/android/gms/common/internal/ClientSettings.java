/*
 * Stand-in for Play services' ClientSettings: the account a client is built for.
 */
package com.google.android.gms.common.internal;

import androidx.annotation.Nullable;

public final class ClientSettings {
    @Nullable
    private final String accountName;

    public ClientSettings(@Nullable String accountName) {
        this.accountName = accountName;
    }

    @Nullable
    public String getAccountName() {
        return accountName;
    }
}
