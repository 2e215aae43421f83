/*
 * Builds and drives a full-screen video ad player. buildView assembles an initially invisible
 * RelativeLayout with the video view, a buffering indicator, a circular progress ring, sound and
 * skip buttons and a logo, then creates a main-thread Handler. prepare starts playback once the
 * video is ready, and startProgressUpdates polls every 400 ms to update the ring, fire vibration
 * patterns and VAST trackers, and reveal the skip button. PlaybackState holds the position,
 * percent and resume flags that the ticks, pause and seekToSavedPosition share, and it is written
 * to Bundles. buildView must run first, since the other methods dereference the player and views
 * it creates.
 */
package ir.tapsell.sdk.advertiser;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import ir.tapsell.sdk.R;
import ir.tapsell.sdk.TapsellAd;
import ir.tapsell.sdk.advertiser.views.AdVideoView;
import ir.tapsell.sdk.advertiser.views.DilatingDotsProgressBar;
import ir.tapsell.sdk.advertiser.views.DonutProgress;
import ir.tapsell.sdk.models.responseModels.subModels.VibrationPattern;
import ir.tapsell.sdk.models.wrappers.DirectCreativeWrapper;
import ir.tapsell.sdk.nativeads.NativeImageLoader;
import ir.tapsell.sdk.utils.DisplayUtils;
import ir.tapsell.sdk.utils.LogoUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ir.tapsell.sdk.Logger;
import playback.DialogConfig;
import playback.PlaybackState;

public class AdPlaybackController {
    private AdVideoView player = null;
    private String label = null;
    private DonutProgress progressBar;
    private Handler handler;
    private ImageView soundButton = null;
    private ImageView skipButton = null;
    private RelativeLayout rootLayout = null;
    /**
     * Progress and resume state shared by the tick loop, pause, seekToSavedPosition and the Bundle
     * save methods.
     */
    private PlaybackState progressReporter = new PlaybackState();
    /**
     * Dialog and toast texts, colours and style; filled from a Bundle by restoreState.
     */
    private DialogConfig dialogConfig = new DialogConfig();
    /**
     * vibrateAt skips all patterns while this is null.
     */
    private Vibrator vibrator;
    private VastTracker vastTracker = new VastTracker();

    /**
     * Flips the player's mute state; it is the sound button's click action and
     * does nothing before buildView has created the player.
     */
    private void toggleMute() {
        if (this.player != null) {
            if (this.player.isMuted()) {
                this.player.unmute();
            } else {
                this.player.mute();
            }
        }
    }

    /**
     * Maps the playback position onto the ring's scale; the long cast keeps position * max from
     * overflowing int. Example: position 15000 ms, max 100, duration 30000 ms gives 50. Callers
     * must pass a non-zero duration.
     */
    private void updateProgress(int mediaDuration) {
        this.progressBar.setProgress((int) (((long) this.player.getCurrentPosition()) * this.progressBar.getMax() / mediaDuration));
    }

    /**
     * Fires every pattern whose start second has been reached, turning null steps into 0 ms, and
     * removes it from the list so it vibrates only once; repeat -1 plays the pattern a single
     * time. The list must be mutable, which is why startProgressUpdates passes a copy.
     */
    @SuppressLint({"MissingPermission"})
    private void vibrateAt(int time, List<VibrationPattern> vibrationPatterns) {
        if (this.vibrator != null) {
            Iterator<VibrationPattern> iterator = vibrationPatterns.iterator();
            while (iterator.hasNext()) {
                VibrationPattern pattern2 = iterator.next();
                if (time >= pattern2.getVibrationStartMomentInSeconds() && pattern2.getPattern() != null) {
                    long[] pattern = new long[pattern2.getPattern().size()];
                    for (int i = 0; i < pattern2.getPattern().size(); i++) {
                        if (pattern2.getPattern().get(i) != null) {
                            pattern[i] = pattern2.getPattern().get(i).longValue();
                        } else {
                            pattern[i] = 0;
                        }
                    }
                    this.vibrator.vibrate(pattern, -1);
                    iterator.remove();
                }
            }
        }
    }

