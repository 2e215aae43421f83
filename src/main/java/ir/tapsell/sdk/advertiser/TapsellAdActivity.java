/*
 * Looks up the cached ad named by the intent's extras and builds its screen in code: a black
 * FrameLayout that holds either the video player or the web view, chosen by whether the creative
 * has a videoUrl, with a close button on top. Several paths share the completed flag: the page
 * timer or the end of the video sets it through onAdDone, and onBackPressed and onDestroy read it.
 * Only a real finish, not a re-creation, sends the reward and close events and removes the show
 * listener.
 */
package ir.tapsell.sdk.advertiser;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import ir.tapsell.plus.ThreadUtils;
import ir.tapsell.sdk.AdCacheManager;
import ir.tapsell.sdk.TapsellAd;
import ir.tapsell.sdk.models.wrappers.DirectCreativeWrapper;

/**
 * The full-screen ad: the ad's page in a web view for the creative's time, or its video through
 * AdPlaybackController until it ends, then a close button. A rewarded ad counts as watched once
 * its time has run or its video has played to the end (or its page says it is done); closing or
 * skipping earlier ends it unrewarded. The show options come as the extras TapsellPlatformController sets.
 */
public class TapsellAdActivity extends Activity {
    /**
     * Runs the page timer on the main thread; onDestroy clears it so onAdDone never fires after
     * the screen is gone.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AdWebViewManager webViewManager = new AdWebViewManager();
    /**
     * Set only for a video creative; onVideoCompleted and onSkip use it without a null check
     * because they are wired only in that branch.
     */
    private AdPlaybackController playback;
    private TapsellAd ad;
    private TextView closeButton;
    /**
     * Set only by onAdDone; it is the reward flag passed to adShowFinished, and once it is set
     * back no longer asks with a dialog.
     */
    private boolean completed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a LOAD_STATE extra, the cache is asked with load state 1.
        ad = (TapsellAd) AdCacheManager.getInstance(this).getAd(getIntent().getStringExtra("ZONE_ID"),
                getIntent().getStringExtra("AD_ID"), getIntent().getIntExtra("LOAD_STATE", 1));
        // With no ad the screen closes before any view is built, and onDestroy sends no events
        // because ad is null.
        if (ad == null) {
            finish();
            return;
        }
        // A value of 1 locks portrait and 2 locks landscape; any other value leaves the
        // orientation free.
        int rotation = getIntent().getIntExtra("ROTATION_MODE", 0);
        if (rotation == 1) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        else if (rotation == 2) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        if (getIntent().getBooleanExtra("IMMERSIVE_MODE", false))
            root.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        DirectCreativeWrapper creative = ad.getAdSuggestion().getCreative();
        if (creative.videoUrl != null) {
            playback = new AdPlaybackController();
            playback.buildView(this);
            playback.restoreState(getIntent().getExtras());
            // After a re-creation, the saved progress is read on top of the state that the intent
            // extras gave.
            if (savedInstanceState != null) playback.getProgressReporter().readFrom(savedInstanceState);
            root.addView(playback.getRootLayout());
            playback.getRootLayout().setVisibility(View.VISIBLE);
            playback.setControlListeners(ad, this::onSkip);
            playback.getPlayer().setOnCompletionListener(mp -> onVideoCompleted());
            // A failing video only reveals the close button, so completed stays false and a
            // rewarded ad ends unrewarded. closeButton is assigned further down, but this listener
            // runs only when the player reports an error, after onCreate has returned.
            playback.getPlayer().setOnErrorListener((mp, what, extra) -> {
                closeButton.setVisibility(View.VISIBLE);
                return true;
            });
            playback.getPlayer().setVideoURI(Uri.parse(creative.videoUrl));
        } else {
            webViewManager.createWebView(this);
            webViewManager.configureWebView(this);
            webViewManager.setFillParent();
            webViewManager.getSavedState(savedInstanceState);
            root.addView(webViewManager.getWebView(), new FrameLayout.LayoutParams(-1, -1));
        }
        closeButton = new TextView(this);
        closeButton.setText("✕");
        closeButton.setTextSize(24);
        closeButton.setTextColor(Color.WHITE);
        closeButton.setBackgroundColor(Color.DKGRAY);
        closeButton.setPadding(24, 8, 24, 8);
        closeButton.setContentDescription("close");
        closeButton.setOnClickListener(v -> finish());
        root.addView(closeButton, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        setContentView(root);
        // A rewarded ad hides the close button until onAdDone shows it; any other ad can be closed
        // at once.
        closeButton.setVisibility(ad.isRewardedAd() ? View.GONE : View.VISIBLE);
        if (playback != null) {
            playback.prepare();
            playback.startProgressUpdates(ad);
            // For a video, the end comes from the completion listener, so the page timer below is
            // not started.
            return;
        }
        webViewManager.loadUrl(creative.url);
        webViewManager.setVisible(true);
        webViewManager.start();
        // Converts seconds to milliseconds in long arithmetic: a durationSeconds of 15 posts
        // onAdDone after 15000 ms.
        handler.postDelayed(this::onAdDone, creative.durationSeconds * 1000L);
    }

