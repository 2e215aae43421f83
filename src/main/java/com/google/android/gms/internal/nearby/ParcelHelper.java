package com.google.android.gms.internal.nearby;

final class ParcelHelper {
}
