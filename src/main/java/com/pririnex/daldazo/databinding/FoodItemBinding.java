/*
 * Abstract data-binding holder for a food item row. It keeps direct references to the row's views,
 * plus three plain variable fields (an item, a position and a selected flag) whose setters a
 * subclass implements. Most view references arrive through the constructor. Eight more are found
 * by id on the root view after the base constructor runs. The two concrete setters, setCanOrder
 * and setQuantity, do no work of their own and only forward to the abstract setSelected and
 * setItemPosition, so the subclass decides what those calls do.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.models.menu.FoodItem;
import com.pririnex.daldazo.theme.CustomTextView;
import android.widget.Button;
import com.pririnex.compass.foodbook.R;

public abstract class FoodItemBinding extends ViewDataBinding {
    /**
     * These three fields are written only by whatever the subclass setters do; nothing in this
     * class reads them, and they start as null, 0 and false.
     */
    public FoodItem foodItem;
    public int itemPosition;
    public boolean selected;
    public final CustomTextView nameTextView;
    public final CustomTextView priceTextView;
    public final RecyclerView itemsRecyclerView;
    public final TextView caloriesTextView;
    public final CustomTextView titleTextView;
    public final TextView descriptionTextView;
    public final LinearLayout changeQuantityView;

    public final com.stripe.android.databinding.d_2 actionView;
    public final ConstraintLayout contentLayout;
    public final AppCompatEditText editQuantity;

    public final AppCompatImageView iconImageView;
    public final CardView itemCardView;
    public final ConstraintLayout leftLayout;
    public final ConstraintLayout rightLayout;
    public final TextView priceLabel;

    public final View divider;
    public final TextView countTextView;
    public final TextView statusTextView;
    public final LinearLayout buttonsLayout;
    public final TextView itemCount;
    public final ConstraintLayout headerLayout;

    public final TextView totalTextView;
    public final LinearLayout optionsLayout;
    public final TextView subtotalTextView;
    public final TextView taxTextView;
    public final TextView discountTextView;

    public final ImageView thumbnailImageView;
    public final TextView badgeTextView;
    public final TextView nameLabel;
    public final TextView infoTextView;
    public final ProgressBar progressBar;
    public final CustomTextView sizeTextView;
    public final TextView weightTextView;
    public final LinearLayout footerLayout;
    public final CustomTextView removeImageView;

    public final TextView dateTextView;
    public final LinearLayout actionsLayout;
    public final ImageView checkImageView;

    public final ImageView leftImageView;
    public final ImageView rightImageView;
    public final Button addButton;
    public final CustomTextView addImageView;
    public final TextView calorieTextView;
    public final ConstraintLayout detailsLayout;
    public final ConstraintLayout drsLayout;
    /**
     * setCanOrder and setQuantity exist both as View fields here and as methods below; Java keeps
     * field and method names apart, so both compile and are unrelated to each other.
     */
    public final View setCanOrder;
    public final View setQuantity;
    public final TextView ratingTextView;

    /**
     * Passes zero as the observed-field count, so the base tracks no observable fields for this
     * binding. Several arguments are stored under different field names: extrasLayout becomes
     * changeQuantityView, noteEditText becomes editQuantity, timeTextView becomes itemCount and
     * noteTextView becomes removeImageView. Callers must therefore match constructor order, not
     * field names.
     */
    public FoodItemBinding(Object _bindingComponent, View _root, CustomTextView nameTextView, CustomTextView priceTextView, RecyclerView itemsRecyclerView, TextView caloriesTextView, CustomTextView titleTextView, TextView descriptionTextView, LinearLayout extrasLayout, com.stripe.android.databinding.d_2 actionView, ConstraintLayout contentLayout, AppCompatEditText noteEditText, AppCompatImageView iconImageView, CardView itemCardView, ConstraintLayout leftLayout, ConstraintLayout rightLayout, TextView priceLabel, View divider, TextView countTextView, TextView statusTextView, LinearLayout buttonsLayout, TextView timeTextView, ConstraintLayout headerLayout, TextView totalTextView, LinearLayout optionsLayout, TextView subtotalTextView, TextView taxTextView, TextView discountTextView, ImageView thumbnailImageView, TextView badgeTextView, TextView nameLabel, TextView infoTextView, ProgressBar progressBar, CustomTextView sizeTextView, TextView weightTextView, LinearLayout footerLayout, CustomTextView noteTextView, TextView dateTextView, LinearLayout actionsLayout, ImageView checkImageView, ImageView leftImageView, ImageView rightImageView) {
        super(_bindingComponent, _root, 0);
        this.nameTextView = nameTextView;
        this.priceTextView = priceTextView;
        this.itemsRecyclerView = itemsRecyclerView;
        this.caloriesTextView = caloriesTextView;
        this.titleTextView = titleTextView;
        this.descriptionTextView = descriptionTextView;
        this.changeQuantityView = extrasLayout;
        this.actionView = actionView;
        this.contentLayout = contentLayout;
        this.editQuantity = noteEditText;
        this.iconImageView = iconImageView;
        this.itemCardView = itemCardView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.priceLabel = priceLabel;
        this.divider = divider;
        this.countTextView = countTextView;
        this.statusTextView = statusTextView;
        this.buttonsLayout = buttonsLayout;
        this.itemCount = timeTextView;
        this.headerLayout = headerLayout;
        this.totalTextView = totalTextView;
        this.optionsLayout = optionsLayout;
        this.subtotalTextView = subtotalTextView;
        this.taxTextView = taxTextView;
        this.discountTextView = discountTextView;
        this.thumbnailImageView = thumbnailImageView;
        this.badgeTextView = badgeTextView;
        this.nameLabel = nameLabel;
        this.infoTextView = infoTextView;
        this.progressBar = progressBar;
        this.sizeTextView = sizeTextView;
        this.weightTextView = weightTextView;
        this.footerLayout = footerLayout;
        this.removeImageView = noteTextView;
        this.dateTextView = dateTextView;
        this.actionsLayout = actionsLayout;
        this.checkImageView = checkImageView;
        this.leftImageView = leftImageView;
        this.rightImageView = rightImageView;

        // These lookups search the inflated root by id after super returns. findViewById gives
        // null when the layout has no view with that id, so each of these eight fields may be
        // null. A view of another type under that id throws ClassCastException on assignment.
        this.addButton = _root.findViewById(R.id.addButton);
        this.addImageView = _root.findViewById(R.id.addImageView);
        this.calorieTextView = _root.findViewById(R.id.calorieTextView);
        this.detailsLayout = _root.findViewById(R.id.detailsLayout);
        this.drsLayout = _root.findViewById(R.id.drsLayout);
        this.setCanOrder = _root.findViewById(R.id.setCanOrder);
        this.setQuantity = _root.findViewById(R.id.setQuantity);
        this.ratingTextView = _root.findViewById(R.id.ratingTextView);
    }

    /**
     * The subclass stores the position; setQuantity below also routes here, so a quantity passed
     * there arrives as itemPosition.
     */
    public abstract void setItemPosition(int itemPosition);

    public abstract void setFoodItem(FoodItem foodItem);

    public abstract void setSelected(boolean selected);

    /**
     * Forwards the flag unchanged, so setCanOrder(true) has exactly the same effect as
     * setSelected(true).
     */
    public void setCanOrder(boolean canOrder) {
        setSelected(canOrder);
    }

    /**
     * Forwards the value unchanged, for example setQuantity(3) ends up as setItemPosition(3).
     */
    public void setQuantity(int quantity) {
        setItemPosition(quantity);
    }
}
