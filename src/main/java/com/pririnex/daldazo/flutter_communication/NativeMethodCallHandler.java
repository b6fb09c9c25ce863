package com.pririnex.daldazo.flutter_communication;

import com.google.gson.Gson;
import com.pririnex.daldazo.models.foodcourt.restaurant.Restaurant;
import kotlin.jvm.internal.Intrinsics;


public final class NativeMethodCallHandler implements io.flutter.plugin.common.o {

    public final FlutterEngineChannel holder;

    public NativeMethodCallHandler(FlutterEngineChannel holder) {
        this.holder = holder;
    }

    @Override
    public void onMethodCall(io.flutter.plugin.common.n call, io.flutter.plugin.common.p result) {
        FlutterEngineChannel holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(call, "call");
        String str = call.a;
        if (Intrinsics.areEqual(str, "getBrunelFlowData")) {
            Gson qGson = new Gson();
            Object parsed = qGson.fromJson((String) call.a("foodCourtRestaurant"), Restaurant.class);
            Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
            Restaurant foodCourtRestaurant = (Restaurant) parsed;
            holder.foodCourtCallback.setBrunelRestaurant(foodCourtRestaurant);
            ((com.csdcorp.speech_to_text.a_2) result).success(null);
        } else if (Intrinsics.areEqual(str, "backPressed")) {
            holder.flutterEngine.i.b.a("popRoute", null, null);
            holder.flutterFragment.a0();
            ((com.csdcorp.speech_to_text.a_2) result).success(null);
        } else {
            ((com.csdcorp.speech_to_text.a_2) result).notImplemented();
        }
    }
}
