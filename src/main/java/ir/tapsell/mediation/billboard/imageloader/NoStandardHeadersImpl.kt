/*
 * Implements the NoStandardHeaders annotation as an ordinary class, so an instance can be built in
 * code with a chosen only array and still compare like a real annotation.
 */
package ir.tapsell.mediation.billboard.imageloader

import ir.tapsell.mediation.core.network.NoStandardHeaders

class NoStandardHeadersImpl(
     override val only: Array<out NoStandardHeaders.Header> = emptyArray(),
) : NoStandardHeaders {
    override fun toString(): String {
        return buildString(85) {
            append("@").append("ir.tapsell.mediation.core.network.NoStandardHeaders")
            append("(").append("only=").append(only.contentToString()).append(")")
        }
    }
    override fun annotationType(): Class<out Annotation> = NoStandardHeaders::class.java
    override fun equals(other: Any?): Boolean {
        // Any NoStandardHeaders, including a real annotation instance, is equal when its only
        // array has the same contents.
        if (other !is NoStandardHeaders) return false
        if (!only.contentEquals(other.only)) return false;
        return true
    }
    override fun hashCode(): Int {
        // 0x19dbb654 is 127 * "only".hashCode(), as the annotation hash contract requires
        return only.contentHashCode() xor 0x19dbb654
    }
}
