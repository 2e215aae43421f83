/*
 * Fires VAST tracking URLs for a playing ad through WebServices.callUrl. reportProgress gets the
 * whole-percent progress and media duration on each tick. It fires the start and quartile trackers
 * once each, using flags stored in the ad's VastTrackingData, then checks time or percent offset
 * trackers and removes each one once it fires. Complete, skip, replay, mute and unmute calls fire
 * their URL lists when the player reports those events. The once-only state lives in the
 * VastTrackingData, not in this class, so a new tracker on the same ad does not repeat milestones.
 */
package ir.tapsell.sdk.advertiser;

import ir.tapsell.sdk.TapsellAd;
import ir.tapsell.sdk.models.responseModels.subModels.KeyValuePair;
import ir.tapsell.sdk.models.responseModels.subModels.VastTrackingData;

import java.util.Iterator;
import java.util.List;

import ir.tapsell.sdk.network.remote.WebServices;

public class VastTracker {
    /**
     * Sets the reported flag before reading the list, so a milestone with no URLs still counts as
     * done and is never retried.
     */
    private void reportFirstQuartile(VastTrackingData vastTrackingData) {
        if (!vastTrackingData.isFirstQuartileTrackerReported()) {
            vastTrackingData.setFirstQuartileTrackerReported(true);
            List<String> urls = vastTrackingData.getFirstQuartileTrackerUrls();
            if (urls == null) {
                return;
            }
            for (int i = 0; i < urls.size(); i++) {
                WebServices.callUrl(urls.get(i));
            }
        }
    }

    // Offsets are "HH:MM:SS.mmm", "HH:MM:SS" or "N%"; only the first matching tracker is checked per call
    private void fireProgressUrls(VastTrackingData vastTrackingData, int adCurrentDuration, int progress) {
        // Skips null entries and offsets in none of the three formats; the first entry in a known
        // format ends the call whether or not it fired, so later entries wait for later ticks.
        // Fired entries are removed from the shared list.
        Iterator<KeyValuePair<String, String>> iterator = vastTrackingData.getProgressTrackingUrls().iterator();
        while (true) {
            if (iterator.hasNext()) {
                KeyValuePair<String, String> tracker = iterator.next();
                if (tracker != null && tracker.getFirst() != null) {
                    if (tracker.getFirst().matches("[0-9]{2}:[0-9]{2}:[0-9]{2}.[0-9]{3}")) {
                        String[] arr = tracker.getFirst().split("\\.");
                        String[] time2 = arr[0].split(":");
                        int mls = Integer.parseInt(arr[1]);
                        // Offset in ms: "00:01:05.250" gives 250 + 5000 + 60000 = 65250, compared
                        // with the elapsed time derived from the percent.
                        if (adCurrentDuration >= mls + (Integer.parseInt(time2[2]) * 1000) + (Integer.parseInt(time2[1]) * 60 * 1000) + (Integer.parseInt(time2[0]) * 60 * 60 * 1000)) {
                            fireUrl(tracker.getSecond());
                            iterator.remove();
                        }
                        return;
                    } else if (tracker.getFirst().matches("[0-9]{2}:[0-9]{2}:[0-9]{2}")) {
                        String[] time3 = tracker.getFirst().split(":");
                        // "00:00:10" gives 10000 ms.
                        if (adCurrentDuration >= (Integer.parseInt(time3[2]) * 1000) + (Integer.parseInt(time3[1]) * 60 * 1000) + (Integer.parseInt(time3[0]) * 60 * 60 * 1000)) {
                            fireUrl(tracker.getSecond());
                            iterator.remove();
                        }
                        return;
                    } else if (tracker.getFirst().matches("[0-9]+%")) {
                        // "25%" fires once progress reaches 25.
                        if (progress >= Integer.parseInt(tracker.getFirst().replace("%", ""))) {
                            fireUrl(tracker.getSecond());
                            iterator.remove();
                        }
                        return;
                    }
                }
            } else {
                return;
            }
        }
    }

    /**
     * Null URLs are ignored.
     */
    private void fireUrl(String url) {
        if (url != null) {
            WebServices.callUrl(url);
        }
    }

    /**
     * Fires every URL; the complete flag is handled by reportComplete.
     */
    private void fireCompleteUrls(List<String> urls) {
        if (urls != null) {
            for (int i = 0; i < urls.size(); i++) {
                WebServices.callUrl(urls.get(i));
            }
        }
    }

    private void reportMidpoint(VastTrackingData vastTrackingData) {
        if (!vastTrackingData.isMidpointTrackerReported()) {
            vastTrackingData.setMidpointTrackerReported(true);
            List<String> urls = vastTrackingData.getMidpointTrackerUrls();
            if (urls == null) {
                return;
            }
            for (int i = 0; i < urls.size(); i++) {
                WebServices.callUrl(urls.get(i));
            }
        }
    }

    private void reportStart(VastTrackingData vastTrackingData) {
        if (!vastTrackingData.isStartTrackerReported()) {
            vastTrackingData.setStartTrackerReported(true);
            List<String> urls = vastTrackingData.getStartTrackerUrls();
            if (urls == null) {
                return;
            }
            for (int i = 0; i < urls.size(); i++) {
                WebServices.callUrl(urls.get(i));
            }
        }
    }

