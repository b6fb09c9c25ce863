// Library-internal cases of ResultCallback (mobile_scanner's barcode list, torch state and zoom scale adapters), moved
// here from ResultCallback.java (class named after this file): no app code constructs them and they do not compile
// against the served libraries, so the build leaves this file out.
package com.pririnex.daldazo.location;

import androidx.camera.core.D0;
import com.google.mlkit.vision.barcode.common.f_2;
import androidx.work.impl.E;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ResultCallback_library_cases implements Function1 {
    public final int type;
    public final Function1 callback;

    public ResultCallback_library_cases(int type, Function1 callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.callback;
        switch (this.type) {
            case 1:
                Iterable<f_2> iterable = (List) obj;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (f_2 barcode : iterable) {
                    arrayList.add(E.O(barcode));
                }
                function1.invoke(arrayList);
                return unit;
            case 2:
                Integer torchState = (Integer) obj;
                function1.invoke(torchState);
                return unit;
            default:
                function1.invoke((double) ((D0) obj).b());
                return unit;
        }
    }
}
