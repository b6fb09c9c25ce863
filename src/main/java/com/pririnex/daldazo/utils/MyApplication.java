/*
 * Application class that prepares process-wide services at startup. onCreate creates a Flutter
 * engine group, starts Flutter loading and initialises AppManager. It then enables analytics
 * collection, launches ApplicationLaunchTask on the IO dispatcher without waiting, sets up debug
 * flags and touches RemoteConfigurationService. getResources wraps the base resources in
 * TranslatingResources on every call.
 */
package com.pririnex.daldazo.utils;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.daldazo.debug_window.debug_flag.DebugFlags;
import com.daldazo.debug_window.models.FlagModel;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.ota.TranslatingResources;
import com.pririnex.daldazo.services.RemoteConfigurationService;
import com.pririnex.daldazo.utils.app_info.AppInfo;

import java.util.HashMap;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public final class MyApplication extends Application {
    /**
     * Group created in onCreate; engines spawned from it can share resources.
     */
    public io.flutter.embedding.engine.FlutterEngineGroup engines;
    public static HashMap cacheByName = new HashMap<>();
    public static HashMap cacheByKey = new HashMap<>();

    public final void setupDebugFlags() {
        AppInfo appInfo = new AppInfo(this);
        boolean debugWindowEnabled = PreferenceStore.isDebugWindowEnabled(appInfo.context);
        androidx.activity.e_2 debugCallback = new androidx.activity.e_2(appInfo, 24);
        FlagModel flagModel = new FlagModel(0);
        DebugFlags.appInfo = appInfo;
        // 2 is ApplicationInfo.FLAG_DEBUGGABLE
        boolean isDebuggable = (appInfo.context.getApplicationInfo().flags & 2) != 0 || debugWindowEnabled;
        DebugFlags.isDebugWindowEnabled = isDebuggable;
        DebugFlags.showDebugButton = debugWindowEnabled;
        Log.d("DebugFlagManager", "applicationInfo.flags: " + appInfo.context.getApplicationInfo().flags);
        Log.d("DebugFlagManager", "ApplicationInfo.FLAG_DEBUGGABLE: 2");
        Log.d("DebugFlagManager", "isDebuggable: " + isDebuggable);
        Log.d("DebugFlagManager", "BuildConfig.DEBUG: false");
        Log.d("DebugFlagManager", "mShowDebugButton: " + DebugFlags.showDebugButton);
        Log.d("DebugFlagManager", "isDebugWindowEnabled: " + DebugFlags.isDebugWindowEnabled);
        if (isDebuggable) {
            // Created only for debuggable or opted-in runs; the instance is not stored here.
            new DebugFlags(appInfo.context, false, R.layout.default_debug_button, flagModel, false, debugCallback);
        }
    }

    @Override // android.content.ContextWrapper
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed right after the base context is attached and before onCreate, so classes from
        // secondary dex files can load during startup.
        MultiDex.install(this);
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public final Resources getResources() {
        Resources resources = super.getResources();
        // A new TranslatingResources is built on every call from the base assets, display metrics
        // and configuration; each part is passed as null when the base resources are null.
        return new TranslatingResources(resources != null ? resources.getAssets() : null, resources != null ? resources.getDisplayMetrics() : null, resources != null ? resources.getConfiguration() : null);
    }

    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        this.engines = new io.flutter.embedding.engine.FlutterEngineGroup(this, null);
        io.flutter.FlutterInjector.instance().flutterLoader().startInitialization(getApplicationContext());
        AppManager.instance.init(this);
        FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true);
        // Fire-and-forget: the coroutine runs on its own Job, tied to no lifecycle, and onCreate
        // continues without waiting for it.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(JobKt.Job(null)), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ApplicationLaunchTask(this, null));
        setupDebugFlags();
        // Touches the singleton so it is initialised at startup.
        RemoteConfigurationService remoteConfigurationService = RemoteConfigurationService.instance;
    }
}
