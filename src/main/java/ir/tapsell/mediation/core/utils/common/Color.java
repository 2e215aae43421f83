package ir.tapsell.mediation.core.utils.common;

/**
 * ARGB colours of the billboard elements. On the wire a colour is a "#AARRGGBB" or "#RRGGBB" string
 * (Json, read and written by ColorAdapter).
 */
public final class Color {
    private Color() {
    }

    public static int defaultBackground() {
        return 0xFF000000;
    }

    public static int defaultText() {
        return 0xFFFFFFFF;
    }

    public static final class Json {
        public final int value;

        public Json(int value) {
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Json && ((Json) other).value == value;
        }

        @Override
        public int hashCode() {
            return value;
        }
    }
}
