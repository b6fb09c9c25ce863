/*
 * Starts an extra engine from the application's engine group, running the "open" Dart entrypoint
 * from the app bundle. It opens the same-named MethodChannel the activity uses and exposes the
 * engine, the channel, the food court view model and the given fragment.
 */
package com.pririnex.daldazo.flutter_communication

import android.content.Context
import com.pririnex.daldazo.home.foodcourt.FoodCourtViewModel
import com.pririnex.daldazo.utils.MyApplication
import io.flutter.FlutterInjector
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineGroup
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodChannel

class FlutterEngineChannel(context: Context, @JvmField val foodCourtCallback: FoodCourtViewModel, flutterFragment: FlutterActivityCommunication) {

    @JvmField
    val flutterFragment: FlutterFragment = flutterFragment
    @JvmField
    val flutterEngine: FlutterEngine;
    @JvmField
    val channel: MethodChannel

    init {
        // Points the engine at the app bundle path and runs the Dart function "open" instead of
        // the default entrypoint.
        var configDart = DartExecutor.DartEntrypoint(
            FlutterInjector.instance().flutterLoader().findAppBundlePath(), "open"
        )
        val application = context.applicationContext as MyApplication
        flutterEngine = application.engines.createAndRunEngine(
            FlutterEngineGroup.Options(
                context
            ).apply {
                setDartEntrypoint(configDart)
                setInitialRoute(null)
            })
        // The channel is bound to this engine's messenger, so its calls reach only this engine's
        // Dart isolate.
        channel =
            MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "compass.pririnex.com")
    }
}
