// Stand-in for the Flutter engine's NavigationChannel (not served here): there is no Dart navigator, so a route pop goes nowhere.
package io.flutter.embedding.engine.systemchannels;

public class NavigationChannel {

    public void popRoute() {
    }
}
