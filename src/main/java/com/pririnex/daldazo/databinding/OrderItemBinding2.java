package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.pririnex.daldazo.models.ordersandslots.Order;
import com.pririnex.daldazo.theme.CustomTextView;

public abstract class OrderItemBinding2 extends androidx.databinding.ViewDataBinding {

    public final AppCompatImageView actionIcon;
    public final LinearLayout actionLayout;
    public final TextView cancelText;
    public final ImageView chevronIcon;
    public final ConstraintLayout contentLayout;
    public final TextView dateText;
    public final Group detailsGroup;
    public final LinearLayout footerLayout;
    public final TextView footerText;
    public final AppCompatImageView headerIcon;
    public final LinearLayout headerLayout;
    public final LinearLayout itemsLayout;
    public final TextView itemsCountText;
    public Order order;
    public final TextView orderIdText;
    public final CardView orderCard;
    public final LinearLayout orderDetailsLayout;
    public final TextView orderStatusText;
    public final CustomTextView orderTotalText;
    public final AppCompatImageView orderTypeIcon;
    public final LinearLayout paymentLayout;
    public final TextView paymentAmountText;
    public final TextView paymentText;
    public final TextView pickupText;
    public final TextView slotDateText;
    public final LinearLayout slotLayout;
    public final TextView slotTimeText;
    public final TextView timeText;
    public final AppCompatImageView orderStatusIcon;

    public OrderItemBinding2(Object bindingComponent, View root, AppCompatImageView orderStatusIcon,
                             LinearLayout orderDetailsLayout, TextView orderIdText, CustomTextView orderTotalText,
                             AppCompatImageView orderTypeIcon, LinearLayout slotLayout, TextView slotTimeText,
                             TextView slotDateText, TextView orderStatusText, CardView orderCard,
                             LinearLayout itemsLayout, TextView itemsCountText, LinearLayout paymentLayout,
                             TextView paymentText, TextView paymentAmountText, TextView pickupText,
                             LinearLayout actionLayout, AppCompatImageView actionIcon, ImageView chevronIcon,
                             TextView cancelText, ConstraintLayout contentLayout, Group detailsGroup,
                             TextView dateText, TextView timeText, LinearLayout footerLayout, TextView footerText,
                             LinearLayout headerLayout, AppCompatImageView headerIcon) {
        super(bindingComponent, root, 0);
        this.orderStatusIcon = orderStatusIcon;
        this.orderDetailsLayout = orderDetailsLayout;
        this.orderIdText = orderIdText;
        this.orderTotalText = orderTotalText;
        this.orderTypeIcon = orderTypeIcon;
        this.slotLayout = slotLayout;
        this.slotTimeText = slotTimeText;
        this.slotDateText = slotDateText;
        this.orderStatusText = orderStatusText;
        this.orderCard = orderCard;
        this.itemsLayout = itemsLayout;
        this.itemsCountText = itemsCountText;
        this.paymentLayout = paymentLayout;
        this.paymentText = paymentText;
        this.paymentAmountText = paymentAmountText;
        this.pickupText = pickupText;
        this.actionLayout = actionLayout;
        this.actionIcon = actionIcon;
        this.chevronIcon = chevronIcon;
        this.cancelText = cancelText;
        this.contentLayout = contentLayout;
        this.detailsGroup = detailsGroup;
        this.dateText = dateText;
        this.timeText = timeText;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.headerLayout = headerLayout;
        this.headerIcon = headerIcon;
    }

    public abstract void setOrder(Order order);
}