    /**
     * One tick of the 400 ms loop; it returns early while paused, finished or with an unknown
     * duration, so nothing is reported then.
     */
    private void onProgressTick(List<VibrationPattern> vibrationPatterns, TapsellAd ad) {
        if (!isProgressing()) {
            return;
        }
        int mediaDuration = this.player.getDuration();
        if (mediaDuration == 0) {
            return;
        }
        updateProgress(mediaDuration);
        // Whole percent, truncated: 14999 ms of 30000 ms gives 49.
        int progress = (this.player.getCurrentPosition() * 100) / mediaDuration;
        // Turns the percent back into whole seconds for the vibration schedule: 50% of 30000 ms
        // gives 50 * 30000 / 100000 = 15. Because it goes through the truncated percent, the value
        // can lag the real position by up to one percent.
        vibrateAt((progress * mediaDuration) / 100000, vibrationPatterns);
        // VAST milestones run on every tick, even after the reporter is marked completed.
        this.vastTracker.reportProgress(progress, ad, mediaDuration);
        // Position, percent and the skip check are updated only until the reporter is marked
        // completed.
        if (!this.progressReporter.isCompleted() && ad != null && ad.getAdSuggestion() != null) {
            this.progressReporter.setCurrentPositionSeconds(this.player.getCurrentPosition() / 1000);
            this.progressReporter.setProgressPercent(progress);
            showSkipButton(progress, ad);
        }
    }

    /**
     * Reached through the mute listener; the icon changes even when the ad has no VAST data, and
     * mute trackers fire only if every link from ad to tracking data is present.
     */
    private void onMuted(TapsellAd ad) {
        this.soundButton.setImageResource(R.drawable.ic_sound_off);
        if (!(ad == null || ad.getAdSuggestion() == null || ad.getAdSuggestion().getCreative() == null || ad.getAdSuggestion().getCreative().getVastTrackingData() == null)) {
            this.vastTracker.fireMuteUrls(ad.getAdSuggestion().getCreative().getVastTrackingData().getMuteTrackerUrls());
        }
    }

    /**
     * Mirror of onMuted, firing the unmute trackers instead.
     */
    private void onUnmuted(TapsellAd ad) {
        this.soundButton.setImageResource(R.drawable.ic_sound_on);
        if (!(ad == null || ad.getAdSuggestion() == null || ad.getAdSuggestion().getCreative() == null || ad.getAdSuggestion().getCreative().getVastTrackingData() == null)) {
            this.vastTracker.fireUnmuteUrls(ad.getAdSuggestion().getCreative().getVastTrackingData().getUnmuteTrackerUrls());
        }
    }

    public PlaybackState getProgressReporter() {
        return this.progressReporter;
    }

