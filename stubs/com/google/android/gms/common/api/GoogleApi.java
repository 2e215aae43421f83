/*
 * Stand-in for Play services' GoogleApi: the task-based face of one Api, holding its context.
 */
package com.google.android.gms.common.api;

import android.content.Context;

public abstract class GoogleApi<O extends Api.ApiOptions> {
    private final Context context;

    protected GoogleApi(Context context, Api<O> api, O options) {
        this.context = context;
    }

    public Context getApplicationContext() {
        return context;
    }
}
