/*
 * Dispatches Dart calls arriving on the engine channel by method name and answers each exactly
 * once: success, or notImplemented for unknown names.
 */
package com.pririnex.daldazo.flutter_communication;

import com.google.gson.Gson;
import com.pririnex.daldazo.models.foodcourt.restaurant.Restaurant;
import kotlin.jvm.internal.Intrinsics;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;


public final class NativeMethodCallHandler implements MethodChannel.MethodCallHandler {

    public final FlutterEngineChannel holder;

    public NativeMethodCallHandler(FlutterEngineChannel holder) {
        this.holder = holder;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        FlutterEngineChannel holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(call, "call");
        String str = call.method;
        if (Intrinsics.areEqual(str, "getBrunelFlowData")) {
            Gson qGson = new Gson();
            // A missing argument makes Gson return null and malformed JSON throws, so either way
            // the call fails before result is answered.
            Object parsed = qGson.fromJson((String) call.argument("foodCourtRestaurant"), Restaurant.class);
            Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
            Restaurant foodCourtRestaurant = (Restaurant) parsed;
            // The parsed restaurant goes to the holder's foodCourtCallback.
            holder.foodCourtCallback.setBrunelRestaurant(foodCourtRestaurant);
            result.success(null);
        } else if (Intrinsics.areEqual(str, "backPressed")) {
            // Pops Flutter's own route first, then lets the fragment stored in the holder handle
            // the back press natively.
            holder.flutterEngine.getNavigationChannel().popRoute();
            holder.flutterFragment.onBackPressed();
            result.success(null);
        } else {
            result.notImplemented();
        }
    }
}
