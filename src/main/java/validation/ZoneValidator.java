package validation;

/**
 * A zone id is a non-empty word of letters, digits, '-' and '_' (no blanks, no separators).
 */
public final class ZoneValidator {
    private ZoneValidator() {
    }

    public static boolean isValid(String zoneId) {
        return zoneId != null && zoneId.matches("[A-Za-z0-9_-]+");
    }
}
