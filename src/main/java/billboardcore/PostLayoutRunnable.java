package billboardcore;

import android.view.View;

/**
 * Runs once after a layout pass that it was posted from, and clears its posted flag so that the
 * next measure pass can post it again.
 */
public final class PostLayoutRunnable implements Runnable {
    public final View view;
    public boolean posted;

    public PostLayoutRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        posted = false;
    }
}
