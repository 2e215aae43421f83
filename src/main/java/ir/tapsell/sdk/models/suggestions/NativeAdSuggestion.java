/*
 * Native ad suggestion base that adds third-party tracking to click, doing and done reports,
 * handing each tracker URL to b_2.d. Each report fires at most once because its inherited flag is
 * set before sending. Doing and done defer to the base reporting whenever the creative, suggestion
 * id or tracker list is absent or empty.
 */
package ir.tapsell.sdk.models.suggestions;

import ir.tapsell.sdk.models.creatives.NativeBaseCreativeModel;

import ir.tapsell.sdk.network.remote.WebServices;

public abstract class NativeAdSuggestion<T extends NativeBaseCreativeModel> extends BaseAdSuggestion<T> {
    /**
     * True only when a creative exists and carries a non-null rate.
     */
    public boolean isAppInstallation() {
        return getCreative() != null && getCreative().getRate() != null;
    }

    private void reportClick() {
        for (String url : getCreative().getThirdPartyTrackingUrls())
            WebServices.callUrl(url);
    }

    private void reportDoing() {
        for (String url : getCreative().getDoingTrackers())
            WebServices.callUrl(url);
    }

    private void reportDone() {
        for (String url : getCreative().getDoneTrackers())
            WebServices.callUrl(url);
    }

    public void reportAdIsClick() {
        if (isClickReported())
            return;
        // Set before sending, even when there are no URLs, so later calls never report again.
        setClickIsReported(true);
        if (getCreative() != null && getCreative().getThirdPartyTrackingUrls() != null)
            reportClick();
    }

    @Override
    public void reportAdIsDoing() {
        if (getCreative() == null || getSuggestionId() == null || getCreative().getDoingTrackers() == null || getCreative().getDoingTrackers().size() == 0) {
            super.reportAdIsDoing();
            return;
        }
        // The once-only flag is checked only on the tracker path, not before the fallback.
        if (isDoingReported())
            return;

        setDoingIsReported(true);
        reportDoing();
    }

    @Override
    public void reportAdIsDone() {
        if (getCreative() == null || getSuggestionId() == null || getCreative().getDoneTrackers() == null || getCreative().getDoneTrackers().size() == 0) {
            super.reportAdIsDone();
            return;
        }
        if (isDoneReported())
            return;

        setDoneIsReported(true);
        reportDone();
    }
}
