/*
 * Runs one ad type's whole life against the billboard server. request fetches an ad on a
 * background thread, stores it in the registry's onboard holder and reports its id. show looks
 * that id up and ties the ad's state events to the mediator's show listener. It then either opens
 * the full-screen activity or renders the first page into a container over the activity. destroy
 * removes the container, the stored ad and its listeners. The containers map links each inline
 * show to its later destroy, and native ads also send messages to Unity when shown and when
 * destroyed.
 */
package billboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import adapter.AdTypeAdapter;
import adapter.AdViews;
import adapter.AdapterListener;
import ads.Ad;
import ads.AdType;
import fullscreen.FullScreenAdContract;
import ir.tapsell.mediation.ad.BannerSize;
import ir.tapsell.mediation.ad.views.banner.BannerContainer;
import ir.tapsell.mediation.ad.views.ntv.NativeAdViewContainer;
import ir.tapsell.mediation.adapter.billboard.ad.BillboardNativeAdContent;
import ir.tapsell.mediation.adapter.billboard.ad.BillboardNativeAdShowInfo;
import ir.tapsell.mediation.adapter.billboard.unity.BillboardNativeAdDestroyInfo;
import ir.tapsell.mediation.adnetwork.AdNetworkAdConfig;
import ir.tapsell.mediation.billboard.ad.FullScreenAdActivity;
import ir.tapsell.mediation.billboard.ad.load.AdRequest;
import ir.tapsell.mediation.billboard.ad.state.AdStateNotifier;
import ir.tapsell.mediation.billboard.network.model.AdResponseModel;
import ir.tapsell.mediation.billboard.network.model.ElementModel;
import ir.tapsell.mediation.billboard.tasks.TaskRegistry;
import mediator.UnitySender;
import support.FullScreenAd;
import support.PageRenderer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The billboard network's adapter for one ad type. A request asks the billboard server for an ad
 * of the zone; a rewarded or interstitial ad is shown in its own screen, a banner or native ad
 * (its first page) in its container over the game's screen. The ad's events reach the mediator's
 * show listener through the state notifier. A native ad's content is sent to Unity when it is
 * shown, and word of its end when it is destroyed, under the mediator's id for the ad.
 */
