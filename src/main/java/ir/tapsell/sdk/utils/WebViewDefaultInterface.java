package ir.tapsell.sdk.utils;

import android.app.Activity;
import android.media.AudioManager;
import android.webkit.JavascriptInterface;

import ir.tapsell.sdk.advertiser.TapsellAdActivity;

/**
 * What a web ad's script may call: that the ad was watched to its end, that it was clicked, and
 * that it wants to close. The SDK stops the ad's sound when it takes the page down.
 */
public class WebViewDefaultInterface {
    private final Activity activity;

    public WebViewDefaultInterface(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void done() {
        if (activity instanceof TapsellAdActivity) activity.runOnUiThread(((TapsellAdActivity) activity)::onAdDone);
    }

    @JavascriptInterface
    public void click() {
        if (activity instanceof TapsellAdActivity) activity.runOnUiThread(((TapsellAdActivity) activity)::onAdClicked);
    }

    @JavascriptInterface
    public void close() {
        activity.runOnUiThread(activity::finish);
    }

    public void stopSoundPlayback() {
        AudioManager audioManager = (AudioManager) activity.getSystemService(Activity.AUDIO_SERVICE);
        if (audioManager != null) audioManager.abandonAudioFocus(null);
    }
}
