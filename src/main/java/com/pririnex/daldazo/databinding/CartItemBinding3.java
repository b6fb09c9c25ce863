package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class CartItemBinding3 extends androidx.databinding.p {

    public final AppCompatTextView itemName;

    public final AppCompatTextView itemQuantity;

    public CartItemBinding3(Object bindingComponent, View view, AppCompatTextView itemName, AppCompatTextView itemQuantity) {
        super(0, view, bindingComponent);
        this.itemName = itemName;
        this.itemQuantity = itemQuantity;
    }
}
