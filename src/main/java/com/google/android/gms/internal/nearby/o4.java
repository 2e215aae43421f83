/*
 * Told the id of each payload whose transfer has ended.
 */
package com.google.android.gms.internal.nearby;

interface o4 {
    void b(long payloadId);
}
