package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.RelativeLayout;

public abstract class CartBinding extends androidx.databinding.p {
    public final RelativeLayout layout;

    public CartBinding(Object _internalObjectLock, View _root, RelativeLayout layout) {
        super(0, _root, _internalObjectLock);
        this.layout = layout;
    }
}
