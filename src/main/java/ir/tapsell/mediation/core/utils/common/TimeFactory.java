package ir.tapsell.mediation.core.utils.common;

import java.util.concurrent.TimeUnit;

/**
 * Makes Time values: a number of seconds (the models' defaults such as a one second timeout), the
 * current time of the device clock, or milliseconds.
 */
public final class TimeFactory {
    private TimeFactory() {
    }

    public static Time of(long seconds) {
        return new Time(seconds, TimeUnit.SECONDS);
    }

    public static Time millis(long millis) {
        return new Time(millis, TimeUnit.MILLISECONDS);
    }

    public static Time currentTime() {
        return millis(System.currentTimeMillis());
    }
}
