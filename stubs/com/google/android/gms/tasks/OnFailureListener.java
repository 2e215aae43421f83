/*
 * Stand-in for Play services' OnFailureListener: told when a task fails.
 */
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

public interface OnFailureListener {
    void onFailure(@NonNull Exception e);
}
