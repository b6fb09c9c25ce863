/*
 * Abstract binding for an offer line that exposes only its text view; the lock argument comes last
 * in this constructor.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class OfferInfoBinding extends androidx.databinding.ViewDataBinding {
    public final TextView offerInfo;

    public OfferInfoBinding(View _root, TextView offerInfo, Object _internalObjectLock) {
        super(_internalObjectLock, _root, 0);
        this.offerInfo = offerInfo;
    }
}
