package com.pririnex.daldazo.flutter_communication;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.pririnex.daldazo.home.foodcourt.FoodCourtViewModel;

import intrinsics.Equality;

import kotlin.jvm.functions.Function0;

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
            Equality.checkParameterNotNull(fragment, "this$0");
            FragmentActivity fragmentActivity = fragment.requireActivity();
            Equality.checkExpressionNotNull(fragmentActivity, "requireActivity(...)");
            return fragmentActivity;
        } else {
            int i2 = FlutterActivityCommunication.KIND_ACTIVITY;
            FlutterActivityCommunication fragment2 = owner;
            Equality.checkParameterNotNull(fragment2, "this$0");
            Context context = fragment2.getContext();
            Equality.checkExpressionNotNull(context, "getContext(...)");
            Object value = ((FoodCourtViewModel) fragment2.viewModel.getValue());
            return new FlutterEngineChannel(context, (FoodCourtViewModel) value, fragment2);
        }
    }
}
