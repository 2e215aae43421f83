/*
 * Describes a reporting callback parsed from JSON with Moshi. Each callback carries a tag, a
 * target url, a try count, and flags for reporting success and failure. The five final subclasses
 * differ only in kind, except Custom, which also needs a triggerTime. Each subclass constructor
 * rejects a null tag or url, and Custom also rejects a null triggerTime, by throwing right after
 * the base fields are assigned.
 */
package ir.tapsell.mediation.billboard.ad.callback;

import kotlin.jvm.internal.Intrinsics;

import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerTime;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

public abstract class Callback {
    /**
     * Fields are final and set once in the constructor, so a callback cannot change after parsing.
     */
    public final boolean failureReport;
    public final String tag;
    public final boolean successReport;
    public final int tryCount;
    public final String url;

    /**
     * Private, so subclasses reach it only through the public constructor below.
     */
    private Callback(@Json(name = "tag") String tag, @Json(name = "url") String url, @Json(name = "tryCount") int tryCount,
            @Json(name = "successReport") boolean successReport, @Json(name = "failureReport") boolean failureReport) {
        this.tag = tag;
        this.url = url;
        this.tryCount = tryCount;
        this.successReport = successReport;
        this.failureReport = failureReport;
    }

    // The trailing int only sets this constructor apart from the private one.
    public Callback(String tag, String url, int tryCount, boolean successReport, boolean failureReport, int marker) {
        this(tag, url, tryCount, successReport, failureReport);
    }

    @JsonClass(generateAdapter = true)
    public static final class Click extends Callback {
        public Click(String tag, String url, int tryCount, boolean successReport, boolean failureReport) {
            super(tag, url, tryCount, successReport, failureReport, 0);
            // The checks come after super because Java requires the super call first; a null still
            // throws before the constructor returns.
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(url, "url");
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class Closure extends Callback {
        public Closure(String tag, String url, int tryCount, boolean successReport, boolean failureReport) {
            super(tag, url, tryCount, successReport, failureReport, 0);
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(url, "url");
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class Custom extends Callback {
        /**
         * Required and non-null; Custom is the only kind that carries its own timing.
         */
        public final TriggerTime triggerTime;

        /**
         * Throws if triggerTime is null, in addition to the tag and url checks shared with the
         * other kinds.
         */
        public Custom(String tag, String url, int tryCount, boolean successReport, boolean failureReport, @Json(name = "triggerTime") TriggerTime triggerTime) {
            super(tag, url, tryCount, successReport, failureReport, 0);
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(triggerTime, "triggerTime");
            this.triggerTime = triggerTime;
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class Failure extends Callback {
        public Failure(String tag, String url, int tryCount, boolean successReport, boolean failureReport) {
            super(tag, url, tryCount, successReport, failureReport, 0);
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(url, "url");
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class Impression extends Callback {
        public Impression(String tag, String url, int tryCount, boolean successReport, boolean failureReport) {
            super(tag, url, tryCount, successReport, failureReport, 0);
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(url, "url");
        }
    }
}
