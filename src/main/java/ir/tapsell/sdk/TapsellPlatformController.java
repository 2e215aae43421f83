/*
 * Static entry point of an Android ad SDK that covers initialization, ad requests, ad display and
 * user settings, sharing state through static fields (the initialized flag, sdkKey, the stored
 * Application and iabManager). Initialization runs in two stages: a synchronous stage stores keys,
 * sets up the config manager and marks the SDK initialized, then a background stage asks for the
 * advertising id and, in its callback, finishes setup through initializeSdk. Ad requests are
 * validated on the caller's thread, then built and passed to AdCacheManager on a background
 * thread. Showing reads the cached ad, checks it, marks it as shown and starts TapsellAdActivity
 * on the main thread. An init method must have run before requestAd or buildRequestUrl, or they
 * fail with a user error.
 */
package ir.tapsell.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import ir.tapsell.sdk.advertiser.TapsellAdActivity;
import ir.tapsell.sdk.advertiser.TapsellShowListenerManager;
import ir.tapsell.sdk.core.TapsellAdvertisingIdProvider;
import ir.tapsell.sdk.models.AdTypeEnum;
import ir.tapsell.sdk.models.SdkPlatformEnum;
import ir.tapsell.sdk.models.platform.Platform;
import ir.tapsell.sdk.models.platform.PlatformHelper;
import ir.tapsell.sdk.models.responseModels.DefaultErrorModel;
import ir.tapsell.sdk.models.responseModels.SdkConfigurationResponseModel;
import ir.tapsell.sdk.network.ResponseWithErrorHandling;
import ir.tapsell.sdk.network.remote.WebServices;

import java.io.UnsupportedEncodingException;
import java.util.Calendar;
import java.util.HashMap;

import retrofit2.Call;

/**
 * Every member is static and the class is abstract, so it is used through the class name and is
 * not instantiated directly.
 */
public abstract class TapsellPlatformController {

    /**
     * Set to true at the end of the synchronous init stage, before the advertising id and config
     * work finish, so true does not mean setup is complete.
     */
    public static boolean initialized = false;
    public static boolean debugMode;
    /**
     * Overwritten by every init call, including calls made after the SDK is already initialized.
     */
    public static String sdkKey = null;
    /**
     * The last Application given to init or initFromApplication; IabManager is built from this
     * field, not from any Context parameter.
     */
    private static Application application;

    /**
     * Returns null and logs a user error when not initialized or when extraParams fail validation;
     * otherwise returns the zone's base URL followed directly by the encoded extra params, with no
     * separator added here. As a side effect, it sets the current platform on PlatformHelper.
     */
    public static String buildRequestUrl(String zoneId, SdkPlatformEnum sdkPlatform, Platform platform, HashMap<String, String> extraParams) {
        String errorMessage;
        if (!initialized) {
            errorMessage = "Tapsell must be initialized before requesting ad";
        } else {
            if (ExtraParamsValidator.getInstance().isValid(extraParams)) {
                PlatformHelper.getInstance().setPlatform(platform);
                String url = UrlPrefixBuilder.buildBaseUrl(zoneId);
                try {
                    return url + SdkUtils.encodeQueryParams(ExtraParamsBuilder.build(sdkPlatform, extraParams));
                } catch (UnsupportedEncodingException e) {
                    Logger.logException("TapsellPlatformController", e.getMessage(), e);
                    // If encoding fails, the bare base URL is returned without the extra params
                    // rather than null.
                    return url;
                }
            } else {
                errorMessage = "ExtraParams is not valid.";
            }
        }
        Logger.logUserError(errorMessage);
        return null;
    }


    /**
     * Second init stage, run from the advertising id callback: the id and limit-tracking flag are
     * loaded before the session manager starts, then the config fetch and the IAB check follow.
     */
    private static void initializeSdk(Application application, String sdkKey) {
        //load advertising id data
        TapsellAdvertisingIdProvider.loadAdvertisingId(application.getApplicationContext());
        TapsellAdvertisingIdProvider.loadLimitAdTrackingFlag(application.getApplicationContext());

        //init ad session manager
        AdSessionManager.getInstance().init(sdkKey, application);

        //get config
        ConfigManager.getInstance().fetchConfig();

        initIabIfEnabled(application);

        Logger.logInfo(false, "TapsellPlatformController", "Tapsell SDK v. 4.9.16 initialized successfully.");
        // Settings are refreshed last, after the session, config and IAB steps above have run.
        SdkUtils.refreshSettings();
    }

