/*
 * Runs a page's element timeline on a main-thread Handler. Exact times are posted at once, while
 * element- and video-relative times are stored in waiting under the tag plus an event name, and
 * are posted only when fire sees that event. appear, disappear, click and the VideoView callbacks
 * call fire, so one element's event can set off others. views maps tags to created views, appeared
 * holds the tags currently shown, and players collects prepared media players so mute reaches
 * them.
 */
package support;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerTime;
import ir.tapsell.mediation.billboard.ad.element.AdElement;
import ir.tapsell.mediation.billboard.network.model.AdResponseModel;
import ir.tapsell.mediation.billboard.network.model.ElementModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Shows one page of an ad in a layout and runs its timing: each element appears and disappears at
 * its trigger times (after a delay, after another element appeared, disappeared or was clicked, or
 * when a video started or completed), and the page tells its listener when it is complete and when
 * it is dismissed.
 */
public final class PageRenderer {
    public interface Listener {
        void onPageComplete();

        void onPageDismiss();
    }

    private static final String START = "START";
    private static final String COMPLETE = "COMPLETE";

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The key is an element tag joined to an event name. Example: clicking tag "btn" fires
     * "btnCLICK", and each stored entry posts its own action with its own delay.
     */
    private final Map<String, List<Runnable>> waiting = new HashMap<>();
    private final Map<String, View> views = new HashMap<>();
    /**
     * Guards appear and disappear against repeats.
     */
    private final Set<String> appeared = new HashSet<>();
    private final List<MediaPlayer> players = new ArrayList<>();
    private final String adId;
    private final AdResponseModel.PageModel page;
    private final AdElement adElement;
    private final BackButtonClickNotifier backButtonClickNotifier;
    private final Listener listener;
    private FrameLayout layout;
    private boolean muted;

    public PageRenderer(String adId, AdResponseModel.PageModel page, AdElement adElement,
                        BackButtonClickNotifier backButtonClickNotifier, Listener listener) {
        this.adId = adId;
        this.page = page;
        this.adElement = adElement;
        this.backButtonClickNotifier = backButtonClickNotifier;
        this.listener = listener;
    }

    public void render(FrameLayout layout) {
        this.layout = layout;
        layout.setBackgroundColor(page.getBackgroundColor().value);
        for (ElementModel element : page.getElements()) {
            View view = adElement.createView(layout.getContext(), element);
            if (view != null) {
                // Views start hidden, and only the appear trigger can show them.
                view.setVisibility(View.GONE);
                view.setOnClickListener(v -> click(element));
                if (view instanceof VideoView) {
                    ((VideoView) view).setOnPreparedListener(this::prepared);
                    ((VideoView) view).setOnCompletionListener(player -> fire(element.getTag(), COMPLETE));
                }
                layout.addView(view, adElement.layoutParams(layout.getContext(), element));
                views.put(element.getTag(), view);
            }
            // Timings are scheduled even when no view was created, so such an element still fires
            // its events.
            at(element.getAppearTime(), () -> appear(element));
            at(element.getDismissTime(), () -> disappear(element));
        }
        at(page.getCompleteTime(), listener::onPageComplete);
        at(page.getDismissTime(), listener::onPageDismiss);
    }

    /** Runs the action when the trigger time comes; a null trigger never comes. */
    public void at(TriggerTime time, Runnable action) {
        if (time instanceof TriggerTime.Exact) {
            // Example: an Exact delay of 2 seconds posts the action 2000 ms after render.
            handler.postDelayed(action, ((TriggerTime.Exact) time).getDelay().toMillis());
        } else if (time instanceof TriggerTime.ElementRelative) {
            TriggerTime.ElementRelative relative = (TriggerTime.ElementRelative) time;
            // The state name is appended, so APPEAR, DISAPPEAR and CLICK of the same tag wait
            // under separate keys.
            await(relative.getElementTag() + relative.getState().name(), relative.getDelay().toMillis(), action);
        } else if (time instanceof TriggerTime.VideoRelative) {
            TriggerTime.VideoRelative relative = (TriggerTime.VideoRelative) time;
            TriggerTime.VideoRelative.PlaybackPosition position = relative.getPosition();
            if (position instanceof TriggerTime.VideoRelative.PlaybackPosition.Start) {
                await(relative.getVideoTag() + START, ((TriggerTime.VideoRelative.PlaybackPosition.Start) position).getDelay().toMillis(), action);
            } else {
                await(relative.getVideoTag() + COMPLETE, ((TriggerTime.VideoRelative.PlaybackPosition.Complete) position).getDelay().toMillis(), action);
            }
        }
    }

