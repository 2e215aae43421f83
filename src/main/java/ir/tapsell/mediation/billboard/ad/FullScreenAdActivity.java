/*
 * Shows one preloaded full-screen ad in its own activity and relays the activity lifecycle to
 * per-ad notifiers. onCreate registers the activity with the TaskRegistry component and reads the
 * ad id from the intent extras or the saved state. It looks the ad up in onboardAdsHolder,
 * installs the ad's layout, calls show, and only then stores the ad in currentAd. Back presses,
 * configuration changes, pause, resume and destroy are each forwarded, keyed by the ad's id, to
 * BackButtonClickNotifier, OrientationChangeNotifier or AdStateNotifier. The ad's activity field
 * is set while the activity is in the foreground and cleared on pause, and onResume uses it to
 * report a resume only after a pause.
 */
package ir.tapsell.mediation.billboard.ad;

import kotlin.jvm.internal.Intrinsics;

import ads.Ad;
import ads.OnboardAdsHolder;

import support.AdNotFoundTask;
import support.BackButtonClickNotifier;
import support.FullScreenAd;
import support.MissingAdIdTask;
import support.OrientationChangeNotifier;
import support.WindowHelper;

import callbacks.Action;

import component.Dispatcher;
import component.ComponentRegistry;

import logging.AdapterLogger;
import logging.Logger;

import ir.tapsell.mediation.billboard.tasks.TaskRegistry;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import ir.tapsell.mediation.SdkInfo;
import ir.tapsell.mediation.LogTag;
import ir.tapsell.mediation.billboard.BillboardLogTags;
import ir.tapsell.mediation.billboard.ad.state.AdStateNotifier;
import ir.tapsell.mediation.core.internal.TapsellException;

import java.util.List;

import kotlin.Unit;

public final class FullScreenAdActivity extends Activity {
    /**
     * Null until onCreate completes successfully; while it is null, every lifecycle hook below
     * skips its notifier and at most logs a warning.
     */
    public FullScreenAd currentAd;
    public AdStateNotifier stateHolder;

    public final void closeActivity() {
        finishAfterTransition();
    }

    /**
     * On API 33 and above the handlers are also registered with the platform back dispatcher; on
     * older versions only onBackPressed reaches them.
     */
    public final void registerBackCallback() {
        if (Build.VERSION.SDK_INT >= 33) {
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(1000, () -> registerBackCallback$lambda$1(this));
        }
    }

    // Runs the back-button handlers registered for the shown ad.
    public static final void registerBackCallback$lambda$1(FullScreenAdActivity fullScreenAdActivity) {
        // Same lookup as onBackPressed: the list stored for the ad id is run in order, and no list
        // means the back event is ignored.
        Intrinsics.checkNotNullParameter(fullScreenAdActivity, "this$0");
        Ad ad = fullScreenAdActivity.currentAd;
        if (ad != null) {
            BackButtonClickNotifier backButtonClickNotifier = fullScreenAdActivity.backButtonClickNotifier;
            if (backButtonClickNotifier == null) {
                Intrinsics.throwUninitializedPropertyAccessException("backButtonClickNotifier");
                backButtonClickNotifier = null;
            }
            String id = ad.getInfo().getId();
            Intrinsics.checkNotNullParameter(id, "adId");
            Iterable iterable = (List) backButtonClickNotifier.handlers.get(id);
            if (iterable != null) {
                for (Action action : (Iterable<Action>) iterable) {
                    action.invoke();
                }
            }
        }
    }

    /**
     * super.onBackPressed is never called, so back does not finish the activity by itself; closing
     * is left to the registered handlers.
     */
    @Override
    public final void onBackPressed() {
        Ad ad = this.currentAd;
        if (ad != null) {
            BackButtonClickNotifier backButtonClickNotifier = this.backButtonClickNotifier;
            if (backButtonClickNotifier == null) {
                Intrinsics.throwUninitializedPropertyAccessException("backButtonClickNotifier");
                backButtonClickNotifier = null;
            }
            String id = ad.getInfo().getId();
            Intrinsics.checkNotNullParameter(id, "adId");
            // A missing entry for this id leaves the activity open with nothing done.
            Iterable iterable = (List) backButtonClickNotifier.handlers.get(id);
            if (iterable != null) {
                for (Action action : (Iterable<Action>) iterable) {
                    action.invoke();
                }
            }
        }
    }

