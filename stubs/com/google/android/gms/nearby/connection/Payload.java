/*
 * Stand-in for Play services' Payload: a bytes payload with its id.
 */
package com.google.android.gms.nearby.connection;

import java.util.UUID;

/**
 * Carries bytes only: getType always gives BYTES, while Play services payloads can also be files
 * or streams.
 */
public final class Payload {
    private final long id;
    private final byte[] bytes;

    private Payload(byte[] bytes, long id) {
        this.bytes = bytes;
        this.id = id;
    }

    public static Payload fromBytes(byte[] bytes) {
        return new Payload(bytes, UUID.randomUUID().getMostSignificantBits());
    }

    public static Payload zza(byte[] bytes, long id) {
        return new Payload(bytes, id);
    }

    public long getId() {
        return id;
    }

    public int getType() {
        return Type.BYTES;
    }

    public byte[] asBytes() {
        return bytes;
    }

    public static final class Type {
        public static final int BYTES = 1;

        private Type() {
        }
    }
}
