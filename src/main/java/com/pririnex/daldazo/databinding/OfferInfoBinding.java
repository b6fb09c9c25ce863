package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class OfferInfoBinding extends androidx.databinding.p {
    public final TextView offerInfo;

    public OfferInfoBinding(View _root, TextView offerInfo, Object _internalObjectLock) {
        super(0, _root, _internalObjectLock);
        this.offerInfo = offerInfo;
    }
}
