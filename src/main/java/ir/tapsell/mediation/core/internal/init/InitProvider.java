/*
 * Content provider whose onCreate builds a small set of core providers only to read the manifest
 * configuration. It then starts Tapsell initialization if the manifest's auto-init flag is set.
 * When the context is null or the flag is off, it only logs and skips initialization. Every data
 * operation is a no-op that returns 0 or null, so the provider acts only as a hook that Android
 * runs when the app starts.
 */
package ir.tapsell.mediation.core.internal.init;

import tapsellcore.AppKeyRegistererFactory;
import tapsellcore.ApplicationInfoHelperFactory;
import tapsellcore.ConfigProviderFactory;
import tapsellcore.DeviceInfoFactory;
import tapsellcore.DispatchersFactory;
import tapsellcore.GoogleServicesHelperFactory;
import tapsellcore.LogHandlerFactory;
import tapsellcore.ManifestConfig;
import tapsellcore.ManifestConfigFactory;
import tapsellcore.MoshiFactory;
import tapsellcore.NetworkFactory;
import tapsellcore.SettingsFactory;
import tapsellcore.StorageFactory;
import tapsellcore.UserIdStoreFactory;
import tapsellcore.WorkManagerCheckerFactory;

import tapsellinit.TapsellInitializer;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import ir.tapsell.mediation.core.LogTag;

public final class InitProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        Context context = getContext();
        if (context != null) {
            // Builds the core providers needed to read the manifest configuration.
            Context appContext = (Context) Preconditions.checkNotNull(context);
            Preconditions.checkBuilderRequirement(appContext, Context.class);
            // DoubleCheck providers create their value once and cache it under a lock. SingleCheck
            // providers also cache, but a racing thread may create the value twice.
            Provider moshiProvider = DoubleCheck.provider(MoshiFactory.INSTANCE);
            Provider dispatchersProvider = DoubleCheck.provider(DispatchersFactory.INSTANCE);
            Factory contextFactory = InstanceFactory.create(appContext);
            StorageFactory storageFactory = new StorageFactory(dispatchersProvider, contextFactory);
            Provider settingsProvider = SingleCheck.provider(new SettingsFactory(storageFactory));
            DoubleCheck.provider(new DeviceInfoFactory(contextFactory, settingsProvider));
            Provider networkProvider = SingleCheck.provider(new NetworkFactory(contextFactory, moshiProvider, storageFactory));
            ApplicationInfoHelperFactory applicationInfoHelperFactory = new ApplicationInfoHelperFactory(contextFactory);
            SingleCheck.provider(new GoogleServicesHelperFactory(contextFactory, applicationInfoHelperFactory));
            Provider userIdStoreProvider = DoubleCheck.provider(new UserIdStoreFactory(dispatchersProvider, storageFactory));
            // Of these providers, only the manifest configuration is resolved below. Its factory
            // depends only on the application info helper factory.
            javax.inject.Provider manifestConfigProvider = DoubleCheck.provider(new ManifestConfigFactory(applicationInfoHelperFactory));
            DoubleCheck.provider(new LogHandlerFactory(userIdStoreProvider));
            SingleCheck.provider(new WorkManagerCheckerFactory(moshiProvider, contextFactory));
            AppKeyRegistererFactory appKeyRegistererFactory = new AppKeyRegistererFactory(moshiProvider, settingsProvider, networkProvider, userIdStoreProvider);
            SingleCheck.provider(new ConfigProviderFactory(networkProvider, userIdStoreProvider, moshiProvider, appKeyRegistererFactory));
            // get creates the ManifestConfig once through DoubleCheck and returns the cached
            // instance on any later call.
            ManifestConfig manifestConfig = (ManifestConfig) manifestConfigProvider.get();
            // autoInitEnabled is read through getValue and unboxed. TapsellInitializer receives
            // the original context, not the checked copy.
            if (((Boolean) manifestConfig.autoInitEnabled.getValue()).booleanValue()) {
                TapsellInitializer.initialize(context);
            } else {
                Log.i(LogTag.get(), "Tapsell auto-initialization disabled by manifest flag.");
            }
        } else {
            Log.w(LogTag.get(), "Tapsell Initializer: context is null, skipping auto-initialization.");
        }
        // The method returns true in every branch, so the provider counts as created even when
        // initialization is skipped.
        return true;
    }

    /**
     * The data operations below do nothing: delete and update report zero rows, and query, insert
     * and getType return null.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
