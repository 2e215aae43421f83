/*
 * Builds and drives native ad views. The Builder takes a parent view and a layout resource and
 * inflates them into a NativeAdTemplate wired to a fixed set of view ids. The static
 * methods later hand a loaded ad to the notifier kept in an AdHolder. Inflation must come first,
 * since both static methods call through holder.nativeManager.
 */
package ir.tapsell.plus;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;

import ir.tapsell.sdk.nativeads.TapsellNativeBanner;

public class NativeManager {

    /**
     * Passes the holder and the container string along with the banner, so the notifier has them
     * while rendering. A holder without a notifier throws NullPointerException here.
     */
    public static void renderNativeBanner(Activity activity, AdHolder holder, String container, TapsellNativeBanner template) {
        holder.nativeManager.showTapsellNativeBanner(activity, template, holder, container);
    }

    public static void bindNativeAd(AdHolder holder, NativeAd nativeAd) {
        holder.nativeManager.showAdMobNativeAd(nativeAd);
    }

    /**
     * Plain carrier for the resource id of each template view, filled only by Builder.makeIds.
     */
    static class ViewIds {
        int titleId;
        int descriptionId;
        int bannerId;
        int mediaId;
        int logoId;
        int ctaButtonId;
        int sponsoredId;
        int rateBarId;
        int clickableId;
    }

    /**
     * Only the parent view and the template are settable. The view ids are fixed to the R.id
     * values below, so every inflated template is paired with these same ids.
     */
    public static class Builder implements NoProguard {
        private final int titleId = R.id.tapsell_nativead_title;
        private final int descriptionId = R.id.tapsell_nativead_description;
        private final int bannerId = R.id.tapsell_nativead_banner;
        private final int mediaId = R.id.tapsell_nativead_banner_admob;
        private final int logoId = R.id.tapsell_nativead_logo;
        private final int ctaButtonId = R.id.tapsell_nativead_cta;
        private final int sponsoredId = R.id.tapsell_nativead_sponsored;
        private final int rateBarId = R.id.tapsell_nativead_rating;
        private final int clickableId = R.id.tapsell_nativead_cta_view;

        private ViewGroup parentView;
        /**
         * Stays 0 if setContentViewTemplate is never called, and the value goes to inflation
         * unchecked.
         */
        private int contentViewTemplate;

        public Builder setContentViewTemplate(int contentViewTemplate) {
            this.contentViewTemplate = contentViewTemplate;
            return this;
        }

        public Builder setParentView(ViewGroup parentView) {
            this.parentView = parentView;
            return this;
        }

        private ViewIds makeIds() {
            ViewIds ids = new ViewIds();
            ids.logoId = logoId;
            ids.bannerId = bannerId;
            ids.mediaId = mediaId;
            ids.titleId = titleId;
            ids.descriptionId = descriptionId;
            ids.ctaButtonId = ctaButtonId;
            ids.sponsoredId = sponsoredId;
            ids.rateBarId = rateBarId;
            ids.clickableId = clickableId;
            return ids;
        }

        public NativeAdTemplate inflateTemplate(Context context) {
            return new NativeAdTemplate(context)
                    .inflateTemplate(LayoutInflater.from(context), parentView, contentViewTemplate, makeIds());
        }
    }
}