    public void buildView(Context context) {
        createRootLayout(context);
        this.vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Buffering indicator, centred over the video and shown until rendering starts.
        final DilatingDotsProgressBar dilatingDotsProgressBar = new DilatingDotsProgressBar(context, null, 0, new DilatingDotsProgressBar.Config(null, null, null, null, null, Float.valueOf(DisplayUtils.dpToPx(context.getResources(), 8.0f)), null, null, null, null, null, null, null, null));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        dilatingDotsProgressBar.setPadding((int) DisplayUtils.dpToPx(context.getResources(), 8.0f), (int) DisplayUtils.dpToPx(context.getResources(), 8.0f), (int) DisplayUtils.dpToPx(context.getResources(), 8.0f), (int) DisplayUtils.dpToPx(context.getResources(), 8.0f));
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        dilatingDotsProgressBar.setLayoutParams(params);
        this.player = new AdVideoView(context);
        // The video fills the root; it is added before the dots so the dots draw on top.
        RelativeLayout.LayoutParams videoViewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        videoViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.player.setLayoutParams(videoViewParams);
        this.player.setVisibility(View.VISIBLE);
        this.rootLayout.addView(this.player);
        this.rootLayout.addView(dilatingDotsProgressBar);
        dilatingDotsProgressBar.showNow();
        // Rendering start and buffering end hide the dots, buffering start shows them; returning
        // false reports the event as not handled.
        this.player.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    dilatingDotsProgressBar.hideNow();
                }
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    dilatingDotsProgressBar.showNow();
                }
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    dilatingDotsProgressBar.hideNow();
                }
                return false;
            }
        });
        createProgressBar(context);
        this.progressBar.setProgress(0);
        RelativeLayout.LayoutParams progressBarParams = new RelativeLayout.LayoutParams((int) DisplayUtils.dpToPx(context.getResources(), 34.0f), (int) DisplayUtils.dpToPx(context.getResources(), 34.0f));
        progressBarParams.setMargins((int) DisplayUtils.dpToPx(context.getResources(), 10.0f), (int) DisplayUtils.dpToPx(context.getResources(), 10.0f), (int) DisplayUtils.dpToPx(context.getResources(), 10.0f), (int) DisplayUtils.dpToPx(context.getResources(), 10.0f));
        // The ring sits bottom-left as a 34 dp square with 10 dp margins.
        progressBarParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        progressBarParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        this.progressBar.setLayoutParams(progressBarParams);
        this.rootLayout.addView(this.progressBar);
        this.soundButton = new ImageView(context);
        RelativeLayout.LayoutParams soundButtonParams = new RelativeLayout.LayoutParams((int) DisplayUtils.dpToPx(context.getResources(), 34.0f), (int) DisplayUtils.dpToPx(context.getResources(), 34.0f));
        // The sound button sits top-right.
        soundButtonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        soundButtonParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        soundButtonParams.setMargins((int) DisplayUtils.dpToPx(context.getResources(), 12.0f), (int) DisplayUtils.dpToPx(context.getResources(), 12.0f), (int) DisplayUtils.dpToPx(context.getResources(), 12.0f), (int) DisplayUtils.dpToPx(context.getResources(), 12.0f));
        this.soundButton.setLayoutParams(soundButtonParams);
        this.soundButton.setPadding(0, 0, 0, 0);
        this.soundButton.setScaleType(ImageView.ScaleType.FIT_XY);
        // If no audio service is returned the method stops here: the sound button, skip button and
        // logo are never added and createHandler is not called, so startProgressUpdates later does
        // nothing.
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (am == null) {
            return;
        }
        // The starting icon follows the ringer: silent and vibrate show sound-off, normal shows
        // sound-on; any other value leaves the icon unset.
        switch (am.getRingerMode()) {
            case AudioManager.RINGER_MODE_SILENT:
            case AudioManager.RINGER_MODE_VIBRATE:
                this.soundButton.setImageResource(R.drawable.ic_sound_off);
                break;
            case AudioManager.RINGER_MODE_NORMAL:
                this.soundButton.setImageResource(R.drawable.ic_sound_on);
                break;
        }
        this.rootLayout.addView(this.soundButton);
        this.skipButton = new ImageView(context);
        // The skip button sits bottom-right and starts GONE; showSkipButton reveals it.
        RelativeLayout.LayoutParams skipButtonParams = new RelativeLayout.LayoutParams((int) DisplayUtils.dpToPx(context.getResources(), 34.0f), (int) DisplayUtils.dpToPx(context.getResources(), 34.0f));
        skipButtonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        skipButtonParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        skipButtonParams.setMargins((int) DisplayUtils.dpToPx(context.getResources(), 12.0f), (int) DisplayUtils.dpToPx(context.getResources(), 12.0f), (int) DisplayUtils.dpToPx(context.getResources(), 12.0f), (int) DisplayUtils.dpToPx(context.getResources(), 12.0f));
        this.skipButton.setLayoutParams(skipButtonParams);
        this.skipButton.setPadding(0, 0, 0, 0);
        this.skipButton.setScaleType(ImageView.ScaleType.FIT_XY);
        this.skipButton.setImageResource(R.drawable.ic_skip);
        this.skipButton.setBackgroundColor(Color.TRANSPARENT);
        this.skipButton.setVisibility(View.GONE);
        this.rootLayout.addView(this.skipButton);
        ImageView logo = new ImageView(context);
        // The logo sits top-left, with its image loaded from LogoUtils.getLogoUrl().
        RelativeLayout.LayoutParams logoParams = new RelativeLayout.LayoutParams((int) DisplayUtils.dpToPx(context.getResources(), 34.0f), (int) DisplayUtils.dpToPx(context.getResources(), 34.0f));
        logoParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        logoParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        logoParams.setMargins((int) DisplayUtils.dpToPx(context.getResources(), 8.0f), (int) DisplayUtils.dpToPx(context.getResources(), 8.0f), (int) DisplayUtils.dpToPx(context.getResources(), 8.0f), (int) DisplayUtils.dpToPx(context.getResources(), 8.0f));
        logo.setLayoutParams(logoParams);
        logo.setPadding(0, 0, 0, 0);
        logo.setScaleType(ImageView.ScaleType.FIT_XY);
        NativeImageLoader.loadImage(logo, LogoUtils.getLogoUrl(), null, false);
        logo.setBackgroundColor(Color.TRANSPARENT);
        logo.setVisibility(View.VISIBLE);
        this.rootLayout.addView(logo);
        // The handler is created last, after every view exists.
        createHandler();
    }

    public AdVideoView getPlayer() {
        return this.player;
    }

    /**
     * Posts to the main looper so ticks can touch views; being protected, a subclass can override
     * how it is made.
     */
    protected void createHandler() {
        this.handler = new Handler(Looper.getMainLooper());
    }

    public boolean isPlaying() {
        return this.player != null && this.player.isPlaying();
    }

    /**
     * Called from the prepared callback; it records the duration in whole seconds (30500 ms
     * becomes 30) before starting. Clearing the prepared listener means a later prepare event will
     * not call back into this method.
     */
    public void startPlayback() {
        this.progressReporter.setDurationSeconds(this.player.getDuration() / 1000);
        this.player.start();
        this.player.notifyStarted();
        this.player.setOnPreparedListener(null);
    }

    /**
     * Any Throwable from setup is logged and swallowed, leaving the player unstarted.
     */
    public void prepare() {
        try {
            this.player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    AdPlaybackController.this.startPlayback();
                }
            });
            this.player.prepareVideo();
        } catch (Throwable th) {
            Logger.logException("AdPlaybackController", th);
        }
    }

    /**
     * Consumes the resume flag set by pause(true) exactly once. With a saved position of 0 the
     * flag is still cleared but neither seek nor start happens; otherwise playback restarts only
     * after the seek completes.
     */
    public void seekToSavedPosition() {
        if (this.progressReporter.isResumePending()) {
            this.progressReporter.setResumePending(false);
            if (this.player != null && this.progressReporter.getSavedPosition() > 0) {
                this.player.seekToPosition(this.progressReporter.getSavedPosition(), new MediaPlayer.OnSeekCompleteListener() {
                    @Override
                    public void onSeekComplete(MediaPlayer mp) {
                        AdPlaybackController.this.player.start();
                    }
                });
            }
        }
    }

    public void play() {
        this.player.start();
    }

    public void stopPlayer() {
        this.player.releasePlayer();
    }

    /**
     * Only unmutes a muted player; it does not start or resume playback.
     */
    public void resumePlayer() {
        if (this.player != null && this.player.isMuted()) {
            this.player.unmute();
        }
    }

    /**
     * Turns false once the position reaches the duration, so the tick before the end is the last
     * one that reports progress.
     */
    public boolean isProgressing() {
        return this.player.isPlaying() && this.player.getDuration() != 0 && this.player.getCurrentPosition() < this.player.getDuration();
    }

    /**
     * Drops pending ticks and nulls the handler, so the loop stops and startProgressUpdates does
     * nothing until createHandler runs again.
     */
    public void releaseHandler() {
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
            this.handler = null;
        }
    }

    /**
     * Reveals the skip button once, when the creative's skip start percentage is set and the
     * player is playing at or past it: a start of 30 shows it on the first tick with progress 30.
     * A null percentage keeps it hidden. The caller guarantees that ad.getAdSuggestion() is non-null.
     */
    public void showSkipButton(int progress, TapsellAd ad) {
        if (this.skipButton.getVisibility() != View.VISIBLE && ad.getAdSuggestion().getCreative() != null && ad.getAdSuggestion().getCreative().getSkipStartPercentage() != null && ad.getAdSuggestion().getCreative().getSkipStartPercentage().getSkipStartPercentage() != null && this.player != null && this.player.isPlaying() && ad.getAdSuggestion().getCreative().getSkipStartPercentage().getSkipStartPercentage().intValue() <= progress) {
            this.skipButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the configured toast briefly, only while playing and only when a
     * message is set.
     */
    public void showHint(Context context) {
        if (this.player != null && this.player.isPlaying() && this.dialogConfig.getToastMessage() != null) {
            Toast.makeText(context, this.dialogConfig.getToastMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    protected void showDialog(DialogInterface.OnClickListener listener, Context context) {
        final DialogInterface.OnClickListener onCancelDialogListener = listener;
        // Texts, colours, icon and style all come from dialogConfig; the given listener handles
        // the button clicks.
        final AdDialog dialog = new AdDialog(context, this.dialogConfig.getTitle(), this.dialogConfig.getDescription(), this.dialogConfig.getConfirmText(), this.dialogConfig.getCancelText(), this.dialogConfig.getBackgroundColor(), -1, this.dialogConfig.getConfirmButtonColor(), this.dialogConfig.getCancelButtonColor(), -1, this.dialogConfig.getIconResource(), listener, this.dialogConfig.getDialogStyle());
        // Cancelling the dialog counts as pressing its negative button
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface di) {
                onCancelDialogListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
            }
        });
        dialog.show();
    }

    /**
     * Writes the playback progress into the caller's Bundle.
     */
    public void saveState(Bundle outState) {
        this.progressReporter.writeTo(outState);
    }

    /**
     * Restarts the polling loop: it resets the ring, cancels earlier ticks, then runs
     * onProgressTick every 400 ms until the reporter says tracking has stopped. It does nothing if
     * the handler was never created or was released. It assumes the creative is a
     * DirectCreativeWrapper.
     */
    protected void startProgressUpdates(final TapsellAd ad) {
        if (this.progressBar != null) {
            this.progressBar.setProgress(0);
        }
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
            List<VibrationPattern> vibrationPatterns = ((DirectCreativeWrapper) ad.getAdSuggestion().getCreative()).getVibrationPatterns();
            // A private copy, since vibrateAt removes fired patterns; a null list becomes empty so
            // the loop still runs.
            final List<VibrationPattern> patterns = vibrationPatterns == null ? new ArrayList<>() : new ArrayList<>(vibrationPatterns);
            final Runnable onProgressTick = new Runnable() {
                @Override
                public void run() {
                    AdPlaybackController.this.onProgressTick(patterns, ad);
                    // Reschedules itself only while tracking continues; once it has stopped, no
                    // further ticks are posted.
                    if (!AdPlaybackController.this.progressReporter.isTrackingStopped()) {
                        AdPlaybackController.this.handler.postDelayed(this, 400);
                    }
                }
            };
            this.handler.postDelayed(onProgressTick, 400);
        }
    }

    /**
     * Wires the mute listener to the tracker callbacks, the sound button to toggleMute and the
     * skip button to the caller's SkipListener; call it after buildView.
     */
    public void setControlListeners(final TapsellAd ad, final SkipListener skipListener) {
        this.player.setMuteListener(new AdVideoView.MuteListener() {
            @Override
            public void onMuted() {
                AdPlaybackController.this.onMuted(ad);
            }

            @Override
            public void onUnmuted() {
                AdPlaybackController.this.onUnmuted(ad);
            }
        });
        this.soundButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdPlaybackController.this.toggleMute();
            }
        });
        this.skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipListener.onSkip();
            }
        });
    }

    /**
     * Only a home-press pause saves the position in ms and sets the resume flag that
     * seekToSavedPosition consumes; other pauses just stop playback.
     */
    public void pause(boolean homePressed) {
        if (this.player != null && this.player.isPlaying()) {
            this.player.pause();
            if (homePressed) {
                this.progressReporter.setSavedPosition(this.player.getCurrentPosition());
                this.progressReporter.setResumePending(true);
            }
        }
    }

    public RelativeLayout getRootLayout() {
        return this.rootLayout;
    }

    public void createProgressBar(Context context) {
        // Ring with 2 dp strokes, 12 sp text and the colour value #1A000000; buildView sets its
        // size and placement.
        DonutProgress.Config donutProgressConfig = new DonutProgress.Config(0, null, 0, -1, Float.valueOf(DisplayUtils.dpToStrokePx(context.getResources(), 2.0f)), Float.valueOf(DisplayUtils.dpToStrokePx(context.getResources(), 2.0f)), Float.valueOf(DisplayUtils.spToPx(context.getResources(), 12.0f)), -1, null, null, Integer.valueOf(Color.parseColor("#1A000000")));
        DonutProgress donutProgress = new DonutProgress(context, null, 0, donutProgressConfig);
        this.progressBar = donutProgress;
    }

    /**
     * Reads only the dialog settings from the Bundle.
     */
    public void restoreState(Bundle savedInstanceState) {
        this.dialogConfig.readFrom(savedInstanceState);
    }

    /**
     * Returns the playback progress merged into outBundle.
     */
    public Bundle getSavedState(Bundle outBundle) {
        return this.progressReporter.toBundle(outBundle);
    }

    public VastTracker getVastTracker() {
        return this.vastTracker;
    }

    /**
     * Starts INVISIBLE, so nothing shows until it is made visible elsewhere; it fills the parent.
     */
    public void createRootLayout(Context context) {
        this.rootLayout = new RelativeLayout(context);
        this.rootLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        this.rootLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Writes the dialog settings into the given Bundle and returns it.
     */
    public Bundle getRestoredState(Bundle savedInstanceState) {
        return this.dialogConfig.writeTo(savedInstanceState);
    }
}
