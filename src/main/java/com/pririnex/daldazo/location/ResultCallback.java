/*
 * Kotlin Function1 adapter that dispatches on an integer type fixed at construction. Type 0 passes
 * the argument to the wrapped callback as a LocationSettingsResponse, and any other type does
 * nothing. Both paths return Unit.INSTANCE and discard the callback's own result.
 */
package com.pririnex.daldazo.location;

import com.google.android.gms.location.LocationSettingsResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ResultCallback implements Function1 {
    public final int type;
    public final Function1 callback;

    public ResultCallback(int type, Function1 callback) {
        this.type = type;
        this.callback = callback;
    }

    // Adapts the incoming result according to the type and forwards it to the wrapped callback
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.callback;
        switch (this.type) {
            case 0:
                // Throws ClassCastException if anything other than a LocationSettingsResponse
                // arrives under type 0.
                LocationSettingsResponse response = (LocationSettingsResponse) obj;
                function1.invoke(response);
                return unit;
            default:
                return unit;
        }
    }
}
