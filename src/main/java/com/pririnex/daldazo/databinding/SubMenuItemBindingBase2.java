/*
 * Holds final references to the views of a sub-menu option row. Twelve come from the subclass
 * through the constructor, and three more are found by id under the root. SubMenuItemBinding2 and
 * other subclasses then read these fields directly.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stripe.android.databinding.d_2;
import com.pririnex.daldazo.theme.CustomTextView;
import com.pririnex.compass.foodbook.R;

public abstract class SubMenuItemBindingBase2 extends ViewDataBinding {

    public final CustomTextView optionNameTextView;
    public final TextView optionDescriptionTextView;
    public final Group displayQuantityGroup;
    public final TextView quantityTextView;
    public final d_2 allergenDetailsLayout;
    public final ConstraintLayout drsAmountLayout;
    public final ConstraintLayout changeQuantityLayout;
    public final RadioButton optionRadioButton;
    public final CustomTextView drsAmountTextView;
    public final CustomTextView allergenTextView;
    public final ImageView subMenuItemImageView;
    public final RecyclerView allergenRecyclerView;
    /**
     * drsLayout is separate from drsAmountLayout: the first is looked up by id, while the second
     * is passed in.
     */
    public final ConstraintLayout drsLayout;
    public final CustomTextView addImageView;
    public final CustomTextView removeImageView;

    public SubMenuItemBindingBase2(Object bindingComponent, View targetView,
                                   CustomTextView optionNameTextView,
                                   TextView optionDescriptionTextView,
                                   Group displayQuantityGroup,
                                   TextView quantityTextView,
                                   d_2 allergenDetailsLayout,
                                   ConstraintLayout drsAmountLayout,
                                   ConstraintLayout changeQuantityLayout,
                                   RadioButton optionRadioButton,
                                   CustomTextView drsAmountTextView,
                                   CustomTextView allergenTextView,
                                   ImageView subMenuItemImageView,
                                   RecyclerView allergenRecyclerView) {
        // Zero observable fields are registered with ViewDataBinding.
        super(bindingComponent, targetView, 0);
        // The twelve view parameters map one-to-one onto the fields of the same name, in
        // declaration order.
        this.optionNameTextView = optionNameTextView;
        this.optionDescriptionTextView = optionDescriptionTextView;
        this.displayQuantityGroup = displayQuantityGroup;
        this.quantityTextView = quantityTextView;
        this.allergenDetailsLayout = allergenDetailsLayout;
        this.drsAmountLayout = drsAmountLayout;
        this.changeQuantityLayout = changeQuantityLayout;
        this.optionRadioButton = optionRadioButton;
        this.drsAmountTextView = drsAmountTextView;
        this.allergenTextView = allergenTextView;
        this.subMenuItemImageView = subMenuItemImageView;
        this.allergenRecyclerView = allergenRecyclerView;
        // findViewById is generic, so the result is cast to the field's type at assignment. A view
        // with id drsLayout that is not a ConstraintLayout throws ClassCastException here, while a
        // missing id just leaves null.
        this.drsLayout = targetView.findViewById(R.id.drsLayout);
        // addImageView and removeImageView are typed as CustomTextView, so the views under these
        // ids must be CustomTextView instances or this constructor fails with ClassCastException.
        this.addImageView = targetView.findViewById(R.id.addImageView);
        this.removeImageView = targetView.findViewById(R.id.removeImageView);
    }

}