    /**
     * Only the first call does real setup; later calls only replace sdkKey. tapsellKey is what
     * ConfigManager is given and what later reaches AdSessionManager.init as its key.
     */
    private static void startInitialization(Application application, String tapsellKey, String sdkKey) {
        // the key is stored even when the sdk is already initialized
        TapsellPlatformController.sdkKey = sdkKey;
        if (initialized) {
            return;
        }

        SdkStarter.getInstance().start(application);

        AdSessionManager.getInstance().setContext(application);

        //initialize config manager with tapsell key
        ConfigManager.init(application, tapsellKey);
        // Set before the background work starts, so a second init call returns at the check above
        // instead of starting another background initialization.
        initialized = true;

        // The advertising id lookup and the rest of setup run off the caller's thread.
        ir.tapsell.plus.ThreadUtils.runInBackground(() -> initAdvertisingId(application, tapsellKey));
    }

    @SuppressWarnings("WeakerAccess")
    public static void init(Application application, String tapsellKey, String sdkKey, String analyticsAddress) {
        if (application == null) {
            Logger.logUserError("Context is Null");
            return;
        }

        TapsellPlatformController.application = application;
        startInitialization(application, tapsellKey, sdkKey);

        trackInitialization(analyticsAddress);
    }

    /**
     * Uses the stored configuration when one exists; only when none is stored does it fetch one
     * over the network and decide about IAB in the callback.
     */
    private static void initIabIfEnabled(Context context) {
        SdkConfigurationResponseModel configuration = SdkUtils.getSdkConfiguration();
        if (configuration == null) {
            fetchSdkConfiguration(context, ConfigManager.getInstance().getTapsellKey());
        } else if (configuration.isIabEnabled()) {
            iabManager = new IabManager(application);
        }
    }

    /**
     * Request failures and API errors are dropped: nothing is stored, settings are not refreshed
     * and no IabManager is created.
     */
    private static void fetchSdkConfiguration(Context context, String sdkConfigUrl) {
        WebServices.getSdkConfiguration(sdkConfigUrl, context,
                new ResponseWithErrorHandling<SdkConfigurationResponseModel, DefaultErrorModel>() {
                    @Override
                    public void onRequestFailure(Call<SdkConfigurationResponseModel> call, Throwable t) {
                    }

                    @Override
                    public void onApiError(Call<SdkConfigurationResponseModel> call, DefaultErrorModel errorModel) {
                    }

                    @Override
                    public void onSuccess(Call<SdkConfigurationResponseModel> call, SdkConfigurationResponseModel sdkConfigurationResponseModel) {
                        //store sdkConfiguration
                        AdSessionManager.getInstance().saveSdkConfiguration(sdkConfigurationResponseModel, context);

                        AdSessionManager.getInstance().onSdkConfigurationUpdated();
                        AdSessionManager.getInstance().setLocationDisabled(sdkConfigurationResponseModel.getDisableLocation(), context);
                        SdkUtils.refreshSettings();
                        if (sdkConfigurationResponseModel.isIabEnabled()) {
                            iabManager = new IabManager(application);
                        }
                    }
                }
        );
    }

    /**
     * Assigned either from a stored configuration or from the network callback; it is not read
     * anywhere in this class.
     */
    private static IabManager iabManager;

    /**
     * Public request path without extra params; a null map goes to the validator in
     * requestAdInternal.
     */
    public static void requestAd(Context context, String zoneId, TapsellAdRequestOptions options, TapsellAdRequestListener adRequestListener) {
        requestAdInternal(context, zoneId, null, options, adRequestListener);
    }

