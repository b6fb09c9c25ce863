// Stand-in for the Flutter engine's BinaryMessenger (not served here): the type a MethodChannel is made on. Instead of
// encoded bytes it carries the method calls themselves: calls the app sends to Dart, and the handler each channel
// sets for calls that come from Dart.
package io.flutter.plugin.common;

public interface BinaryMessenger {

    void send(String channel, MethodCall call, MethodChannel.Result callback);

    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);
}
