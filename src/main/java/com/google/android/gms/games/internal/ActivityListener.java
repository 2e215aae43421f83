/*
 * Receives an Activity once it is ready, and is annotated to run on the main thread.
 */
package com.google.android.gms.games.internal;

import android.app.Activity;

import androidx.annotation.MainThread;

public interface ActivityListener {
   @MainThread
   void onActivityReady(Activity activity);
}
