// Stand-in for the Flutter engine's BinaryMessenger (not served here): the type a MethodChannel is made on.
package io.flutter.plugin.common;

public interface BinaryMessenger {
}
