/*
 * Abstract data-binding base for the cart layout that exposes only its root RelativeLayout and
 * observes no fields.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.RelativeLayout;

public abstract class CartBinding extends androidx.databinding.ViewDataBinding {
    public final RelativeLayout layout;

    public CartBinding(Object _internalObjectLock, View _root, RelativeLayout layout) {
        super(_internalObjectLock, _root, 0);
        this.layout = layout;
    }
}
