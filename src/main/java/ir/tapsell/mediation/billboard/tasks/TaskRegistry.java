/*
 * Builds the billboard's object graph once, in the constructor, and hands the same instances to
 * every user. One UrlCourier.Api backs the UrlCourier, the PostEventsUseCase and the
 * ConfigFetcher. One ConfigStore is shared by the CallbackReporter and the ConfigFetcher. One
 * OnboardAdsHolder is shared by the EventTracker, the AdElement and the ad activity. Objects made
 * elsewhere, namely the full-screen activity and the tasks, receive their parts through
 * registerActivity, register and inject; everything else is read through the getters.
 */
package ir.tapsell.mediation.billboard.tasks;

import android.content.Context;

import ads.OnboardAdsHolder;
import billboardcore.CallbackReporter;
import billboardcore.UrlCourier;
import coreservices.ConfigStore;
import coreservices.ReportQueue;
import ir.tapsell.mediation.billboard.ad.FullScreenAdActivity;
import ir.tapsell.mediation.billboard.ad.element.AdElement;
import ir.tapsell.mediation.billboard.ad.event.EventPosterTask;
import ir.tapsell.mediation.billboard.ad.event.EventTracker;
import ir.tapsell.mediation.billboard.ad.state.AdStateNotifier;
import ir.tapsell.mediation.core.moshi.MoshiRegistry;
import kotlin.jvm.functions.Function0;
import support.BackButtonClickNotifier;
import support.OrientationChangeNotifier;
import usecase.PostEventsUseCase;

/**
 * The billboard's parts, made once: the ad screen and the billboard's tasks get theirs from here.
 */
public final class TaskRegistry {
    private final Context context;
    private final UrlCourier.Api api;
    private final UrlCourier urlCourier;
    /**
     * Field initializers like this one run before the constructor body. So the store, the ads
     * holder and both notifiers already exist when the constructor passes them on.
     */
    private final ConfigStore configStore = new ConfigStore();
    private final CallbackReporter callbackReporter;
    private final PostEventsUseCase postEventsUseCase;
    private final OnboardAdsHolder onboardAdsHolder = new OnboardAdsHolder();
    private final EventTracker eventTracker;
    private final AdStateNotifier adStateNotifier;
    private final AdElement adElement;
    private final BackButtonClickNotifier backButtonClickNotifier = new BackButtonClickNotifier();
    private final OrientationChangeNotifier orientationChangeNotifier = new OrientationChangeNotifier();
    private final ConfigFetcher configFetcher;

    /**
     * The constructor's order follows dependencies. The tracker needs the ads holder and the event
     * use case, the notifier needs the tracker, and the element needs the notifier, so each line
     * uses only fields assigned above it.
     */
    public TaskRegistry(Context context, MoshiRegistry moshi, Function0<String> appKey) {
        this.context = context;
        api = new UrlCourier.Api(moshi, appKey);
        urlCourier = new UrlCourier(api);
        callbackReporter = new CallbackReporter(context, new ReportQueue(), configStore, urlCourier);
        postEventsUseCase = new PostEventsUseCase(api);
        eventTracker = new EventTracker(context, onboardAdsHolder, postEventsUseCase);
        adStateNotifier = new AdStateNotifier(eventTracker);
        adElement = new AdElement(adStateNotifier, onboardAdsHolder);
        configFetcher = new ConfigFetcher(api, configStore);
    }

    /**
     * The activity gets the same notifier and ads holder that AdElement uses, so it works on the
     * same ads and the same listener registry.
     */
    public void registerActivity(FullScreenAdActivity activity) {
        activity.stateHolder = adStateNotifier;
        activity.onboardAdsHolder = onboardAdsHolder;
        activity.backButtonClickNotifier = backButtonClickNotifier;
        activity.orientationChangeNotifier = orientationChangeNotifier;
    }

    /**
     * Every callback task gets the same UrlCourier and CallbackReporter instances.
     */
    public void register(CallbackCallerTask task) {
        task.setNetworkCourier(urlCourier);
        task.setCallbackReporter(callbackReporter);
    }

    public void inject(EventPosterTask task) {
        task.postEventsUseCase = postEventsUseCase;
    }

    public ConfigFetcher configFetcher() {
        return configFetcher;
    }

    public CallbackReporter callbackReporter() {
        return callbackReporter;
    }

    public Context context() {
        return context;
    }

    public UrlCourier.Api api() {
        return api;
    }

    public OnboardAdsHolder onboardAdsHolder() {
        return onboardAdsHolder;
    }

    public EventTracker eventTracker() {
        return eventTracker;
    }

    public AdStateNotifier adStateNotifier() {
        return adStateNotifier;
    }

    public AdElement adElement() {
        return adElement;
    }

    public BackButtonClickNotifier backButtonClickNotifier() {
        return backButtonClickNotifier;
    }

    public OrientationChangeNotifier orientationChangeNotifier() {
        return orientationChangeNotifier;
    }
}
