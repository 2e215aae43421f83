/*
 * Holds one static null-check method.
 */
package com.google.android.gms.internal.nearby;

import org.checkerframework.checker.nullness.compatqual.NonNullDecl;
import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class f6 {

  // Returns reference, or throws a NullPointerException carrying errorMessage when it is null.
  @NonNullDecl
  public static <T> T a(@NonNullDecl T reference, @NullableDecl Object errorMessage) {
    if (reference == null) {
      // errorMessage is cast to String, so a non-String message throws ClassCastException instead,
      // and a null message gives an exception with no message.
      throw new NullPointerException((String) errorMessage);
    }
    return reference;
  }
}
