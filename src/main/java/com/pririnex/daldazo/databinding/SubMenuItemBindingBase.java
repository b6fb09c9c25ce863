/*
 * Abstract binding base for a sub-menu item row. It keeps twelve constructor arguments in public
 * final fields and then looks up six more views by id under the root. A looked-up field is null
 * when the layout has no view with that id. findViewById's generic result is cast to each field's
 * declared type on assignment. No observable local fields are registered.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.theme.CustomTextView;
import com.pririnex.compass.foodbook.R;

public abstract class SubMenuItemBindingBase extends androidx.databinding.ViewDataBinding {

    public final CustomTextView titleText;
    public final TextView priceText;
    public final Group displayGroup;
    public final TextView quantityText;
    public final com.stripe.android.databinding.d_2 allergenBinding;
    public final ConstraintLayout imageLayout;
    public final ConstraintLayout contentLayout;
    public final CheckBox optionCheckBox;
    public final CustomTextView nameText;
    public final CustomTextView amountText;
    public final ImageView itemImage;
    public final RecyclerView allergenList;
    public final ConstraintLayout drsLayout;
    public final CustomTextView addImageView;
    public final CustomTextView removeImageView;
    public final ImageView subMenuItemImageView;
    public final TextView optionDescriptionTextView;
    public final RecyclerView allergenRecyclerView;

    public SubMenuItemBindingBase(Object bindingComponent, View root
        , CustomTextView titleText
        , TextView priceText
        , Group displayGroup
        , TextView quantityText
        , com.stripe.android.databinding.d_2 allergenBinding
        , ConstraintLayout imageLayout
        , ConstraintLayout contentLayout
        , CheckBox optionCheckBox
        , CustomTextView nameText
        , CustomTextView amountText
        , ImageView itemImage
        , RecyclerView allergenList) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.priceText = priceText;
        this.displayGroup = displayGroup;
        this.quantityText = quantityText;
        // Kept exactly as given; this class does nothing else with it.
        this.allergenBinding = allergenBinding;
        this.imageLayout = imageLayout;
        this.contentLayout = contentLayout;
        this.optionCheckBox = optionCheckBox;
        this.nameText = nameText;
        this.amountText = amountText;
        this.itemImage = itemImage;
        this.allergenList = allergenList;
        // The lookups run only after every argument is stored, and each one searches the root's
        // view tree for its id.
        this.drsLayout = root.findViewById(R.id.drsLayout);
        // addImageView and removeImageView are declared as CustomTextView, so the views with those
        // ids must be instances of it, or assignment throws ClassCastException.
        this.addImageView = root.findViewById(R.id.addImageView);
        this.removeImageView = root.findViewById(R.id.removeImageView);
        this.subMenuItemImageView = root.findViewById(R.id.subMenuItemImageView);
        this.optionDescriptionTextView = root.findViewById(R.id.optionDescriptionTextView);
        // Found by its own id and held separately from the allergenList argument.
        this.allergenRecyclerView = root.findViewById(R.id.allergenRecyclerView);
    }

}
