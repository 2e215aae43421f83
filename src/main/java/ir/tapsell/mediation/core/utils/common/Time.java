package ir.tapsell.mediation.core.utils.common;

import java.util.concurrent.TimeUnit;

/**
 * A duration or a point in time: a value in a unit. Two times are equal when they span the same
 * number of milliseconds. On the wire a Time is a number of milliseconds (TimeAdapter).
 */
public final class Time {
    private final long value;
    private final TimeUnit unit;

    public Time(long value, TimeUnit unit) {
        this.value = value;
        this.unit = unit;
    }

    public long toMillis() {
        return unit.toMillis(value);
    }


    @Override
    public boolean equals(Object other) {
        return other instanceof Time && ((Time) other).toMillis() == toMillis();
    }

    @Override
    public int hashCode() {
        return Long.hashCode(toMillis());
    }

    @Override
    public String toString() {
        return value + " " + unit.name().toLowerCase();
    }
}