    /**
     * Unlike back handling, at most one Action is stored per ad id. obj stays null only when no ad
     * is shown, and that is what triggers the warning.
     */
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        Object obj;
        Intrinsics.checkNotNullParameter(configuration, "newConfig");
        super.onConfigurationChanged(configuration);
        FullScreenAd fullScreenAd = this.currentAd;
        if (fullScreenAd == null) {
            obj = null;
        } else {
            OrientationChangeNotifier orientationChangeNotifier = this.orientationChangeNotifier;
            if (orientationChangeNotifier == null) {
                Intrinsics.throwUninitializedPropertyAccessException("orientationChangeNotifier");
                orientationChangeNotifier = null;
            }
            String id = fullScreenAd.getInfo().getId();
            Intrinsics.checkNotNullParameter(id, "adId");
            Action action = (Action) orientationChangeNotifier.handlers.get(id);
            if (action != null) {
                action.invoke();
            }
            obj = Unit.INSTANCE;
        }
        if (obj == null) {
            AdapterLogger adapterLogger = Logger.adapterLogger;
            BillboardLogTags billboardLogContext = BillboardLogTags.INSTANCE;
            adapterLogger.warn(billboardLogContext.tag(), LogTag.tag, "Config change was called while no ad info was available.");
        }
    }

    /**
     * These three fields are not assigned in this class; each must be set before the hook that
     * reads it, or an uninitialized-property exception is thrown.
     */
    public OrientationChangeNotifier orientationChangeNotifier;
    public OnboardAdsHolder onboardAdsHolder;
    public BackButtonClickNotifier backButtonClickNotifier;

    @Override
    public final void onCreate(Bundle bundle) {
        FullScreenAd fullScreenAd;
        // The fullscreen, no-title theme is applied before super.onCreate so the window is built
        // with it.
        setTheme(android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        super.onCreate(bundle);
        try {
            // A missing TaskRegistry raises TapsellException, which the catch below logs before
            // closing the activity.
            TaskRegistry taskRegistry = (TaskRegistry) ComponentRegistry.INSTANCE.get(TaskRegistry.class);
            Object unit = null;
            if (taskRegistry != null) {
                taskRegistry.registerActivity(this);
                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                throw new TapsellException("Unable to get billboard component in ad activity");
            }
            // The launching intent's extras take precedence over the saved state.
            Intent intent = getIntent();
            if (intent != null) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    bundle = extras;
                }
            }
            String adId = null;
            if (bundle != null) {
                // This is the same key that onSaveInstanceState writes, so a recreated instance
                // launched without extras can find the ad again.
                adId = bundle.getString("fullscreen-ad-id");
            }
            // With no id, a MissingAdIdTask is posted and the activity closes below without
            // showing anything.
            if (adId == null) {
                Dispatcher.post(MissingAdIdTask.INSTANCE);
                adId = null;
            }
            if (adId == null) {
                fullScreenAd = null;
            } else {
                OnboardAdsHolder onboardAdsHolder = this.onboardAdsHolder;
                if (onboardAdsHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onboardAdsHolder");
                    onboardAdsHolder = null;
                }
                Ad ad = onboardAdsHolder.getAd(adId);
                // An id that resolves to nothing, or to an ad that is not full-screen, posts
                // AdNotFoundTask and also ends in closeActivity.
                fullScreenAd = ad instanceof FullScreenAd ? (FullScreenAd) ad : null;
                if (fullScreenAd == null) {
                    Dispatcher.post(new AdNotFoundTask(adId));
                    fullScreenAd = null;
                }
            }
            if (fullScreenAd == null) {
                closeActivity();
                // Returning here leaves currentAd null, so later lifecycle hooks only log.
                return;
            }
            // Set before show so the ad is attached to this activity; onResume treats a non-null
            // value as not paused, so the first resume after creation reports nothing.
            fullScreenAd.activity = this;
            registerBackCallback();
            FrameLayout createLayout = fullScreenAd.createLayout();
            // The layout may still belong to an earlier parent, for instance a previous instance
            // of this activity; Android refuses to add a view that already has a parent, so it is
            // detached first.
            ViewParent parent = createLayout.getParent();
            ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (viewGroup != null) {
                viewGroup.removeView(createLayout);
            }
            if (Build.VERSION.SDK_INT >= 30) {
                // Extra window layout flags are applied only on API 30 and above.
                WindowHelper.applyLayoutFlags(createLayout);
            }
            setContentView(createLayout);
            fullScreenAd.show();
            // Stored last: if any earlier step throws, currentAd stays null and the catch closes
            // the activity.
            this.currentAd = fullScreenAd;
        } catch (Exception exc) {
            AdapterLogger adapterLogger = Logger.adapterLogger;
            BillboardLogTags billboardLogContext = BillboardLogTags.INSTANCE;
            adapterLogger.error(billboardLogContext.tag(), SdkInfo.INSTANCE.getVersion(), LogTag.tag, "Unknown error occurred in fullscreen ad activity creation", exc);
            closeActivity();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A destroy caused by recreation for a configuration change is not reported as an ad
        // destroy.
        if (isChangingConfigurations()) {
            return;
        }
        FullScreenAd fullScreenAd = this.currentAd;
        if (fullScreenAd == null) {
            return;
        }
        AdStateNotifier adStateNotifier = this.stateHolder;
        if (adStateNotifier == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stateHolder");
            adStateNotifier = null;
        }
        adStateNotifier.triggerAdDestroy(fullScreenAd.getInfo().getId());
    }

    @Override
    public final void onPause() {
        Object obj;
        super.onPause();
        FullScreenAd fullScreenAd = this.currentAd;
        if (fullScreenAd == null) {
            obj = null;
        } else {
            // Clearing the link both detaches the ad from this activity and marks it paused for
            // onResume.
            fullScreenAd.activity = null;
            AdStateNotifier adStateNotifier = this.stateHolder;
            if (adStateNotifier == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stateHolder");
                adStateNotifier = null;
            }
            adStateNotifier.triggerAdPause(fullScreenAd.getInfo().getId());
            obj = Unit.INSTANCE;
        }
        if (obj == null) {
            AdapterLogger adapterLogger = Logger.adapterLogger;
            BillboardLogTags billboardLogContext = BillboardLogTags.INSTANCE;
            adapterLogger.warn(billboardLogContext.tag(), LogTag.tag, "Cannot trigger ad resume due to missing ad info.");
        }
    }

    @Override
    public final void onResume() {
        Object obj;
        super.onResume();
        FullScreenAd fullScreenAd = this.currentAd;
        if (fullScreenAd == null) {
            obj = null;
        } else {
            // Only a resume that follows a pause is reported. onCreate set this field, so the
            // first onResume skips; onPause cleared it, so the next onResume triggers resume and
            // reattaches.
            if (fullScreenAd.activity == null) {
                AdStateNotifier adStateNotifier = this.stateHolder;
                if (adStateNotifier == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stateHolder");
                    adStateNotifier = null;
                }
                adStateNotifier.triggerAdResume(fullScreenAd.getInfo().getId());
                fullScreenAd.activity = this;
            }
            obj = Unit.INSTANCE;
        }
        if (obj == null) {
            AdapterLogger adapterLogger = Logger.adapterLogger;
            BillboardLogTags billboardLogContext = BillboardLogTags.INSTANCE;
            adapterLogger.warn(billboardLogContext.tag(), LogTag.tag, "Cannot trigger ad resume due to missing ad info.");
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        FullScreenAd fullScreenAd = this.currentAd;
        if (fullScreenAd != null) {
            // Saving the id lets a recreated instance find the ad when its intent has no extras.
            bundle.putString("fullscreen-ad-id", fullScreenAd.getInfo().getId());
        } else {
            AdapterLogger adapterLogger = Logger.adapterLogger;
            BillboardLogTags billboardLogContext = BillboardLogTags.INSTANCE;
            adapterLogger.warn(billboardLogContext.tag(), LogTag.tag, "Saved instance was called while no ad info was available.");
        }
        super.onSaveInstanceState(bundle);
    }
}
