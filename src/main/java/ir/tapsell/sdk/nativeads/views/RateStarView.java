/*
 * A RatingBar whose setRate passes the rating straight to setRating. TapsellNativeVideoAdLoader
 * uses it for the creative's rate.
 */
package ir.tapsell.sdk.nativeads.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * An app ad's rating, as stars.
 */
public class RateStarView extends RatingBar {

    public RateStarView(Context context) {
        super(context);
    }

    public RateStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRate(float rate) {
        setRating(rate);
    }
}
