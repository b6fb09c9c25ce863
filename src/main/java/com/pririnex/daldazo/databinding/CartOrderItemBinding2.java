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

public abstract class CartOrderItemBinding2 extends ViewDataBinding {
    public final CustomTextView addImageView;

    public final RecyclerView recyclerView;

    public final TextView nameTextView;

    public final TextView priceTextView;

    public final TextView quantityTextView;

    public final CardView itemCardView;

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

    public CartOrderItem cartOrderItem;

    public CartOrderItemBinding2(Object obj, View view, CustomTextView customTextView, RecyclerView recyclerView,
            TextView textView, TextView textView2, TextView textView3, CardView cardView,
            com.stripe.android.databinding.d_2 binding, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout2, TextView textView4, TextView textView5, LinearLayout linearLayout, TextView textView6, ImageView imageView, TextView textView7, TextView textView8, TextView textView9, TextView textView10, CustomTextView customTextView2, CustomTextView customTextView3, TextView textView11, ImageView imageView2, ImageView imageView3) {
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
    }

    public abstract void setCartOrderItem(CartOrderItem cartOrderItem);

    public final CartOrderItem getCartOrderItem() {
        return this.cartOrderItem;
    }
}
