package location;

import java.util.Locale;
import java.util.TimeZone;

/**
 * Tells whether the user seems to be in the EU, where data processing needs consent: by the
 * device's time zone.
 */
public class LocationChecker {
    public enum Status { EUROPEAN, NOT_EUROPEAN }

    public static Status getStatus() {
        return TimeZone.getDefault().getID().toLowerCase(Locale.ROOT).startsWith("europe/") ? Status.EUROPEAN : Status.NOT_EUROPEAN;
    }
}
