package support;

import android.view.View;

/**
 * Lays the ad's screen out over the whole window, system bars hidden.
 */
public final class WindowHelper {
    private WindowHelper() {
    }

    @SuppressWarnings("deprecation")
    public static void applyLayoutFlags(View view) {
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
