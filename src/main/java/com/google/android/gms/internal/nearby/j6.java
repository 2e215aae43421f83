/*
 * Exposes a shared i6 builder and a ClientKey, both typed to g6, as static fields.
 */
package com.google.android.gms.internal.nearby;

import com.google.android.gms.common.api.Api;

public final class j6 implements l5 {
    public static final Api.AbstractClientBuilder<g6, Api.ApiOptions.NoOptions> b = new i6();
    public static final Api.ClientKey<g6> a = new Api.ClientKey<>();
}
