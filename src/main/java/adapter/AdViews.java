package adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Places an inline ad's container over the screen of the game, as the banner position says (1 top,
 * 2 bottom, any other value the centre), and takes it away again; both on the main thread.
 */
public final class AdViews {
    private AdViews() {
    }

    public static void place(Activity activity, View container, int position) {
        int gravity = Gravity.CENTER_HORIZONTAL | (position == 1 ? Gravity.TOP : position == 2 ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL);
        onMain(() -> activity.addContentView(container, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, gravity)));
    }

    public static void remove(View container) {
        onMain(() -> {
            if (container.getParent() instanceof ViewGroup) ((ViewGroup) container.getParent()).removeView(container);
        });
    }

    public static void onMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }
}
