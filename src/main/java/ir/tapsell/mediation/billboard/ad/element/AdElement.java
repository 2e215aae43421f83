/*
 * Builds Android views for billboard ad elements and handles their clicks. createView turns each
 * ElementModel subtype into one basic view and tags it with the element's tag. layoutParams and
 * visible choose the portrait or landscape variant from the current configuration, and
 * layoutParams converts sizes and margins into pixels for a FrameLayout. handleClick first reports
 * the click, then either opens an external url or, for an internal action, dismisses or mutes the
 * full-screen ad that it finds by id.
 */
package ir.tapsell.mediation.billboard.ad.element;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import ads.Ad;
import ads.OnboardAdsHolder;
import ir.tapsell.mediation.billboard.BillboardLogTags;
import ir.tapsell.mediation.billboard.ad.draw.position.Position;
import ir.tapsell.mediation.billboard.ad.draw.size.DimensionSize;
import ir.tapsell.mediation.billboard.ad.draw.size.Size;
import ir.tapsell.mediation.billboard.ad.state.AdStateNotifier;
import ir.tapsell.mediation.billboard.network.model.ElementModel;
import ir.tapsell.mediation.core.utils.common.Color;
import logging.AdapterLogger;
import support.FullScreenAd;

/**
 * Draws the elements of an ad page, each as the plainest view of its kind, and carries out their
 * clicks: an external click opens its url, an internal one dismisses or mutes the ad.
 */
public final class AdElement {
    private final AdStateNotifier adStateNotifier;
    /**
     * Resolves an ad id to the ad object, so that internal actions can reach the ad being shown.
     */
    private final OnboardAdsHolder onboardAdsHolder;

    public AdElement(AdStateNotifier adStateNotifier, OnboardAdsHolder onboardAdsHolder) {
        this.adStateNotifier = adStateNotifier;
        this.onboardAdsHolder = onboardAdsHolder;
    }

