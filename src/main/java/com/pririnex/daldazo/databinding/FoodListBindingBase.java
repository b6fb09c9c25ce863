/*
 * Abstract data binding base that stores one RecyclerView, passed in by the subclass, with no
 * observable local fields.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FoodListBindingBase extends androidx.databinding.ViewDataBinding {

    public final RecyclerView foodList;

    public FoodListBindingBase(Object bindingComponent, View root, RecyclerView foodList) {
        super(bindingComponent, root, 0);
        this.foodList = foodList;
    }

}
