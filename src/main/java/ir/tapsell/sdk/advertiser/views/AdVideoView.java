package ir.tapsell.sdk.advertiser.views;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.VideoView;

/**
 * The video ad's player: a VideoView that can mute its sound and tells a listener when it does.
 * It keeps the MediaPlayer it gets when the video is prepared, to set its volume and seek.
 */
public class AdVideoView extends VideoView {
    public interface MuteListener {
        void onMuted();

        void onUnmuted();
    }

    private MediaPlayer mediaPlayer;
    private MuteListener muteListener;
    private boolean muted;

    public AdVideoView(Context context) {
        super(context);
    }

    @Override
    public void setOnPreparedListener(final MediaPlayer.OnPreparedListener listener) {
        super.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaPlayer = mp;
                applyVolume();
                if (listener != null) listener.onPrepared(mp);
            }
        });
    }

    public void setMuteListener(MuteListener muteListener) {
        this.muteListener = muteListener;
    }

    public boolean isMuted() {
        return muted;
    }

    public void mute() {
        muted = true;
        applyVolume();
        if (muteListener != null) muteListener.onMuted();
    }

    public void unmute() {
        muted = false;
        applyVolume();
        if (muteListener != null) muteListener.onUnmuted();
    }

    private void applyVolume() {
        if (mediaPlayer != null) {
            float volume = muted ? 0f : 1f;
            mediaPlayer.setVolume(volume, volume);
        }
    }

    // Playback began: the sound follows the mute state chosen so far.
    public void notifyStarted() {
        applyVolume();
    }

    // Opens the video set with setVideoURI or setVideoPath again, so that it is prepared anew.
    public void prepareVideo() {
        resume();
    }

    public void seekToPosition(int position, MediaPlayer.OnSeekCompleteListener listener) {
        if (mediaPlayer != null) {
            mediaPlayer.setOnSeekCompleteListener(listener);
            mediaPlayer.seekTo(position);
        } else {
            seekTo(position);
            listener.onSeekComplete(null);
        }
    }

    public void releasePlayer() {
        stopPlayback();
        mediaPlayer = null;
    }
}
