package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FoodListBindingBase extends androidx.databinding.p {

    public final RecyclerView foodList;

    public FoodListBindingBase(Object bindingComponent, View root, RecyclerView foodList) {
        super(0, root, bindingComponent);
        this.foodList = foodList;
    }

}
