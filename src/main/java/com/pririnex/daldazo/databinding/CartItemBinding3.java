/*
 * Abstract binding base for a cart row. It keeps the name and quantity text views that a subclass
 * hands in, and it tracks no observable fields.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class CartItemBinding3 extends androidx.databinding.ViewDataBinding {

    public final AppCompatTextView itemName;

    public final AppCompatTextView itemQuantity;

    public CartItemBinding3(Object bindingComponent, View view, AppCompatTextView itemName, AppCompatTextView itemQuantity) {
        super(bindingComponent, view, 0);
        this.itemName = itemName;
        this.itemQuantity = itemQuantity;
    }
}
