/*
 * Abstract binding for the order details screen, holding thirteen view references handed in by
 * OrderDetailsBindingImpl plus three bound variables: a partial order modification response, an
 * OrderHistoryViewModel and an Order. The subclass's executeBindings reads these variables to fill
 * in the restaurant, order ids, date and reference, and to set the visibility of the item list
 * views.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.home.history.OrderHistoryViewModel;
import com.pririnex.daldazo.models.order.ResponsePartialOrderModify;
import com.pririnex.daldazo.models.ordersandslots.Order;
import com.pririnex.daldazo.theme.CustomButton;

public abstract class OrderDetailsBinding extends ViewDataBinding {
    /**
     * Source of the refunded total; setPartialOrderModify marks dirty bit 1 for it.
     */
    public ResponsePartialOrderModify partialOrderModify;

    public final TextView restaurantLabel;
    public final TextView restaurantName;
    public final CustomButton doneButton;
    public final NestedScrollView scrollView;
    public final TextView orderIdTextView;
    public final TextView shortOrderIdTextView;
    public final TextView orderDateTextView;
    public final TextView referenceTextView;
    public final RecyclerView itemsRecyclerView;
    public final TextView itemsHeaderTextView;
    public final RecyclerView removedItemsRecyclerView;
    public final AppCompatImageView tickImageView;
    public final TextView orderTimeTextView;

    /**
     * Its order field drives the restaurant name and whether the price-related views are hidden;
     * it is set through setOrderHistoryViewModel with bit 2.
     */
    public OrderHistoryViewModel orderHistoryViewModel;
    /**
     * Supplies the date and time, the order ids and the reference id; it is set through setOrder
     * with bit 4.
     */
    public Order order;

    /**
     * Parameters are stored in declaration order. The subclass picks each one from a fixed slot of
     * its mapped view array, so any reordering here must be matched there.
     */
    public OrderDetailsBinding(Object $localFieldObjects, View root, TextView restaurantLabel, TextView restaurantName, CustomButton doneButton, NestedScrollView scrollView, TextView orderIdTextView, TextView shortOrderIdTextView, TextView orderDateTextView, TextView referenceTextView, RecyclerView itemsRecyclerView, TextView itemsHeaderTextView, RecyclerView removedItemsRecyclerView, AppCompatImageView tickImageView, TextView orderTimeTextView) {
        super($localFieldObjects, root, 0);
        this.restaurantLabel = restaurantLabel;
        this.restaurantName = restaurantName;
        this.doneButton = doneButton;
        this.scrollView = scrollView;
        this.orderIdTextView = orderIdTextView;
        this.shortOrderIdTextView = shortOrderIdTextView;
        this.orderDateTextView = orderDateTextView;
        this.referenceTextView = referenceTextView;
        this.itemsRecyclerView = itemsRecyclerView;
        this.itemsHeaderTextView = itemsHeaderTextView;
        this.removedItemsRecyclerView = removedItemsRecyclerView;
        this.tickImageView = tickImageView;
        this.orderTimeTextView = orderTimeTextView;
    }
}
