package com.pririnex.daldazo.location;

import androidx.camera.core.D0;
import androidx.work.impl.E;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.mlkit.vision.barcode.common.f_2;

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
                LocationSettingsResponse response = (LocationSettingsResponse) obj;
                function1.invoke(response);
                return unit;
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
