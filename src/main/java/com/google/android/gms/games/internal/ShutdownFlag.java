/*
 * Process-wide one-way switch reached through getInstance(). The field is volatile, so a disable()
 * on any thread is seen by isDisabled(), and nothing resets it.
 */
package com.google.android.gms.games.internal;

public final class ShutdownFlag {
   private static final ShutdownFlag INSTANCE = new ShutdownFlag();
   private volatile boolean disabled = false;

   ShutdownFlag() {
   }

   public static ShutdownFlag getInstance() {
      return INSTANCE;
   }

   public final void disable() {
      this.disabled = true;
   }

   public final boolean isDisabled() {
      return this.disabled;
   }
}