public final class BillboardAdapter implements AdTypeAdapter {
    /**
     * A cached pool of daemon threads, shared by every adapter instance, so the blocking server
     * call never runs on the caller's thread and never keeps the process alive.
     */
    private static final ExecutorService requests = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "tapsell-billboard");
        thread.setDaemon(true);
        return thread;
    });
    private final AdType type;
    private final TaskRegistry registry;
    private final Map<String, View> containers = new ConcurrentHashMap<>();
    private final UnitySender unity;

    public BillboardAdapter(AdType type, TaskRegistry registry, UnitySender unity) {
        this.type = type;
        this.registry = registry;
        this.unity = unity;
    }

    @Override
    public AdType getType() {
        return type;
    }

    @Override
    public void request(AdNetworkAdConfig config, String requestId, BannerSize bannerSize, AdapterListener listener) {
        requests.execute(() -> {
            AdResponseModel content;
            try {
                // Any exception from the blocking call, such as the IOException for an HTTP error
                // status, ends the request as a failure carrying its message.
                content = registry.api().requestAd(adRequest(config.getZoneId(), bannerSize));
            } catch (Exception e) {
                listener.onFailed("Billboard request failed: " + e.getMessage());
                return;
            }
            // The api gives null when the server's answer body is blank, which stands for no ad in
            // the zone.
            if (content == null) {
                listener.onFailed("No ad is available for the zone");
                return;
            }
            // Banner and native ads stay plain Ads; rewarded, interstitial and any other type
            // become a FullScreenAd, which show sends to the full-screen activity.
            Ad ad = type == AdType.BANNER || type == AdType.NATIVE ? new Ad(content) : new FullScreenAd(content, registry);
            // The ad is stored before onFilled, since show and destroy find it by the id reported
            // here.
            registry.onboardAdsHolder().put(ad);
            listener.onFilled(ad.getInfo().getId());
        });
    }

    private AdRequest adRequest(String zoneId, BannerSize bannerSize) {
        // APP_OPEN falls to the default along with INTERSTITIAL and is requested as an
        // interstitial; bannerSize is read only for banners and may be null otherwise.
        switch (type) {
            case REWARDED:
                return new AdRequest.Rewarded(zoneId);
            case BANNER:
                return new AdRequest.Banner(zoneId, bannerSize);
            case NATIVE:
                return new AdRequest.Native(zoneId);
            case PRE_ROLL:
                return new AdRequest.PreRoll(zoneId);
            default:
                return new AdRequest.Interstitial(zoneId);
        }
    }

    @Override
    public void show(String networkAdId, String mediationAdId, Activity activity, int position, FullScreenAdContract.ShowListener listener) {
        Ad ad = registry.onboardAdsHolder().getAd(networkAdId);
        if (ad == null) {
            listener.onFailed("No billboard ad was found with the id " + networkAdId);
            return;
        }
        // The listener is registered before anything is displayed, so the state events of this
        // show reach the mediator's listener; destroy removes it.
        registry.adStateNotifier().addListener(networkAdId, new AdStateNotifier.Listener() {
            @Override
            public void onImpression() {
                listener.onOpened();
            }

            @Override
            public void onImpressionFailure(String message) {
                listener.onFailed(message);
            }

            @Override
            public void onClick(String elementTag) {
                listener.onClicked();
            }

            @Override
            public void onReward() {
                listener.onRewarded();
            }

            @Override
            public void onClose(List<Boolean> completionState) {
                // Completed when a full-screen ad reports it was rewarded, or when no entry of the
                // list is false: [true, true] or an empty list counts as completed, while [true,
                // false] does so only for a rewarded full-screen ad.
                listener.onClosed(ad instanceof FullScreenAd && ((FullScreenAd) ad).isRewarded() || !completionState.contains(false));
            }
        });
        if (ad instanceof FullScreenAd) {
            // Without an activity the application's context starts the screen, which needs
            // FLAG_ACTIVITY_NEW_TASK.
            Context context = activity != null ? activity : registry.context();
            Intent intent = new Intent(context, FullScreenAdActivity.class).putExtra("fullscreen-ad-id", networkAdId);
            if (activity == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return;
        }
        // Inline ads are added to an activity's content view, so without an activity they fail
        // here.
        if (activity == null) {
            listener.onFailed("No activity to show the ad in");
            return;
        }
        // Views are built and attached on the main thread; onMain runs the block at once when
        // already there, else posts it.
        AdViews.onMain(() -> {
            FrameLayout container = type == AdType.BANNER ? new BannerContainer(activity) : new NativeAdViewContainer(activity);
            // Only the first page is rendered inline.
            new PageRenderer(networkAdId, ad.content().getPages().get(0), registry.adElement(), registry.backButtonClickNotifier(),
                    new PageRenderer.Listener() {
                        @Override
                        public void onPageComplete() {
                        }

                        @Override
                        public void onPageDismiss() {
                        }
                    }).render(container);
            // Kept under the network's id so that destroy can find and detach this container.
            containers.put(networkAdId, container);
            AdViews.place(activity, container, position);
            // Banners report their impression once placed, which reaches listener.onOpened through
            // the listener above; native ads instead send their content to Unity under the
            // mediator's id.
            if (type == AdType.BANNER) registry.adStateNotifier().onImpression(networkAdId);
            if (type == AdType.NATIVE) unity.send(ON_NATIVE_AD_SHOW, BillboardNativeAdShowInfo.class,
                    new BillboardNativeAdShowInfo(mediationAdId, nativeContent(networkAdId, ad.content().getPages().get(0))));
        });
    }

    // The first page's icon, image and button stand for the native ad's icon, image and call to action.
    private static BillboardNativeAdContent nativeContent(String adId, AdResponseModel.PageModel page) {
        String iconUrl = null, callToActionText = null, imageUrl = null;
        // Each element type keeps its first match because of the null test: two icons give the
        // first icon's url, and a page without a button leaves the call-to-action text null.
        for (ElementModel element : page.getElements()) {
            if (element instanceof ElementModel.Icon && iconUrl == null) iconUrl = ((ElementModel.Icon) element).getIconUrl();
            if (element instanceof ElementModel.Image && imageUrl == null) imageUrl = ((ElementModel.Image) element).getUrl();
            if (element instanceof ElementModel.Button && callToActionText == null) callToActionText = ((ElementModel.Button) element).getText();
        }
        return new BillboardNativeAdContent(adId, null, null, iconUrl, callToActionText, imageUrl);
    }

    @Override
    public void destroy(String networkAdId, String mediationAdId) {
        // Gives null for an ad never shown inline, such as a full-screen one, so only placed
        // containers are detached.
        View container = containers.remove(networkAdId);
        if (container != null) AdViews.remove(container);
        registry.onboardAdsHolder().remove(networkAdId);
        registry.adStateNotifier().removeListeners(networkAdId);
        // Native ads send Unity both ids whether or not they were ever shown.
        if (type == AdType.NATIVE) unity.send(ON_NATIVE_AD_DESTROY, BillboardNativeAdDestroyInfo.class,
                new BillboardNativeAdDestroyInfo(mediationAdId, networkAdId));
    }

    public static final String ON_NATIVE_AD_SHOW = "OnBillboardNativeAdShow";
    public static final String ON_NATIVE_AD_DESTROY = "OnBillboardNativeAdDestroy";
}
