/*
 * Empty class; ConnectionOptionsBuilder casts null to this type to pick a zzdp constructor.
 */
package com.google.android.gms.internal.nearby;

final class ReservedHelper {
}
