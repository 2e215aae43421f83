/*
 * Stand-in for Play services' GoogleApi: the task-based face of one Api, holding its context and
 * options.
 */
package com.google.android.gms.common.api;

import android.content.Context;

public abstract class GoogleApi<O extends Api.ApiOptions> {
    private final Context context;
    private final Api<O> api;
    private final O options;

    protected GoogleApi(Context context, Api<O> api, O options) {
        this.context = context;
        this.api = api;
        this.options = options;
    }

    public Context getApplicationContext() {
        return context;
    }

    public Api<O> getApi() {
        return api;
    }

    public O getApiOptions() {
        return options;
    }
}