    // Logs a show error and hands it to the listener on the main thread.
    private static void reportShowError(final TapsellAdShowListener showListener, final String message) {
        Logger.logError("TapsellPlatformController", message);
        ir.tapsell.plus.ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (showListener != null)
                    showListener.onError(message);
            }
        });
    }

    /**
     * Runs on a background thread via showAd. The checks run in a fixed order (valid, not yet
     * shown, supported creative, non-null options), so an expired ad with null options reports the
     * expiry message. The ad is marked as shown only after every check passes, so a rejected show
     * does not use up the ad.
     */
    private static void showAdInternal(final Context context, String zoneId, String adId, final TapsellAdShowListener showListener, final TapsellShowOptions showOptions) {

        AdCacheManager adCacheManager = AdCacheManager.getInstance(context);
        // The same 1 is passed to loadAd in requestAdInternal and put in the intent as LOAD_STATE.
        final TapsellAd tapsellAd = (TapsellAd) adCacheManager.getAd(zoneId, adId, 1);

        if (!isAdValid(tapsellAd)) {
            reportShowError(showListener, "Ad is Expired/Invalid.");
            return;
        }

        if (tapsellAd.getAdSuggestion().isDoingReported()) {
            reportShowError(showListener, "Ad is already shown.");
            return;
        }

        if (tapsellAd.getAdSuggestion().getCreative() == null || !tapsellAd.getAdSuggestion().getCreative().isSupported()) {
            reportShowError(showListener, "This type of ad is not supported with this version of sdk.");
            return;
        }


        if (showOptions == null) {
            reportShowError(showListener, "Show options is null.");
            return;
        }

        // Marks the ad so that a later showAd for the same ad fails the already-shown check above.
        tapsellAd.getAdSuggestion().reportAdIsDoing(context);

        // The listener is registered under the suggestion id before notifyAdOpened runs, so it is
        // in place when the opened notification is sent.
        TapsellShowListenerManager.getInstance().subscribeAdShowCallbacks(tapsellAd.getAdSuggestion().getSuggestionId().toString(), showListener);

        Logger.logInfo(false, "TapsellPlatformController", "Showing Ad");

        TapsellShowListenerManager.getInstance().notifyAdOpened(tapsellAd);

        // The activity reads these extras by key, so each key must match its reader character for
        // character; the optional dialog and toast extras are put only when non-null, so otherwise
        // the activity finds them absent.
        final Intent intent = new Intent(context, TapsellAdActivity.class);

        // showOptions was checked above, so it is not null here.
        intent.putExtra("ROTATION_MODE", showOptions.getRotationMode());
        intent.putExtra("IMMERSIVE_MODE", showOptions.isImmersiveMode());
        intent.putExtra("BACK_DISABLED", showOptions.isBackDisabled());
        intent.putExtra("VIDEO_BANNER_DEVICE_BACK_BUTTON", showOptions.isVideoBannerDeviceBackButton());
        intent.putExtra("VIDEO_BANNER_DEVICE_BACK_BUTTON_START_DURATION", showOptions.getVideoBannerDeviceBackButtonStartDuration());
        intent.putExtra("SHOW_DIALOG", showOptions.isShowDialog());
        if (showOptions.getWarnBackPressedDialogTitle() != null)
            intent.putExtra("BACK_DIAlOG_TITLE", showOptions.getWarnBackPressedDialogTitle());
        if (showOptions.getWarnBackPressedDialogTitleTextColor() != null)
            intent.putExtra("BACK_DIAlOG_TITLE_TEXT_COLOR", showOptions.getWarnBackPressedDialogTitleTextColor());
        if (showOptions.getWarnBackPressedDialogMessage() != null)
            intent.putExtra("BACK_DIAlOG_MESSAGE", showOptions.getWarnBackPressedDialogMessage());
        if (showOptions.getWarnBackPressedDialogMessageTextColor() != null)
            intent.putExtra("BACK_DIAlOG_MESSAGE_TEXT_COLOR", showOptions.getWarnBackPressedDialogMessageTextColor());
        if (showOptions.getWarnBackPressedDialogPositiveButtonText() != null)
            intent.putExtra("BACK_DIAlOG_BTN_POSITIVE_TEXT", showOptions.getWarnBackPressedDialogPositiveButtonText());
        if (showOptions.getWarnBackPressedDialogNegativeButtonText() != null)
            intent.putExtra("BACK_DIAlOG_BTN_NEGATIVE_TEXT", showOptions.getWarnBackPressedDialogNegativeButtonText());
        if (showOptions.getWarnBackPressedDialogPositiveButtonBackgroundResId() != null)
            intent.putExtra("BACK_DIAlOG_BTN_POSITIVE_BACKGROUND_RES_ID", showOptions.getWarnBackPressedDialogPositiveButtonBackgroundResId());
        if (showOptions.getWarnBackPressedDialogNegativeButtonBackgroundResId() != null)
            intent.putExtra("BACK_DIAlOG_BTN_NEGATIVE_BACKGROUND_RES_ID", showOptions.getWarnBackPressedDialogNegativeButtonBackgroundResId());
        if (showOptions.getWarnBackPressedDialogPositiveButtonTextColor() != null)
            intent.putExtra("BACK_DIAlOG_BTN_POSITIVE_TEXT_COLOR", showOptions.getWarnBackPressedDialogPositiveButtonTextColor());
        if (showOptions.getWarnBackPressedDialogNegativeButtonTextColor() != null)
            intent.putExtra("BACK_DIAlOG_BTN_NEGATIVE_TEXT_COLOR", showOptions.getWarnBackPressedDialogNegativeButtonTextColor());

        if (showOptions.getWarnBackPressedDialogBackgroundResId() != null)
            intent.putExtra("BACK_DIAlOG_BACKGROUND_RES_ID", showOptions.getWarnBackPressedDialogBackgroundResId());
        if (showOptions.getBackDisabledToastMessage() != null)
            intent.putExtra("BACK_DISABLED_TOAST_MESSAGE", showOptions.getBackDisabledToastMessage());

        // Zone and ad id let the activity look up the same cached ad that was checked here.
        intent.putExtra("ZONE_ID", zoneId);
        intent.putExtra("AD_ID", adId);
        intent.putExtra("LOAD_STATE", 1);

        // The activity is started on the main thread because this method runs on a background
        // thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Context tempContext = context;
                // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called on a
                // Context that is not an Activity.
                if (!(tempContext instanceof Activity)) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    tempContext = context;
                }
                tempContext.startActivity(intent);
            }
        });
    }

    /**
     * A null context is reported on the caller's thread. Every other failure is reported on the
     * main thread by showAdInternal, which also does the null check on showOptions.
     */
    public static void showAd(final Context context, final String zoneId, final String adId, final TapsellShowOptions showOptions, final TapsellAdShowListener showListener) {
        if (context == null) {
            Logger.logError("TapsellPlatformController", "Context is null.");
            if (showListener != null)
                showListener.onError("Context is null.");
            return;
        }

        ir.tapsell.plus.ThreadUtils.runInBackground(() -> {
            TapsellPlatformController.showAdInternal(context, zoneId, adId, showListener, showOptions);
        });
    }

    /**
     * Each guard logs a user error, calls onError on the caller's thread and returns; only input
     * that passes every guard reaches the background load.
     */
    public static void requestAdInternal(Context context, final String zoneId, HashMap<String, String> extraParams, TapsellAdRequestOptions options, final TapsellAdRequestListener adRequestListener) {
        if (!TapsellPlatformController.initialized) {
            Logger.logUserError("Tapsell must be initialized before requesting ad");
            if (adRequestListener != null)
                adRequestListener.onError("Tapsell must be initialized before requesting ad");
            return;
        }

        if (context == null) {
            Logger.logUserError("context is null");
            if (adRequestListener != null)
                adRequestListener.onError("context is null");
            return;
        }

        // Catches the case where the initialized flag is true but the stored key is empty, and
        // reports it with the same not-initialized message.
        if (ConfigManager.getInstance().getTapsellKey().isEmpty()) {
            Logger.logUserError("Tapsell must be initialized before requesting ad");
            if (adRequestListener != null)
                adRequestListener.onError("Tapsell must be initialized before requesting ad");
            return;
        }

        if (zoneId == null || zoneId.isEmpty()) {
            Logger.logUserError("zoneId is invalid.");
            if (adRequestListener != null)
                adRequestListener.onError("zoneId is invalid.");
            return;
        }

        if (!ExtraParamsValidator.getInstance().isValid(extraParams)) {
            Logger.logUserError("ExtraParams is not valid.");
            if (adRequestListener != null)
                adRequestListener.onError("ExtraParams is not valid.");
            return;
        }


        // Null options are replaced with defaults, so the getters used below always have an object
        // to read from.
        final TapsellAdRequestOptions tapsellAdRequestOptions = options != null ? options : new TapsellAdRequestOptions();

        ir.tapsell.plus.ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                // The platform is set on the background thread just before the request is built
                // from the same options.
                PlatformHelper.getInstance().setPlatform(tapsellAdRequestOptions.getDevPlatform());

                AdRequest adRequest = new AdRequest.AdRequestBuilder()
                        .setListener(adRequestListener)
                        .setZoneId(zoneId)
                        .setAdType(AdTypeEnum.DIRECT_AD)
                        .setCacheType(tapsellAdRequestOptions.getCacheType())
                        .setSdkPlatform(tapsellAdRequestOptions.getSdkPlatform())
                        .setExtraParams(extraParams).build();

                AdCacheManager.getInstance(context).loadAd(adRequest, 1);
            }
        });
    }


    /**
     * The application context is stored first, then consent is recorded, then the logger is told
     * about the change.
     */
    public static void setConsent(Context context, boolean isConsentAccepted) {
        AdSessionManager.getInstance().setContext(context.getApplicationContext());
        AdSessionManager.getInstance().setConsent(context, isConsentAccepted);

        Logger.onConsentChanged(isConsentAccepted);
    }

    @SuppressWarnings("WeakerAccess")
    public static void setUserId(String userId) {
        AdSessionManager.getInstance().setUserId(userId);
    }

    /**
     * Before initialization only the flag is stored; ConfigManager is told about the change only
     * once init has run ConfigManager.init.
     */
    static void setDebugMode(boolean debugMode) {
        TapsellPlatformController.debugMode = debugMode;
        if (TapsellPlatformController.initialized) {
            ConfigManager.getInstance().onDebugModeChanged();
        }
    }

    private static void reportStackTrace(StackTraceElement[] stackTrace) {
        ErrorReporter.getInstance().reportStackTrace(stackTrace);
    }

    /**
     * A missing ad or suggestion is invalid, and a null expiration means the ad never expires.
     * Otherwise it is valid while cacheTime + expiration >= now. For example, cacheTime 1,000,000
     * and expiration 60,000 stay valid up to and including now = 1,060,000.
     */
    public static boolean isAdValid(TapsellAd ad) {
        if (ad == null)
            return false;

        if (ad.getAdSuggestion() == null)
            return false;

        if (ad.getAdSuggestion().getExpirationTimeInMillis() == null)
            return true;

        // With an expiration set but no cache time, expiry cannot be computed, so the ad counts as
        // invalid.
        if (ad.getCacheTime() == null)
            return false;

        if ((ad.getCacheTime() + ad.getAdSuggestion().getExpirationTimeInMillis()) >= Calendar.getInstance().getTimeInMillis())
            return true;

        return false;
    }

    /**
     * The same literal appears in the success log in initializeSdk; change both together.
     */
    public static String getSdkVersion() {
        return "4.9.16";
    }

    /**
     * initializeSdk runs only from this callback, so the second init stage waits for the
     * advertising id request to call back.
     */
    private static void initAdvertisingId(Application application, String tapsellKey) {
        TapsellAdvertisingIdProvider.requestAdvertisingId(application.getApplicationContext(), () -> {
            initializeSdk(application, tapsellKey);
        });
    }

    /**
     * Shares the setup with init, but checks the application context instead of the application
     * and reports the caller's stack trace instead of an analytics address.
     */
    public static void initFromApplication(Application application, String tapsellKey, String sdkKey) {
        if (application.getApplicationContext() == null) {
            Logger.logUserError("Context is Null");
            return;
        }

        TapsellPlatformController.application = application;
        startInitialization(application, tapsellKey, sdkKey);

        // The stack trace is reported on every call, even when the SDK was already initialized.
        reportStackTrace(Thread.currentThread().getStackTrace());
    }

    private static void trackInitialization(String analyticsAddress) {
        ErrorReporter.getInstance().reportInitialization(analyticsAddress);
    }

    @SuppressWarnings("WeakerAccess")
    public static boolean isPlatformReady(Context context) {
        // Readiness is decided entirely by AdSessionManager; this class adds no check of its own.
        return AdSessionManager.getInstance().isPlatformReady(context);
    }

}
