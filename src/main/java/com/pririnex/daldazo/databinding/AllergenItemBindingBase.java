/*
 * Declares the views of an allergen row (icon, name text and root layout) plus the allergen field
 * that AllergenItemBinding3 sets and reads during binding.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pririnex.daldazo.models.menu.Allergen;

public abstract class AllergenItemBindingBase extends ViewDataBinding {

    /**
     * Not final and not set here; AllergenItemBinding3 assigns it in setAllergen before requesting
     * a rebind.
     */
    public Allergen allergen;

    public final ImageView icon;

    public final TextView allergenName;

    public final ConstraintLayout rootLayout;

    public AllergenItemBindingBase(View _root
            , ImageView icon, TextView allergenName, ConstraintLayout rootLayout, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.allergenName = allergenName;
        this.rootLayout = rootLayout;
    }
}
