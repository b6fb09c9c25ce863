/*
 * Flutter fragment that hands Flutter its own engine and answers Dart calls on a method channel.
 * Engine, channel and callback live in one FlutterEngineChannel that engineHolder builds through
 * LazyProvider kind 1. Building it first resolves viewModel, whose owner comes from LazyProvider
 * kind 0, the hosting activity. Both lazies need the fragment attached, and onCreate installs the
 * handler that onDestroy removes.
 */
package com.pririnex.daldazo.flutter_communication;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.pririnex.daldazo.home.foodcourt.FoodCourtViewModel;


import io.flutter.embedding.android.FlutterFragment;
import io.flutter.embedding.engine.FlutterEngine;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class FlutterActivityCommunication extends FlutterFragment {

    /**
     * Kind code for LazyProvider that yields the hosting activity; any other kind builds the
     * engine channel.
     */
    public static final int KIND_ACTIVITY = 0;
    public final Lazy viewModel;
    /**
     * The default synchronized lazy resolves once, so provideFlutterEngine, onCreate and onDestroy
     * all share the same FlutterEngineChannel.
     */
    public final Lazy engineHolder = LazyKt.lazy(new LazyProvider(this, 1));

    public FlutterActivityCommunication() {
        LazyProvider activityProvider = new LazyProvider(this, 0);
        // NONE mode skips locking, so this lazy must only be read from one thread.
        Lazy lazyCreationExtrasSupplier = LazyKt.lazy(LazyThreadSafetyMode.NONE, new androidx.compose.foundation.text.p(activityProvider, 22));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FoodCourtViewModel.class), new ViewModelStoreSupplier(lazyCreationExtrasSupplier, 0), new CreationExtrasSupplier(lazyCreationExtrasSupplier, 0), new DefaultFactoryProvider(this, lazyCreationExtrasSupplier, 0));
    }

    @Override
    public final FlutterEngine provideFlutterEngine(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return ((FlutterEngineChannel) engineHolder.getValue()).flutterEngine;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FlutterEngineChannel channelHolder = (FlutterEngineChannel) engineHolder.getValue();
        NativeMethodCallHandler nativeMethodCallHandler = new NativeMethodCallHandler(channelHolder);
        channelHolder.channel.setMethodCallHandler(nativeMethodCallHandler);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FlutterEngineChannel channelHolder = (FlutterEngineChannel) engineHolder.getValue();
        // The engine is torn down before the handler is cleared, using the same holder onCreate
        // wired up.
        channelHolder.flutterEngine.destroy();
        channelHolder.channel.setMethodCallHandler(null);
    }

    @Override
    public void onBackPressed() {
        // super lets Flutter handle the press first; then this fragment is also popped from the
        // activity's back stack.
        super.onBackPressed();
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        fragmentManager.popBackStack();
    }
}
