/*
 * Stand-in for Play services' Nearby Messages Message: its content.
 */
package com.google.android.gms.nearby.messages;

public final class Message {
    private final byte[] content;

    public Message(byte[] content) {
        this.content = content;
    }

    public byte[] getContent() {
        return content;
    }
}
