/*
 * Draws in order an inner filled disc, the full unfinished ring, the finished arc sized by
 * progress over max, and the progress number with its suffix in the centre. Later layers paint
 * over earlier ones, so the arc lies on top of the grey ring. The bounds are worked out again on
 * every draw from the current size. Config sets the starting progress and all the styling, and
 * setProgress changes the progress and redraws.
 */
package ir.tapsell.sdk.advertiser.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise with the progress, over an inner disc, with the percent in its
 * middle. Config values left null take the defaults.
 */
public class DonutProgress extends View {
    public static class Config {
        final int progress;
        final int max;
        final int startingDegree;
        final int finishedStrokeColor;
        final float finishedStrokeWidth;
        final float unfinishedStrokeWidth;
        final float textSize;
        final int textColor;
        final int unfinishedStrokeColor;
        final String suffixText;
        final int innerBackgroundColor;

        public Config(Integer progress, Integer max, Integer startingDegree, Integer finishedStrokeColor, Float finishedStrokeWidth,
                      Float unfinishedStrokeWidth, Float textSize, Integer textColor, Integer unfinishedStrokeColor, String suffixText,
                      Integer innerBackgroundColor) {
            // With every argument null the ring starts at 0 of 100, from the top, in white over
            // grey strokes of width 4, with white text of size 24, no suffix and a transparent
            // centre.
            this.progress = progress == null ? 0 : progress;
            this.max = max == null ? 100 : max;
            this.startingDegree = startingDegree == null ? 0 : startingDegree;
            this.finishedStrokeColor = finishedStrokeColor == null ? Color.WHITE : finishedStrokeColor;
            this.finishedStrokeWidth = finishedStrokeWidth == null ? 4f : finishedStrokeWidth;
            this.unfinishedStrokeWidth = unfinishedStrokeWidth == null ? 4f : unfinishedStrokeWidth;
            this.textSize = textSize == null ? 24f : textSize;
            this.textColor = textColor == null ? Color.WHITE : textColor;
            this.unfinishedStrokeColor = unfinishedStrokeColor == null ? Color.GRAY : unfinishedStrokeColor;
            this.suffixText = suffixText == null ? "" : suffixText;
            this.innerBackgroundColor = innerBackgroundColor == null ? Color.TRANSPARENT : innerBackgroundColor;
        }
    }

    private final Config config;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;

    public DonutProgress(Context context, AttributeSet attrs, int defStyleAttr, Config config) {
        super(context, attrs, defStyleAttr);
        this.config = config;
        this.progress = config.progress;
    }

    public int getMax() {
        return config.max;
    }

    public void setProgress(int progress) {
        // Only the upper bound is applied: setProgress(150) with max 100 stores 100.
        this.progress = Math.min(progress, config.max);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.max(config.finishedStrokeWidth, config.unfinishedStrokeWidth);
        // The oval is inset by half the wider stroke because a stroke is centred on the outline.
        // With stroke 4 on a 100 by 100 view the bounds run from 2 to 98, so the ring stays inside
        // the view.
        bounds.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(config.innerBackgroundColor);
        canvas.drawOval(bounds, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(config.unfinishedStrokeWidth);
        paint.setColor(config.unfinishedStrokeColor);
        canvas.drawOval(bounds, paint);
        paint.setStrokeWidth(config.finishedStrokeWidth);
        paint.setColor(config.finishedStrokeColor);
        // Canvas angles start at three o'clock, so subtracting 90 makes degree 0 twelve o'clock.
        // The sweep is 360f * progress / max, computed in float: 25 of 100 gives 90 degrees, a
        // quarter ring drawn clockwise.
        canvas.drawArc(bounds, config.startingDegree - 90, 360f * progress / config.max, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(config.textColor);
        paint.setTextSize(config.textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        // Ascent is negative, so (height - ascent - descent) / 2 puts the baseline where the
        // text's middle meets the view's centre. The text is the number plus the suffix, for
        // example "42%".
        canvas.drawText(progress + config.suffixText, getWidth() / 2f, (getHeight() - paint.ascent() - paint.descent()) / 2f, paint);
    }
}
