package com.pririnex.daldazo.activities;

import androidx.appcompat.widget.SearchView;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class ActivityHolder implements SearchView.OnQueryTextListener, DecoratedBarcodeView.TorchListener {
    public final BaseAppActivity activity;
    public final int kind;

    public ActivityHolder(BaseAppActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
