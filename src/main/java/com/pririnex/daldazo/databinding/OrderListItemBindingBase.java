package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pririnex.daldazo.models.account.Foodorderlist;

public abstract class OrderListItemBindingBase extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    public Foodorderlist order;

    public final TextView orderIdTextView;
    public final TextView orderDateTextView;
    public final ImageView orderImageView;
    public final TextView orderTotalTextView;
    public final TextView orderStatusTextView;
    public final TextView orderItemsTextView;
    public final TextView orderPriceTextView;
    public final TextView orderTypeTextView;
    public final ImageView orderStatusImageView;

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
        this.orderIdTextView = orderId;
        this.orderDateTextView = orderDate;
        this.orderImageView = orderImage;
        this.orderTotalTextView = orderTotal;
        this.orderStatusTextView = orderStatus;
        this.orderItemsTextView = orderItems;
        this.orderPriceTextView = orderPrice;
        this.orderTypeTextView = orderType;
        this.orderStatusImageView = orderStatusImage;
    }

}
