package billboardcore;

import android.view.View;

/**
 * Lays a view out again after the present layout pass; posted once until it has run.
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
        view.requestLayout();
    }
}
