// Library-internal cases of the merge class AddressLazyProvider (the Flutter plugins' Firebase Remote Config and
// shared preferences instances), moved here from AddressLazyProvider.java (class named after this file): no app
// code reaches them and the Flutter plugins are not served, so the build leaves this file out.
package com.pririnex.daldazo.address_management.views;

import kotlin.jvm.functions.Function0;

public final class AddressLazyProvider_library_cases implements Function0 {
    public final int actionId;

    public AddressLazyProvider_library_cases(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 11:
                return io.flutter.plugins.firebase.firebaseremoteconfig.c_2.a();
            default:
                return io.flutter.plugins.sharedpreferences.e_2.a();
        }
    }
}
