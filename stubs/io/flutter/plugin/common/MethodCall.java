// Stand-in for the Flutter engine's MethodCall (not served here): a method name and its arguments.
package io.flutter.plugin.common;

import java.util.Map;

import org.json.JSONObject;

public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        if (this.arguments instanceof Map) {
            return (T) ((Map<?, ?>) this.arguments).get(key);
        }
        if (this.arguments instanceof JSONObject) {
            return (T) ((JSONObject) this.arguments).opt(key);
        }
        return null;
    }
}
