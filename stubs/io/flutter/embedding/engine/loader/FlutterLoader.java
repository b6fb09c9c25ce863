// Stand-in for the Flutter engine's FlutterLoader (not served here): there is no Dart bundle to load, so initialising has nothing to do.
package io.flutter.embedding.engine.loader;

import android.content.Context;

public final class FlutterLoader {

    public void startInitialization(Context applicationContext) {
    }

    public String findAppBundlePath() {
        return "flutter_assets";
    }
}
