/*
 * Abstract binding base that only forwards the component, the root view and the observable-field
 * count to ViewDataBinding.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;

public abstract class DatesBindingBase extends androidx.databinding.ViewDataBinding {
    public DatesBindingBase(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
