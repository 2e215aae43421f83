/*
 * Where the games popups of a client show: the activity it was built from, or the one made ready
 * later.
 */
package com.google.android.gms.games.internal;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

public final class y_2 implements ActivityListener {
    @Nullable
    private Activity activity;

    private y_2(@Nullable Activity activity) {
        this.activity = activity;
    }

    public static y_2 c(Context context) {
        return new y_2(context instanceof Activity ? (Activity) context : null);
    }

    @Override
    public void onActivityReady(Activity activity) {
        this.activity = activity;
    }

    @Nullable
    Activity a() {
        return activity;
    }
}