    public void onAdDone() {
        // The guard turns later calls into no-ops, so reportAdIsDone is sent at most once per
        // screen.
        if (completed || ad == null) return;
        completed = true;
        ad.getAdSuggestion().reportAdIsDone();
        closeButton.setVisibility(View.VISIBLE);
    }

    // The video played to the end: its complete trackers go out and it counts as watched.
    private void onVideoCompleted() {
        playback.getProgressReporter().setCompleted(true);
        playback.getVastTracker().reportComplete(ad, true);
        onAdDone();
    }

    // Skipping ends the show before the end, so a rewarded ad gives no reward.
    private void onSkip() {
        playback.getVastTracker().reportSkip(ad);
        finish();
    }

    public void onAdClicked() {
        TapsellShowListenerManager.getInstance().notifyAdClicked(ad);
    }

    @Override
    public void onBackPressed() {
        // The cases are checked in order. If back is disabled, it shows the player's hint for a
        // video or the toast text for a page, and never closes the screen. Otherwise, before
        // completion and with SHOW_DIALOG set, the player's dialog or an AlertDialog built from
        // the extras asks first, and only its positive button finishes. In every other case back
        // behaves normally.
        if (getIntent().getBooleanExtra("BACK_DISABLED", false)) {
            String message = getIntent().getStringExtra("BACK_DISABLED_TOAST_MESSAGE");
            if (playback != null) playback.showHint(this);
            else if (message != null) Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        } else if (!completed && getIntent().getBooleanExtra("SHOW_DIALOG", false) && playback != null) {
            playback.showDialog((d, which) -> {
                if (which == DialogInterface.BUTTON_POSITIVE) finish();
            }, this);
        } else if (!completed && getIntent().getBooleanExtra("SHOW_DIALOG", false)) {
            new AlertDialog.Builder(this)
                    .setTitle(getIntent().getStringExtra("BACK_DIAlOG_TITLE"))
                    .setMessage(getIntent().getStringExtra("BACK_DIAlOG_MESSAGE"))
                    .setPositiveButton(getIntent().getStringExtra("BACK_DIAlOG_BTN_POSITIVE_TEXT"), (d, w) -> finish())
                    .setNegativeButton(getIntent().getStringExtra("BACK_DIAlOG_BTN_NEGATIVE_TEXT"), null)
                    .show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (playback != null) playback.pause(true);
        webViewManager.pausePlayback();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (playback != null) playback.seekToSavedPosition();
        webViewManager.resumePlayback();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (playback != null) playback.saveState(outState);
        webViewManager.saveState(outState);
    }

    // The show ends when the screen goes: the reward (if rewarded) and then the close event.
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (playback != null) {
            playback.releaseHandler();
            playback.stopPlayer();
        }
        webViewManager.destroy();
        // isFinishing is false when the screen is only re-created, as on rotation, so the events
        // wait for the real end of the show.
        if (ad != null && isFinishing()) {
            TapsellShowListenerManager manager = TapsellShowListenerManager.getInstance();
            manager.adShowFinished(ad, completed);
            manager.notifyAdClosed(ad);
            // The id is read now, and the listener removal is handed to
            // ThreadUtils.runOnMainThread after the finished and closed notifications above.
            String id = ad.getId();
            ThreadUtils.runOnMainThread(() -> manager.removeAdShowListener(id));
        }
        super.onDestroy();
    }
}
