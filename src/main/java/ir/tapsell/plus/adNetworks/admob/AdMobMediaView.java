/*
 * Subclasses the AdMob MediaView so that each ImageView child it gains gets
 * setAdjustViewBounds(true); all four constructors pass their arguments to the matching MediaView
 * constructor and then call init.
 */
package ir.tapsell.plus.adNetworks.admob;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.nativead.MediaView;

import ir.tapsell.plus.NoProguard;

public class AdMobMediaView extends MediaView implements NoProguard {

    public AdMobMediaView(Context context) {
        super(context);
        init();
    }

    // Image children added by the media view keep their aspect ratio.
    private void init() {
        // A ViewGroup holds a single hierarchy-change listener, so this replaces any listener set
        // earlier, and a later call by other code would replace this one and end the bounds
        // adjustment.
        setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                if (child instanceof ImageView) {
                    ((ImageView) child).setAdjustViewBounds(true);
                }
            }

            // Nothing is kept for a child, so a removed child needs no handling.
            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
    }

    public AdMobMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AdMobMediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    public AdMobMediaView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

}
