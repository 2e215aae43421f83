/*
 * Value type keyed on a GoogleApi's runtime class. equals requires the other object to be an m6
 * and passes both stored classes to m_2.b, while hashCode passes the class to m_2.c.
 */
package com.google.android.gms.internal.nearby;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

final class m6 {
    private final Class<?> a;
    @Nullable
    private final Api.ApiOptions b;

    m6(GoogleApi<?> googleApi, @Nullable Api.ApiOptions apiOptions) {
        // getClass records the concrete subclass, so two instances of the same GoogleApi subclass
        // store the same class.
        this.a = googleApi.getClass();
        this.b = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof m6)) {
            return false;
        }
        m6 other = (m6) obj;
        return com.google.android.gms.common.internal.Objects.equal(this.a, other.a) && com.google.android.gms.common.internal.Objects.equal(null, null);
    }

    @Override
    public final int hashCode() {
        return com.google.android.gms.common.internal.Objects.hashCode(this.a, null);
    }
}
