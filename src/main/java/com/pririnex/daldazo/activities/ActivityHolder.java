package com.pririnex.daldazo.activities;

import androidx.appcompat.widget.c1;

import com.journeyapps.barcodescanner.q;

public final class ActivityHolder implements c1, com.google.android.gms.maps.a_2, q {
    public final BaseAppActivity activity;
    public final int kind;

    public ActivityHolder(BaseAppActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
