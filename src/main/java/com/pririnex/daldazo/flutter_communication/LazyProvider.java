/*
 * Supplier behind FlutterActivityCommunication's lazies, chosen by kind: KIND_ACTIVITY (0) yields
 * the hosting activity, and any other value builds a FlutterEngineChannel from the fragment's
 * context, its FoodCourtViewModel and the fragment itself. Both branches require an attached
 * fragment.
 */
package com.pririnex.daldazo.flutter_communication;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.pririnex.daldazo.home.foodcourt.FoodCourtViewModel;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LazyProvider implements Function0 {

    public final int kind;
    public final FlutterActivityCommunication owner;

    public LazyProvider(FlutterActivityCommunication owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        if (kind == FlutterActivityCommunication.KIND_ACTIVITY) {
            int i = FlutterActivityCommunication.KIND_ACTIVITY;
            FlutterActivityCommunication fragment = owner;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // requireActivity throws IllegalStateException when the fragment is not attached to an
            // activity.
            FragmentActivity fragmentActivity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
            return fragmentActivity;
        } else {
            int i2 = FlutterActivityCommunication.KIND_ACTIVITY;
            FlutterActivityCommunication fragment2 = owner;
            Intrinsics.checkNotNullParameter(fragment2, "this$0");
            Context context = fragment2.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // Reading viewModel here forces the view model to exist before the engine channel that
            // receives it.
            Object value = ((FoodCourtViewModel) fragment2.viewModel.getValue());
            return new FlutterEngineChannel(context, (FoodCourtViewModel) value, fragment2);
        }
    }
}
