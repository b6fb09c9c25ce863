// Stand-in for the Flutter engine's PlatformViewsController (not served here): named only by a Flutter-internal case of an app bucket; there are no platform views without Flutter.
package io.flutter.plugin.platform;

public class PlatformViewsController {
}
