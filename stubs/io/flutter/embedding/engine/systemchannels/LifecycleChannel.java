// Stand-in for the Flutter engine's LifecycleChannel (not served here): there is no Dart side to tell about the app's lifecycle.
package io.flutter.embedding.engine.systemchannels;

public class LifecycleChannel {

    public void appIsResumed() {
    }

    public void appIsInactive() {
    }
}
