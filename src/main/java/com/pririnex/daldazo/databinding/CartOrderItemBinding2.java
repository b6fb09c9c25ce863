/*
 * Holds the views of one cart order item row together with the CartOrderItem bound to it. The
 * constructor stores the main views passed as arguments and then looks up the rest by id on the
 * root view. Putting an item in place is left to a subclass through setCartOrderItem, and
 * getCartOrderItem returns whatever that subclass stored in the field.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.models.order.CartOrderItem;
import com.pririnex.daldazo.theme.CustomTextView;
import com.pririnex.compass.foodbook.R;
import com.stripe.android.databinding.d_2;

public abstract class CartOrderItemBinding2 extends ViewDataBinding {
    public final CustomTextView addImageView;

    public final RecyclerView recyclerView;

    public final TextView nameTextView;

    public final TextView priceTextView;

    public final TextView quantityTextView;

    public final CardView itemCardView;

    /**
     * The included layout's binding; drsDetailsLayout is later set to this same object.
     */
    public final com.stripe.android.databinding.d_2 includedBinding;

    public final ConstraintLayout contentLayout;

    public final AppCompatImageView iconImageView;

    public final ConstraintLayout detailsLayout;

    public final TextView subtitleTextView;

    public final TextView discountTextView;

    public final LinearLayout itemQuantityUpdateLayout;

    public final TextView badgeTextView;

    public final ImageView noImageWBIIndicator;

    public final TextView totalTextView;

    public final TextView taxTextView;

    public final TextView unitTextView;

    public final TextView noteTextView;

    public final CustomTextView primaryTextView;

    public final CustomTextView removeImageView;

    public final TextView statusTextView;

    public final ImageView leftImageView;

    public final ImageView wbiIndicator;

    /**
     * Not final and not set by this class; it stays null until subclass code assigns it.
     */
    public CartOrderItem cartOrderItem;
    /**
     * From here down, the views are not constructor arguments but are found by id on the root
     * view. Each one is null when the inflated layout has no view with that id.
     */
    public final TextView addButton;
    public final RecyclerView allergenRecyclerView;
    public final TextView allergenTitleTextView;
    public final d_2 drsDetailsLayout;
    public final ConstraintLayout drsLayout;
    public final ConstraintLayout itemContentLayout;
    public final ConstraintLayout itemLayout;
    public final TextView offerTitleTextView;
    public final TextView secondaryTotalTextView;
    public final View singleItemView;
    public final TextView strikePriceNoImageTextView;
    public final TextView strikePriceTextView;
    public final TextView subItemsTextView;
    public final TextView totalPriceTextView;
    public final ImageView vegFlagImageView;

    public CartOrderItemBinding2(Object obj, View view, CustomTextView customTextView, RecyclerView recyclerView,
            TextView textView, TextView textView2, TextView textView3, CardView cardView,
            com.stripe.android.databinding.d_2 binding, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout2, TextView textView4, TextView textView5, LinearLayout linearLayout, TextView textView6, ImageView imageView, TextView textView7, TextView textView8, TextView textView9, TextView textView10, CustomTextView customTextView2, CustomTextView customTextView3, TextView textView11, ImageView imageView2, ImageView imageView3) {
        // The 0 tells ViewDataBinding that this binding observes no observable fields.
        super(obj, view, 0);
        this.addImageView = customTextView;
        this.recyclerView = recyclerView;
        this.nameTextView = textView;
        this.priceTextView = textView2;
        this.quantityTextView = textView3;
        this.itemCardView = cardView;
        this.includedBinding = binding;
        this.contentLayout = constraintLayout;
        this.iconImageView = appCompatImageView;
        this.detailsLayout = constraintLayout2;
        this.subtitleTextView = textView4;
        this.discountTextView = textView5;
        this.itemQuantityUpdateLayout = linearLayout;
        this.badgeTextView = textView6;
        this.noImageWBIIndicator = imageView;
        this.totalTextView = textView7;
        this.taxTextView = textView8;
        this.unitTextView = textView9;
        this.noteTextView = textView10;
        this.primaryTextView = customTextView2;
        this.removeImageView = customTextView3;
        this.statusTextView = textView11;
        this.leftImageView = imageView2;
        this.wbiIndicator = imageView3;
        // findViewById is generic, so its result is cast to the field's type here; if a view of
        // another class has that id, construction fails with ClassCastException.
        this.addButton = view.findViewById(R.id.addButton);
        this.allergenRecyclerView = view.findViewById(R.id.allergenRecyclerView);
        this.allergenTitleTextView = view.findViewById(R.id.allergenTitleTextView);
        // Reads includedBinding, assigned above, so this line must stay after that assignment;
        // both fields then hold one object.
        this.drsDetailsLayout = this.includedBinding;
        this.drsLayout = view.findViewById(R.id.drsLayout);
        this.itemContentLayout = view.findViewById(R.id.itemContentLayout);
        this.itemLayout = view.findViewById(R.id.itemLayout);
        this.offerTitleTextView = view.findViewById(R.id.offerTitleTextView);
        this.secondaryTotalTextView = view.findViewById(R.id.secondaryTotalTextView);
        this.singleItemView = view.findViewById(R.id.singleItemView);
        this.strikePriceNoImageTextView = view.findViewById(R.id.strikePriceNoImageTextView);
        this.strikePriceTextView = view.findViewById(R.id.strikePriceTextView);
        this.subItemsTextView = view.findViewById(R.id.subItemsTextView);
        this.totalPriceTextView = view.findViewById(R.id.totalPriceTextView);
        this.vegFlagImageView = view.findViewById(R.id.vegFlagImageView);
    }

    /**
     * Subclasses decide how the given item is stored and shown.
     */
    public abstract void setCartOrderItem(CartOrderItem cartOrderItem);

    /**
     * Returns null until a subclass has stored an item.
     */
    public final CartOrderItem getCartOrderItem() {
        return this.cartOrderItem;
    }
}
