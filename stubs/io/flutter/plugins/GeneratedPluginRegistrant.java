// Stand-in for the Flutter tool's GeneratedPluginRegistrant (not served here): the Flutter plugins it would register are not part of this build, so there is nothing to register.
package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

public final class GeneratedPluginRegistrant {

    public static void registerWith(FlutterEngine flutterEngine) {
    }
}
