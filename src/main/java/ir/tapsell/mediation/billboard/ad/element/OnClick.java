/*
 * Models what a click does: an External variant carries a url and an Internal variant carries one
 * of a few in-app actions, and each is tagged with the matching OnClickType.
 */
package ir.tapsell.mediation.billboard.ad.element;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

public abstract class OnClick {
    /**
     * Each shown subclass constructor sets this: EXTERNAL for External, INTERNAL for Internal. The
     * generated adapters for the subclasses neither read nor write it.
     */
    public final OnClickType type;

    public enum OnClickType {
        INTERNAL,
        EXTERNAL
    }

    public OnClick(OnClickType onClickType) {
        this.type = onClickType;
    }

    @JsonClass(generateAdapter = true)
    public static final class External extends OnClick {
        public final String url;

        public External(String url) {
            super(OnClickType.EXTERNAL);
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
        }

        /**
         * Equality and hashing use only url; type is fixed by the subclass, so it adds nothing to
         * the comparison.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof External)) {
                return false;
            }
            return Intrinsics.areEqual(this.url, ((External) obj).url);
        }

        public final int hashCode() {
            return this.url.hashCode();
        }

        public final String toString() {
            return "External(url=" + this.url + ')';
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class Internal extends OnClick {
        public final InternalAction action;

        public enum InternalAction {
            DISMISS,
            MUTE,
            NO_ACTION
        }

        public Internal(InternalAction internalAction) {
            super(OnClickType.INTERNAL);
            Intrinsics.checkNotNullParameter(internalAction, "action");
            this.action = internalAction;
        }

        /**
         * Enum values are compared by identity. type is not compared, since every Internal carries
         * INTERNAL.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Internal)) {
                return false;
            }
            return this.action == ((Internal) obj).action;
        }

        public final int hashCode() {
            return this.action.hashCode();
        }

        public final String toString() {
            return "Internal(action=" + this.action + ')';
        }
    }
}
