/*
 * Measures an AspectRatioFrameLayout in an exact 400 by 300 space for each resize mode and ratio
 * and compares the resulting size. measure() builds a new frame for every case, so the cases share
 * no state.
 */
package ir.tapsell.mediation.billboard.utils;

import static org.junit.Assert.assertEquals;

import android.view.View;

import ir.tapsell.mediation.billboard.utils.view.ResizeMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The media frame keeps its ratio by the resize mode: fit shrinks the long side, zoom grows the
 * short one, the fixed modes keep their side.
 */
@RunWith(RobolectricTestRunner.class)
public class AspectRatioFrameLayoutTest {
    /**
     * Both specs are EXACTLY, so any size other than 400x300 comes from the frame's own resize
     * logic.
     */
    private static int[] measure(ResizeMode mode, float ratio) {
        AspectRatioFrameLayout frame = new AspectRatioFrameLayout(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build());
        frame.setResizeMode$billboard_release(mode);
        frame.setAspectRatio(ratio);
        frame.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        return new int[] {frame.getMeasuredWidth(), frame.getMeasuredHeight()};
    }

    @Test
    public void eachModeKeepsTheRatioItsWay() {
        // The space's own ratio is about 1.33. FIT with 2 keeps width 400 and height 200, and with
        // 1 keeps height 300 and width 300. ZOOM with 2 widens to 600x300, and with 1 grows to
        // 400x400. FIXED_WIDTH keeps 400 and FIXED_HEIGHT keeps 300. A ratio of 0 leaves 400x300
        // unchanged.
        assertEquals("400x200", size(measure(ResizeMode.FIT, 2f)));
        assertEquals("300x300", size(measure(ResizeMode.FIT, 1f)));
        assertEquals("600x300", size(measure(ResizeMode.ZOOM, 2f)));
        assertEquals("400x400", size(measure(ResizeMode.ZOOM, 1f)));
        assertEquals("400x200", size(measure(ResizeMode.FIXED_WIDTH, 2f)));
        assertEquals("600x300", size(measure(ResizeMode.FIXED_HEIGHT, 2f)));
        assertEquals("400x300", size(measure(ResizeMode.FIT, 0f)));
    }

    private static String size(int[] measured) {
        return measured[0] + "x" + measured[1];
    }
}
