/*
 * Moshi-mapped holder for the ntpHosts list; the field is set once in the constructor and never
 * changed.
 */
package ir.tapsell.mediation.clock;

import com.squareup.moshi.JsonClass;

import java.util.List;

@JsonClass(generateAdapter = true)
public final class ClockConfig$ClockConfigModel {

    public final List ntpHosts;

    public ClockConfig$ClockConfigModel(List ntpHosts) {
        this.ntpHosts = ntpHosts;
    }
}