    public void handleClick(Context context, String adId, String tag, OnClick action) {
        // The click is reported before any action, so it still counts when the url cannot be
        // opened or no ad matches.
        adStateNotifier.onClick(adId, tag);
        if (action instanceof OnClick.External) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(((OnClick.External) action).url));
            // NEW_TASK is required to start an activity from a non-activity context, such as the
            // application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (RuntimeException e) {
                AdapterLogger.instance.error(BillboardLogTags.INSTANCE.tag(), "Could not open the clicked url", e);
            }
            return;
        }
        Ad ad = onboardAdsHolder.getAd(adId);
        // Internal actions only apply to full-screen ads, so a missing ad, another ad type or a
        // non-internal action ends here.
        if (!(ad instanceof FullScreenAd) || !(action instanceof OnClick.Internal)) return;
        switch (((OnClick.Internal) action).action) {
            case DISMISS:
                ((FullScreenAd) ad).dismiss();
                break;
            case MUTE:
                ((FullScreenAd) ad).mute();
                break;
            default:
        }
    }

    /** The view of an element, or null for the device's back button, which has none. */
    public View createView(Context context, ElementModel element) {
        View view;
        if (element instanceof ElementModel.Button) {
            ElementModel.Button model = (ElementModel.Button) element;
            Button button = new Button(context);
            button.setText(model.getText());
            // A null JSON color falls back to the library's default colors through color().
            button.setBackgroundColor(color(model.getBgColor(), Color.defaultBackground()));
            button.setTextColor(color(model.getTxtColor(), Color.defaultText()));
            // Only exact sizes are applied, in sp; any other DimensionSize kind keeps the button's
            // default text size.
            if (model.getTxtSize() instanceof DimensionSize.Exact) {
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, ((DimensionSize.Exact) model.getTxtSize()).amount);
            }
            if (model.getTxtMaxLines() != null) button.setMaxLines(model.getTxtMaxLines());
            // Boolean.TRUE.equals treats a null bold value as not bold.
            if (Boolean.TRUE.equals(model.getBold())) button.setTypeface(Typeface.DEFAULT_BOLD);
            view = button;
        } else if (element instanceof ElementModel.DeviceBackButton) {
            // This branch returns before setTag, so callers must expect a null view.
            return null;
        } else if (element instanceof ElementModel.Icon) {
            ElementModel.Icon model = (ElementModel.Icon) element;
            ImageView icon = new ImageView(context);
            icon.setBackgroundColor(color(model.getBackgroundColor(), Color.defaultBackground()));
            // A tint is applied only when present; otherwise the icon keeps its own colors.
            if (model.getTintColor() != null) icon.setColorFilter(model.getTintColor().value);
            icon.setContentDescription(model.getName());
            view = icon;
        } else if (element instanceof ElementModel.Image) {
            ImageView image = new ImageView(context);
            // The url is not loaded; the view is a grey placeholder that holds the url only as its
            // content description.
            image.setBackgroundColor(0xFF9E9E9E);
            image.setContentDescription(((ElementModel.Image) element).getUrl());
            view = image;
        } else if (element instanceof ElementModel.Progress) {
            ElementModel.Progress model = (ElementModel.Progress) element;
            // The horizontal style draws a bar, so the indeterminate flag chooses between an
            // animated and a fixed bar.
            ProgressBar progress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            progress.setIndeterminate(model.getIndeterminate());
            if (model.getTrackColor() != null) progress.setBackgroundColor(model.getTrackColor().value);
            view = progress;
        } else if (element instanceof ElementModel.Rectangle) {
            View rectangle = new View(context);
            // With no fill color the fallback is 0, which is fully transparent.
            rectangle.setBackgroundColor(color(((ElementModel.Rectangle) element).getFillColor(), 0));
            view = rectangle;
        } else if (element instanceof ElementModel.Video) {
            ElementModel.Video model = (ElementModel.Video) element;
            VideoView video = new VideoView(context);
            video.setBackgroundColor(color(model.getBackgroundColor(), 0xFF000000));
            video.setVideoURI(Uri.parse(model.getUrl()));
            view = video;
        } else {
            ElementModel.Webview model = (ElementModel.Webview) element;
            WebView web = new WebView(context);
            if (model.getLoadUrl().isEmpty()) {
                web.loadDataWithBaseURL(null, model.getLoadContent(), "text/html", "utf-8", null);
            } else {
                web.loadUrl(model.getLoadUrl());
            }
            view = web;
        }
        // Every view returned carries its element's tag.
        view.setTag(element.getTag());
        return view;
    }

    /** The element's size and place in its page for the screen's present orientation. */
    public FrameLayout.LayoutParams layoutParams(Context context, ElementModel element) {
        boolean landscape = landscape(context);
        Size size = element.getSize();
        // Size and position both use the same orientation test, so after a rotation the params
        // must be built again.
        Size.OrientationSize dimensions = landscape ? size.getLandscape() : size.getPortrait();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                pixels(dimensions.getWidth(), metrics.widthPixels, metrics.density),
                pixels(dimensions.getHeight(), metrics.heightPixels, metrics.density));
        Position.OrientationPosition position = landscape ? element.getPosition().getLandscape() : element.getPosition().getPortrait();
        // Each axis anchors to a side only when exactly that side is set; when both sides or
        // neither are set, it centers. For example, left set and right null gives LEFT.
        int horizontal = position.getLeft() != null && position.getRight() == null ? Gravity.LEFT
                : position.getRight() != null && position.getLeft() == null ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
        int vertical = position.getTop() != null && position.getBottom() == null ? Gravity.TOP
                : position.getBottom() != null && position.getTop() == null ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
        params.gravity = horizontal | vertical;
        // All four margins are set even when the element is centered, and a null side gives 0. A
        // margin of 16 at density 2.0 becomes 32 px.
        params.setMargins(margin(position.getLeft(), metrics.density), margin(position.getTop(), metrics.density),
                margin(position.getRight(), metrics.density), margin(position.getBottom(), metrics.density));
        return params;
    }

    public boolean visible(Context context, ElementModel element) {
        return landscape(context) ? element.getVisibility().landscape : element.getVisibility().portrait;
    }

    private static boolean landscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    private static int pixels(DimensionSize dimension, int whole, float density) {
        // An exact amount is scaled by density, so 50 at density 3.0 gives 150 px. A percentage is
        // a share of the screen's width or height, so 25 of 1080 gives 270 px. Any other kind
        // wraps its content.
        if (dimension instanceof DimensionSize.Exact) return Math.round(((DimensionSize.Exact) dimension).amount * density);
        if (dimension instanceof DimensionSize.Percentage) return Math.round(((DimensionSize.Percentage) dimension).amount * whole / 100f);
        return FrameLayout.LayoutParams.WRAP_CONTENT;
    }

    private static int margin(Position.SidePosition side, float density) {
        // Rounding keeps fractional results such as 7 × 1.5 = 10.5 at the nearest whole pixel,
        // which is 11.
        return side == null ? 0 : Math.round(side.getMargin() * density);
    }

    private static int color(Color.Json color, int fallback) {
        return color == null ? fallback : color.value;
    }
}
