/*
 * Draws a row of dots and grows one of them at a time, moving to the next dot every
 * animationDuration ms through a Runnable that posts itself again. showNow starts that chain and
 * hideNow stops it, and both remove any pending step first. onMeasure leaves room for each dot at
 * its grown radius, so the grown dot is never clipped.
 */
package ir.tapsell.sdk.advertiser.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A buffering indicator: a row of dots, one of them grown in turn, shown while the video waits.
 * Config values left null take the defaults.
 */
public class DilatingDotsProgressBar extends View {
    public static class Config {
        final int color;
        final int numberOfDots;
        final float dotSpacing;
        final float dotScaleMultiplier;
        final long animationDuration;
        final float dotRadius;

        /**
         * The eight trailing Object arguments are taken but not read. With every argument null the
         * result is 3 white dots of radius 8, spaced 8 apart, grown 1.5 times, changing every 300
         * ms.
         */
        public Config(Integer color, Integer numberOfDots, Float dotSpacing, Float dotScaleMultiplier, Long animationDuration, Float dotRadius,
                      Object unused7, Object unused8, Object unused9, Object unused10, Object unused11, Object unused12, Object unused13,
                      Object unused14) {
            this.color = color == null ? Color.WHITE : color;
            this.numberOfDots = numberOfDots == null ? 3 : numberOfDots;
            this.dotRadius = dotRadius == null ? 8f : dotRadius;
            // Must come after the dotRadius line because it reads the resolved radius: with
            // dotRadius 10 and dotSpacing null, the spacing is 10.
            this.dotSpacing = dotSpacing == null ? this.dotRadius : dotSpacing;
            this.dotScaleMultiplier = dotScaleMultiplier == null ? 1.5f : dotScaleMultiplier;
            this.animationDuration = animationDuration == null ? 300L : animationDuration;
        }
    }

    private final Config config;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int grownDot;
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            // Wraps around the dots: with 3 dots the index goes 0, 1, 2, 0.
            grownDot = (grownDot + 1) % config.numberOfDots;
            invalidate();
            // Posting itself again keeps the cycle going until removeCallbacks cancels it.
            postDelayed(this, config.animationDuration);
        }
    };

    public DilatingDotsProgressBar(Context context, AttributeSet attrs, int defStyleAttr, Config config) {
        super(context, attrs, defStyleAttr);
        this.config = config;
        paint.setColor(config.color);
    }

    public void showNow() {
        setVisibility(VISIBLE);
        // Removing any pending step first means a second showNow does not start a second chain
        // that would advance the dots twice as fast.
        removeCallbacks(step);
        postDelayed(step, config.animationDuration);
    }

    public void hideNow() {
        removeCallbacks(step);
        setVisibility(GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float grown = config.dotRadius * config.dotScaleMultiplier;
        // Every slot is as wide as a grown dot. With the defaults the grown radius is 12, so the
        // width is 3 * 24 + 2 * 8 = 88 and the height is 24, each plus padding, and resolveSize
        // then applies the parent's spec.
        int width = (int) (config.numberOfDots * 2 * grown + (config.numberOfDots - 1) * config.dotSpacing) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((int) (2 * grown) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float grown = config.dotRadius * config.dotScaleMultiplier;
        // Centres sit 2 * grown + spacing apart, at 12, 44 and 76 with the defaults; the last dot
        // ends at 88, which matches the measured width.
        float x = getPaddingLeft() + grown;
        for (int i = 0; i < config.numberOfDots; i++) {
            canvas.drawCircle(x, getPaddingTop() + grown, i == grownDot ? grown : config.dotRadius, paint);
            x += 2 * grown + config.dotSpacing;
        }
    }
}
