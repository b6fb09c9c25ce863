// Stand-in for the Flutter engine's DartExecutor (not served here): the messenger the app's channels are made on. There
// is no Dart side: calls sent to Dart are kept in order (sentToDart) and get no answer, and callFromDart hands a call to
// the handler the named channel has set, as the Dart side would.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    private final List<MethodCall> sentToDart = new ArrayList<>();

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public synchronized void send(String channel, MethodCall call, MethodChannel.Result callback) {
        // The callback is never called here, unlike Flutter, where Dart's reply, or its absence,
        // always answers it.
        this.sentToDart.add(call);
    }

    @Override
    public synchronized void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler != null) {
            this.handlers.put(channel, handler);
        } else {
            this.handlers.remove(channel);
        }
    }

    public synchronized List<MethodCall> getSentToDart() {
        return new ArrayList<>(this.sentToDart);
    }

    public void callFromDart(String channel, MethodCall call, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler handler;
        synchronized (this) {
            handler = this.handlers.get(channel);
        }
        if (handler != null) {
            handler.onMethodCall(call, result);
        } else {
            result.notImplemented();
        }
    }

    public static class DartEntrypoint {
        public final String pathToBundle;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }
    }
}