    private void reportThirdQuartile(VastTrackingData vastTrackingData) {
        if (!vastTrackingData.isThirdQuartileTrackerReported()) {
            vastTrackingData.setThirdQuartileTrackerReported(true);
            List<String> urls = vastTrackingData.getThirdQuartileTrackerUrls();
            if (urls == null) {
                return;
            }
            for (int i = 0; i < urls.size(); i++) {
                WebServices.callUrl(urls.get(i));
            }
        }
    }

    /**
     * Returns null if any link from the ad to its tracking data is missing.
     */
    protected VastTrackingData getVastTrackingData2(TapsellAd ad) {
        if (ad == null || ad.getAdSuggestion() == null || ad.getAdSuggestion().getCreative() == null || ad.getAdSuggestion().getCreative().getVastTrackingData() == null) {
            return null;
        }
        return ad.getAdSuggestion().getCreative().getVastTrackingData();
    }

    /**
     * Milestones are cumulative: a first report at progress 60 fires start, first quartile and
     * midpoint in that one call, each only once.
     */
    protected void reportProgress(int progress, TapsellAd ad, int mediaDuration) {
        if (ad != null && ad.getAdSuggestion() != null && ad.getAdSuggestion().getCreative() != null && ad.getAdSuggestion().getCreative().getVastTrackingData() != null) {
            VastTrackingData vastTrackingData = ad.getAdSuggestion().getCreative().getVastTrackingData();
            // Progress 0 passes, so start fires on the first tick that reaches reporting.
            if (progress >= 0) {
                reportStart(vastTrackingData);
            }
            if (progress >= 25) {
                reportFirstQuartile(vastTrackingData);
            }
            if (progress >= 50) {
                reportMidpoint(vastTrackingData);
            }
            if (progress >= 75) {
                reportThirdQuartile(vastTrackingData);
            }
            // Elapsed time is rebuilt from the truncated percent: 30000 ms at 33% gives 9900 ms,
            // so time offsets can fire up to one percent late.
            int adCurrentDuration = (mediaDuration * progress) / 100;
            if (vastTrackingData.getProgressTrackingUrls() != null && vastTrackingData.getProgressTrackingUrls().size() > 0) {
                fireProgressUrls(vastTrackingData, adCurrentDuration, progress);
            }
        }
    }

    /**
     * Does nothing unless isSkippable is true. Complete URLs fire at most once, and the flag is
     * set only after a non-empty list has fired; reportAdIsDone is then called on every such call,
     * even without VAST data.
     */
    protected void reportComplete(TapsellAd ad, boolean isSkippable) {
        if (isSkippable && ad != null && ad.getAdSuggestion() != null && ad.getAdSuggestion().getCreative() != null && ad.getAdSuggestion().getCreative().getVastTrackingData() != null) {
            VastTrackingData vastTrackingData = ad.getAdSuggestion().getCreative().getVastTrackingData();
            if (!vastTrackingData.isCompleteTrackerReported() && vastTrackingData.getCompleteTrackerUrls() != null && vastTrackingData.getCompleteTrackerUrls().size() > 0) {
                fireCompleteUrls(vastTrackingData.getCompleteTrackerUrls());
                ad.getAdSuggestion().getCreative().getVastTrackingData().setCompleteTrackerReported(true);
            }
        }
        if (isSkippable && ad != null && ad.getAdSuggestion() != null) {
            ad.getAdSuggestion().reportAdIsDone();
        }
    }

    /**
     * Fires the replay URLs every time it is called; there is no once-only flag.
     */
    protected void reportReplay(TapsellAd ad) {
        VastTrackingData vastTrackingData;
        if (ad != null && ad.getAdSuggestion() != null && ad.getAdSuggestion().getCreative() != null && ad.getAdSuggestion().getCreative().getVastTrackingData() != null && (vastTrackingData = ad.getAdSuggestion().getCreative().getVastTrackingData()) != null && vastTrackingData.getReplayTrackerUrls() != null && vastTrackingData.getReplayTrackerUrls().size() > 0) {
            fireReplayUrls(vastTrackingData.getReplayTrackerUrls());
        }
    }

    protected void fireMuteUrls(List<String> urls) {
        if (urls != null) {
            for (int i = 0; i < urls.size(); i++) {
                WebServices.callUrl(urls.get(i));
            }
        }
    }

    /**
     * Fires all skip URLs on every call; the skip-reported flag is set afterwards but is not read
     * here.
     */
    protected void reportSkip(TapsellAd mAd) {
        VastTrackingData vastTrackingData = getVastTrackingData2(mAd);
        if (vastTrackingData != null && vastTrackingData.getSkipTrackerUrls() != null) {
            for (int i = 0; i < vastTrackingData.getSkipTrackerUrls().size(); i++) {
                WebServices.callUrl(vastTrackingData.getSkipTrackerUrls().get(i));
            }
            vastTrackingData.setSkipTrackerReported(true);
        }
    }

    /**
     * Also prints each URL to standard output.
     */
    protected void fireReplayUrls(List<String> urls) {
        if (urls != null) {
            for (int i = 0; i < urls.size(); i++) {
                WebServices.callUrl(urls.get(i));
                System.out.println("WebServices.callUrl(" + urls.get(i) + ")");
            }
        }
    }

    protected void fireUnmuteUrls(List<String> urls) {
        if (urls != null) {
            for (int i = 0; i < urls.size(); i++) {
                WebServices.callUrl(urls.get(i));
            }
        }
    }
}
