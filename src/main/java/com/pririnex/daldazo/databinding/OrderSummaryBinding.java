/*
 * Abstract binding for an order summary screen. It holds direct references to the screen's header,
 * details, items, actions, payment and footer views, plus an Order variable whose setter a
 * subclass implements. The constructor only stores each view argument in the field of the same
 * name, in parameter order, and tells the base class there are no observed fields. Nothing here
 * reads the order or writes to any view, so all display logic sits in the subclass's setOrder and
 * binding code.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.pririnex.daldazo.models.ordersandslots.Order;
import com.pririnex.daldazo.theme.CustomTextView;

public abstract class OrderSummaryBinding extends ViewDataBinding {
    public final AppCompatImageView backImageView;
    public final LinearLayout headerLayout;
    public final TextView orderIdTextView;

    public final CustomTextView statusTextView;

    public final AppCompatImageView iconImageView;
    public final LinearLayout detailsLayout;
    public final TextView dateTextView;

    public final TextView timeTextView;
    public final TextView totalTextView;
    public final CardView summaryCardView;
    public final LinearLayout itemsLayout;

    public final TextView itemCountTextView;
    public final TextView deliveryTextView;
    public final TextView addressTextView;
    public final TextView phoneTextView;
    public final LinearLayout actionsLayout;
    public final AppCompatImageView closeImageView;
    public final ImageView mapImageView;

    public final TextView slotTextView;
    public final ConstraintLayout contentLayout;
    /**
     * errorGroup is a ConstraintLayout Group, so changing its visibility applies to every view it
     * references in the layout.
     */
    public final Group errorGroup;
    public final TextView noteTextView;

    public final TextView feeTextView;
    public final LinearLayout paymentLayout;
    public final TextView paymentTextView;
    public final LinearLayout footerLayout;

    public final AppCompatImageView shareImageView;
    /**
     * Not final and not set by the constructor, so it stays null until something assigns it, for
     * example a setOrder implementation.
     */
    public Order order;

    /**
     * Each argument is stored as given, so views passed in the wrong order end up in the wrong
     * fields without any error unless their types differ.
     */
    public OrderSummaryBinding(Object _bindingComponent, View _root, AppCompatImageView backImageView, LinearLayout headerLayout, TextView orderIdTextView, CustomTextView statusTextView, AppCompatImageView iconImageView, LinearLayout detailsLayout, TextView dateTextView, TextView timeTextView, TextView totalTextView, CardView summaryCardView, LinearLayout itemsLayout, TextView itemCountTextView, TextView deliveryTextView, TextView addressTextView, TextView phoneTextView, LinearLayout actionsLayout, AppCompatImageView closeImageView, ImageView mapImageView, TextView slotTextView, ConstraintLayout contentLayout, Group errorGroup, TextView noteTextView, TextView feeTextView, LinearLayout paymentLayout, TextView paymentTextView, LinearLayout footerLayout, AppCompatImageView shareImageView) {
        super(_bindingComponent, _root, 0);
        this.backImageView = backImageView;
        this.headerLayout = headerLayout;
        this.orderIdTextView = orderIdTextView;
        this.statusTextView = statusTextView;
        this.iconImageView = iconImageView;
        this.detailsLayout = detailsLayout;
        this.dateTextView = dateTextView;
        this.timeTextView = timeTextView;
        this.totalTextView = totalTextView;
        this.summaryCardView = summaryCardView;
        this.itemsLayout = itemsLayout;
        this.itemCountTextView = itemCountTextView;
        this.deliveryTextView = deliveryTextView;
        this.addressTextView = addressTextView;
        this.phoneTextView = phoneTextView;
        this.actionsLayout = actionsLayout;
        this.closeImageView = closeImageView;
        this.mapImageView = mapImageView;
        this.slotTextView = slotTextView;
        this.contentLayout = contentLayout;
        this.errorGroup = errorGroup;
        this.noteTextView = noteTextView;
        this.feeTextView = feeTextView;
        this.paymentLayout = paymentLayout;
        this.paymentTextView = paymentTextView;
        this.footerLayout = footerLayout;
        this.shareImageView = shareImageView;
    }

    /**
     * Implemented by the subclass, which decides whether setting an order also requests a rebind.
     */
    public abstract void setOrder(Order order);
}
