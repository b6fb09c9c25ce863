package io.grpc;

import com.pririnex.daldazo.utils.AppManager;

// The app's backend address helpers.
public final class c_2 {
    // base URL of the backend, ending in "/": the app's own setting (beta_test "Base URL ")
    public static String s() {
        return AppManager.instance.getBaseUrl();
    }

    // URL the session cookie is set on for the app's web pages
    public static String r() {
        return s();
    }
}
