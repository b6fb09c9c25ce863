package com.pririnex.daldazo.flutter_communication;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Z;
import androidx.lifecycle.n0;

import com.pririnex.daldazo.home.foodcourt.FoodCourtViewModel;


import io.flutter.embedding.android.FlutterFragment;
import io.flutter.embedding.engine.FlutterEngine;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class FlutterActivityCommunication extends FlutterFragment {

    public static final int KIND_ACTIVITY = 0;
    public final n0 viewModel;
    public final kotlin.o engineHolder = kotlin.g_2.b(new LazyProvider(this, 1));

    public FlutterActivityCommunication() {
        LazyProvider activityProvider = new LazyProvider(this, 0);
        kotlin.f_2 lazyCreationExtrasSupplier = kotlin.g_2.a(LazyThreadSafetyMode.NONE, new androidx.compose.foundation.text.p(activityProvider, 22));
        this.viewModel = androidx.camera.core.impl.utils.executor.h_2.E(this, Reflection.a(FoodCourtViewModel.class), new ViewModelStoreSupplier(lazyCreationExtrasSupplier, 0), new CreationExtrasSupplier(lazyCreationExtrasSupplier, 0), new DefaultFactoryProvider(this, lazyCreationExtrasSupplier, 0));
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
        channelHolder.channel.b(nativeMethodCallHandler);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FlutterEngineChannel channelHolder = (FlutterEngineChannel) engineHolder.getValue();
        channelHolder.flutterEngine.a();
        channelHolder.channel.b(null);
    }

    @Override
    public void a0() {
        super.a0();
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        fragmentManager.getClass();
        fragmentManager.x(new Z(fragmentManager, null, -1, 0), false);
    }
}
