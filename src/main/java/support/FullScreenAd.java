/*
 * Drives one billboard ad through its pages inside a single FrameLayout built for the hosting
 * activity, so activity must be set and createLayout called before show. show registers the ad for
 * state and orientation events, reports the impression and renders page 0. Each PageRenderer then
 * calls back onPageComplete and onPageDismiss, which mark the page done, grant the reward at most
 * once, and move to the next page or close. dismiss undoes those registrations in one pass and
 * finishes the activity.
 */
package support;

import android.app.Activity;
import android.widget.FrameLayout;

import ads.Ad;
import ir.tapsell.mediation.billboard.ad.callback.Callback;
import ir.tapsell.mediation.billboard.ad.state.AdStateNotifier;
import ir.tapsell.mediation.billboard.network.model.AdResponseModel;
import ir.tapsell.mediation.billboard.tasks.TaskRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * A rewarded or interstitial billboard ad, shown page after page in its own screen. A page moves
 * on to the next at its dismiss time; when a reward page is complete the user is rewarded; the ad
 * closes after its last page, on a dismiss click, or when its screen is finished.
 */
public final class FullScreenAd extends Ad implements PageRenderer.Listener, AdStateNotifier.Listener {
    public Activity activity;
    private final TaskRegistry registry;
    private FrameLayout layout;
    private PageRenderer renderer;
    /**
     * -1 means not shown yet; show runs only while it is -1, and dismiss only once it is not.
     */
    private int index = -1;
    /**
     * One flag per page, sized in show and sent in page order with the close event.
     */
    private boolean[] completed;
    private boolean rewarded;
    private boolean closed;

    public FullScreenAd(AdResponseModel content, TaskRegistry registry) {
        super(content);
        this.registry = registry;
    }

    public FrameLayout createLayout() {
        if (layout == null) {
            layout = new FrameLayout(activity);
        }
        return layout;
    }

    public void show() {
        // A second call is ignored, so the impression is reported only once per ad.
        if (index >= 0) return;
        String id = getInfo().getId();
        completed = new boolean[content().getPages().size()];
        registry.adStateNotifier().addListener(id, this);
        // The handler reads renderer when it runs, so it follows page changes without being
        // registered again.
        registry.orientationChangeNotifier().handlers.put(id, () -> {
            if (renderer != null) renderer.relayout();
        });
        registry.adStateNotifier().onImpression(id);
        showPage(0);
    }

    private void showPage(int page) {
        // Stopping the old renderer cancels its pending timers, so a timed action of the previous
        // page cannot fire on this one. Clearing the handlers drops the previous page's back
        // button.
        if (renderer != null) renderer.stop();
        registry.backButtonClickNotifier().clear(getInfo().getId());
        layout.removeAllViews();
        index = page;
        AdResponseModel.PageModel model = content().getPages().get(page);
        renderer = new PageRenderer(getInfo().getId(), model, registry.adElement(), registry.backButtonClickNotifier(), this);
        renderer.render(layout);
        // Custom callbacks are scheduled on each new renderer, so their timing starts over with
        // every page.
        if (content().getCallbacks() == null) return;
        for (Callback callback : content().getCallbacks()) {
            if (callback instanceof Callback.Custom) {
                renderer.at(((Callback.Custom) callback).triggerTime, () -> registry.eventTracker().call(getInfo().getId(), callback));
            }
        }
    }

    @Override
    public void onPageComplete() {
        completed[index] = true;
        // Only the first completed page whose tag is among the reward pages rewards the user;
        // later reward pages change nothing.
        if (!rewarded && content().getRewardPages().contains(content().getPages().get(index).getTag())) {
            rewarded = true;
            registry.adStateNotifier().onReward(getInfo().getId());
        }
    }

    @Override
    public void onPageDismiss() {
        // Example: with 3 pages, dismissing index 1 shows index 2, while dismissing index 2 closes
        // the ad.
        if (index + 1 < content().getPages().size()) {
            showPage(index + 1);
        } else {
            dismiss();
        }
    }

    public boolean isRewarded() {
        return rewarded;
    }

    public void mute() {
        if (renderer != null) renderer.mute();
    }

    /** Closes the ad once: its closure is told with the pages that were completed. */
    public void dismiss() {
        // A later call, such as onDestroy after activity.finish, returns here without sending a
        // second close event.
        if (closed || index < 0) return;
        closed = true;
        String id = getInfo().getId();
        renderer.stop();
        registry.backButtonClickNotifier().clear(id);
        registry.orientationChangeNotifier().handlers.remove(id);
        // Example: three pages with only the first completed give [true, false, false].
        List<Boolean> completion = new ArrayList<>();
        for (boolean page : completed) completion.add(page);
        registry.adStateNotifier().onClose(id, completion);
        // The close event goes out before the listeners are removed, so this ad's listeners still
        // receive it.
        registry.onboardAdsHolder().remove(id);
        registry.adStateNotifier().removeListeners(id);
        if (activity != null) activity.finish();
    }

    @Override
    public void onDestroy() {
        dismiss();
    }
}
