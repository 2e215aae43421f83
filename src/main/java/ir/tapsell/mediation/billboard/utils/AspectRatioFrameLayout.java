/*
 * FrameLayout that adjusts its measured size toward a target width-to-height ratio. onMeasure
 * first measures normally. If aspectRatio is positive and the measured ratio deviates by more than
 * 1%, it changes one dimension according to resizeMode and measures again with exact specs.
 * Whenever aspectRatio is positive, a measure pass posts the PostLayoutRunnable, but only while
 * its posted flag is clear. Both setters request a new layout only when the value actually
 * changes.
 */
package ir.tapsell.mediation.billboard.utils;

import kotlin.jvm.internal.Intrinsics;

import billboardcore.AspectRatioListener;
import billboardcore.PostLayoutRunnable;
import ir.tapsell.mediation.billboard.utils.view.ResizeMode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public final class AspectRatioFrameLayout extends FrameLayout {
    public static final int defaultMode;
    public float aspectRatio;
    public final PostLayoutRunnable layoutRunnable = new PostLayoutRunnable(this);
    public ResizeMode resizeMode = ResizeMode.FIT;

    static {
        defaultMode = 0;
    }

    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The default ratio of 0, or any negative ratio, disables adjustment and leaves the plain
        // measurement in place.
        if (this.aspectRatio <= 0.0f) {
            return;
        }
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        float width = (float) measuredWidth;
        float height = (float) measuredHeight;
        // Relative deviation of the measured aspect ratio from the wanted one
        float m = this.aspectRatio / (width / height) - 1;
        // View.MeasureSpec.EXACTLY
        int i = 1073741824;
        // Within 1% the measurement is kept and only the runnable is posted.
        if (Math.abs(m) <= 0.01f) {
            PostLayoutRunnable runnable = this.layoutRunnable;
            // The posted flag stops a second post while one is already flagged.
            if (!runnable.posted) {
                runnable.posted = true;
                runnable.view.post(runnable);
                return;
            }
            return;
        }
        ResizeMode resizeMode = this.resizeMode;
        switch (resizeMode) {
            case FIXED_WIDTH:
                // FIXED_WIDTH keeps the width; with ratio 2.0 and a width of 300, the height
                // becomes 150.
                measuredHeight = (int) (width / this.aspectRatio);
                break;
            case FIXED_HEIGHT:
                measuredWidth = (int) (height * this.aspectRatio);
                break;
            // ZOOM grows a side while FIT shrinks one; with ratio 1.0 at 300x200, m = -0.333, so
            // ZOOM gives 300x300 and FIT gives 200x200.
            case ZOOM:
                if (m <= 0.0f) {
                    measuredHeight = (int) (width / this.aspectRatio);
                    break;
                } else {
                    measuredWidth = (int) (height * this.aspectRatio);
                    break;
                }
            case FIT:
                if (m <= 0.0f) {
                    measuredWidth = (int) (height * this.aspectRatio);
                    break;
                } else {
                    measuredHeight = (int) (width / this.aspectRatio);
                    break;
                }
            default:
                break;
        }
        PostLayoutRunnable runnable = this.layoutRunnable;
        if (!runnable.posted) {
            runnable.posted = true;
            runnable.view.post(runnable);
        }
        // The second pass uses EXACTLY specs so the children are measured at the adjusted size;
        // the int casts truncate toward zero.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(measuredWidth, i), View.MeasureSpec.makeMeasureSpec(measuredHeight, i));
    }

    public final void setAspectRatio(float f) {
        // The comparison is exact float equality, so any change, however small, triggers a layout.
        if (this.aspectRatio != f) {
            this.aspectRatio = f;
            requestLayout();
        }
    }

    public final void setAspectRatioListener(AspectRatioListener listener) {
    }

    public final void setResizeMode$billboard_release(ResizeMode value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (this.resizeMode != value) {
            this.resizeMode = value;
            requestLayout();
        }
    }

    public final ResizeMode getResizeMode$billboard_release() {
        return this.resizeMode;
    }
}
