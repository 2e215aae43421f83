/*
 * Inflates a layout into a parent and keeps it hidden until an ad is bound, then fills its views
 * by the ids in a NativeManager.ViewIds and makes it visible. inflateTemplate must run first,
 * since both show methods read the root and ids it sets. Tapsell banners also get images and a
 * click listener; AdMob ads get only their three texts.
 */
package ir.tapsell.plus;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

import ir.tapsell.sdk.nativeads.NativeImageLoader;
import ir.tapsell.sdk.nativeads.TapsellNativeBanner;
import ir.tapsell.sdk.nativeads.TapsellNativeBannerManager;

/**
 * A native ad template inflated into the app's parent view: a shown ad's texts and images go into
 * the template's views, and a click on its call to action goes to the ad.
 */
public class NativeAdTemplate {
    private final Context context;
    private View root;
    private NativeManager.ViewIds ids;

    public NativeAdTemplate(Context context) {
        this.context = context;
    }

    public NativeAdTemplate inflateTemplate(LayoutInflater inflater, ViewGroup parent, int template, NativeManager.ViewIds ids) {
        this.ids = ids;
        root = inflater.inflate(template, parent, false);
        root.setVisibility(View.GONE);
        parent.addView(root);
        return this;
    }


    private void setText(int id, String text) {
        View view = root.findViewById(id);
        // An id that is missing from the layout, or that names a view that is not a TextView, is
        // skipped without error.
        if (view instanceof TextView) ((TextView) view).setText(text);
    }

    private void setImage(int id, String url) {
        View view = root.findViewById(id);
        if (view instanceof ImageView && url != null) NativeImageLoader.loadImage((ImageView) view, url, null, false);
    }

    public void showTapsellNativeBanner(Activity activity, TapsellNativeBanner banner, AdHolder holder, String zoneId) {
        setText(ids.titleId, banner.title);
        setText(ids.descriptionId, banner.description);
        setText(ids.ctaButtonId, banner.callToActionText);
        setImage(ids.logoId, banner.iconUrl);
        // The landscape image is preferred; the portrait URL is used only when the landscape one
        // is null, and setImage loads nothing when both are null.
        setImage(ids.bannerId, banner.landscapeImageUrl != null ? banner.landscapeImageUrl : banner.portraitImageUrl);
        View clickable = root.findViewById(ids.clickableId);
        // When the layout has no view under clickableId, the call-to-action button takes the click
        // instead; if neither exists, the ad is shown with no click listener.
        if (clickable == null) clickable = root.findViewById(ids.ctaButtonId);
        if (clickable != null) clickable.setOnClickListener(v -> TapsellNativeBannerManager.click(activity, zoneId, banner.adId));
        root.setVisibility(View.VISIBLE);
    }

    public void showAdMobNativeAd(NativeAd nativeAd) {
        setText(ids.titleId, nativeAd.getHeadline());
        setText(ids.descriptionId, nativeAd.getBody());
        setText(ids.ctaButtonId, nativeAd.getCallToAction());
        root.setVisibility(View.VISIBLE);
    }
}