    private void await(String event, long delay, Runnable action) {
        // The stored entry stays after it runs, so the action is posted again every time the event
        // recurs, such as on each click.
        waiting.computeIfAbsent(event, key -> new ArrayList<>()).add(() -> handler.postDelayed(action, delay));
    }

    private void fire(String tag, String state) {
        // A missing key means nothing waits for that event.
        List<Runnable> actions = waiting.get(tag + state);
        if (actions != null) {
            for (Runnable action : new ArrayList<>(actions)) action.run();
        }
    }

    private void appear(ElementModel element) {
        // Set.add returns false for a tag already shown, so a second appear trigger does nothing.
        if (!appeared.add(element.getTag())) return;
        View view = views.get(element.getTag());
        if (view != null) {
            // adElement.visible may still keep the view hidden. The element counts as appeared
            // either way and fires APPEAR.
            view.setVisibility(adElement.visible(layout.getContext(), element) ? View.VISIBLE : View.GONE);
        }
        // The back button is registered when it appears. FullScreenAd clears the registration on
        // each page change and on close.
        if (element instanceof ElementModel.DeviceBackButton && element.getEnabled()) {
            backButtonClickNotifier.register(adId, () -> click(element));
        }
        fire(element.getTag(), TriggerTime.ElementRelative.ElementState.APPEAR.name());
        // Autoplay fires START right after start() is called, not when frames first play.
        if (view instanceof VideoView && ((ElementModel.Video) element).getAutoPlay()) {
            ((VideoView) view).start();
            fire(element.getTag(), START);
        }
    }

    private void disappear(ElementModel element) {
        if (!appeared.remove(element.getTag())) return;
        View view = views.get(element.getTag());
        if (view != null) view.setVisibility(View.GONE);
        fire(element.getTag(), TriggerTime.ElementRelative.ElementState.DISAPPEAR.name());
    }

    private void click(ElementModel element) {
        // A disabled element fires no CLICK event and runs no click action.
        if (!element.getEnabled()) return;
        fire(element.getTag(), TriggerTime.ElementRelative.ElementState.CLICK.name());
        adElement.handleClick(layout.getContext(), adId, element.getTag(), element.getOnClick());
    }

    private void prepared(MediaPlayer player) {
        players.add(player);
        // Players prepared after mute() are silenced here, so muting before a video loads still
        // holds.
        if (muted) player.setVolume(0f, 0f);
    }

    public void mute() {
        muted = true;
        for (MediaPlayer player : players) player.setVolume(0f, 0f);
    }

    /** Shows or hides the appeared elements for the new orientation, with their sizes for it. */
    public void relayout() {
        for (ElementModel element : page.getElements()) {
            View view = views.get(element.getTag());
            if (view == null) continue;
            // Layout params are recomputed for every created view, but visibility only for
            // appeared ones, so elements not yet scheduled to show stay hidden.
            view.setLayoutParams(adElement.layoutParams(layout.getContext(), element));
            if (appeared.contains(element.getTag())) {
                view.setVisibility(adElement.visible(layout.getContext(), element) ? View.VISIBLE : View.GONE);
            }
        }
    }

    public void stop() {
        // The null token removes every pending post: Exact timers and relative actions already
        // triggered.
        handler.removeCallbacksAndMessages(null);
        // With no waits left, later click or completion callbacks fire events that trigger
        // nothing.
        waiting.clear();
    }
}
