/*
 * Immutable value object holding two optional Long time readings, a required timezone string and
 * two boolean flags. The Moshi annotation asks for a generated adapter, which Moshi locates by
 * name as DeviceTimeInfoJsonAdapter in this package. Equality, hashing and the text form each
 * cover the same five fields, so two instances parsed from identical JSON compare equal and hash
 * alike.
 */
package ir.tapsell.mediation.time;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class DeviceTimeInfo {
    public final boolean autoTime;
    public final boolean autoTimezone;
    public final Long ntpTime;
    public final String timezone;
    public final Long trustedTime;

    /**
     * timezone is checked first, so a null timezone throws NullPointerException before any field
     * is set; either time argument may be null.
     */
    public DeviceTimeInfo(Long trustedTime, Long ntpTime, String timezone, boolean autoTime, boolean autoTimezone) {
        Intrinsics.checkNotNullParameter(timezone, "timezone");
        this.trustedTime = trustedTime;
        this.ntpTime = ntpTime;
        this.timezone = timezone;
        this.autoTime = autoTime;
        this.autoTimezone = autoTimezone;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceTimeInfo)) {
            return false;
        }
        DeviceTimeInfo deviceTimeInfo = (DeviceTimeInfo) obj;
        // The Longs and timezone use null-aware equality, so two null trustedTime values match;
        // the flags are compared directly.
        if (!Intrinsics.areEqual((Object) this.trustedTime, (Object) deviceTimeInfo.trustedTime) || !Intrinsics.areEqual((Object) this.ntpTime, (Object) deviceTimeInfo.ntpTime) || !Intrinsics.areEqual((Object) this.timezone, (Object) deviceTimeInfo.timezone) || this.autoTime != deviceTimeInfo.autoTime || this.autoTimezone != deviceTimeInfo.autoTimezone) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Long trustedTime = this.trustedTime;
        // Null times hash as 0. Example: both times null, timezone hash h, autoTime true,
        // autoTimezone false gives ((0 + h) * 31 + 1) * 31 + 0 = 961h + 31.
        int hashCode = (((trustedTime != null ? trustedTime.hashCode() : 0) * 31) + (this.ntpTime != null ? this.ntpTime.hashCode() : 0)) * 31;
        int hashCode2 = (hashCode + this.timezone.hashCode()) * 31;
        int autoTimeHash = this.autoTime ? 1 : 0;
        return ((hashCode2 + autoTimeHash) * 31) + (this.autoTimezone ? 1 : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DeviceTimeInfo(trustedTime=");
        sb.append(this.trustedTime);
        sb.append(", ntpTime=");
        sb.append(this.ntpTime);
        sb.append(", timezone=");
        sb.append(this.timezone);
        sb.append(", autoTime=");
        sb.append(this.autoTime);
        sb.append(", autoTimezone=");
        sb.append(this.autoTimezone);
        sb.append(')');
        return sb.toString();
    }
}
