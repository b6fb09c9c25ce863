/*
 * Holds view references for an order list item. Nine views come from the subclass and three more
 * are looked up by id under the root. It also carries a public, mutable order model that starts
 * null and is not set by this constructor.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pririnex.daldazo.models.account.Foodorderlist;
import com.pririnex.compass.foodbook.R;

public abstract class OrderListItemBindingBase extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    public Foodorderlist order;

    public final TextView increaseTextView;
    public final TextView caloriesTextView;
    public final ImageView foodImageView;
    public final TextView priceTextView;
    public final TextView quantityTextView;
    public final TextView decreaseTextView;
    public final TextView subMenuItemsTextView;
    public final TextView foodNameTextView;
    public final ImageView vegFlagImageView;
    public final View cancelView;
    public final View detailsView;
    public final View priceView;

    public OrderListItemBindingBase(Object bindingComponent, View targetView, TextView orderId,
                                    TextView orderDate,
                                    ImageView orderImage,
                                    TextView orderTotal,
                                    TextView orderStatus,
                                    TextView orderItems,
                                    TextView orderPrice,
                                    TextView orderType,
                                    ImageView orderStatusImage) {
        super(bindingComponent, targetView, 0);
        // Parameters are stored by position: the first TextView goes to increaseTextView, the
        // second to caloriesTextView, and so on in field order. Callers must therefore pass the
        // views in that order.
        this.increaseTextView = orderId;
        this.caloriesTextView = orderDate;
        this.foodImageView = orderImage;
        this.priceTextView = orderTotal;
        this.quantityTextView = orderStatus;
        this.decreaseTextView = orderItems;
        this.subMenuItemsTextView = orderPrice;
        this.foodNameTextView = orderType;
        this.vegFlagImageView = orderStatusImage;
        // Each lookup returns null when the layout under targetView has no view with that id.
        this.cancelView = targetView.findViewById(R.id.cancelView);
        this.detailsView = targetView.findViewById(R.id.detailsView);
        this.priceView = targetView.findViewById(R.id.priceView);
    }

}
