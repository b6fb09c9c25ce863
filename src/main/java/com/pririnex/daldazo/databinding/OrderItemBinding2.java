/*
 * Holds the views of an order layout for a concrete subclass to bind. The constructor stores the
 * 28 views passed in and then looks up 15 more by id under the root. setOrder is left abstract,
 * and this class never writes the order field. Several names come in near pairs, such as
 * orderIdText and orderIdTextView or dateText and dateTextView; each pair is two separate fields
 * filled by different routes.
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

import com.pririnex.daldazo.models.ordersandslots.Order;
import com.pririnex.daldazo.theme.CustomTextView;
import com.pririnex.compass.foodbook.R;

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
    public final TextView headerLayout;
    public final LinearLayout itemsLayout;
    public final TextView itemsCountText;
    /**
     * Not final and never assigned in this class; only code outside it, such as a setOrder
     * implementation, can set it.
     */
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
    public final TextView deliveryTextView;
    public final TextView delayTextView;
    public final CustomTextView statusTextView;
    public final TextView orderIdTextView;
    public final AppCompatImageView closeImageView;
    public final AppCompatImageView shareImageView;
    public final TextView itemCountTextView;
    public final TextView totalTextView;
    public final CardView summaryCardView;
    public final LinearLayout detailsLayout;
    public final TextView paymentTextView;
    public final TextView dateTextView;
    public final TextView timeTextView;
    public final TextView noteTextView;
    public final TextView feeTextView;

    /**
     * The parameters come in a different order from the field declarations. Each is stored in the
     * field of the same name, so callers must follow this parameter list, not the field list.
     */
    public OrderItemBinding2(Object bindingComponent, View root, AppCompatImageView orderStatusIcon,
                             LinearLayout orderDetailsLayout, TextView orderIdText, CustomTextView orderTotalText,
                             AppCompatImageView orderTypeIcon, LinearLayout slotLayout, TextView slotTimeText,
                             TextView slotDateText, TextView orderStatusText, CardView orderCard,
                             LinearLayout itemsLayout, TextView itemsCountText, LinearLayout paymentLayout,
                             TextView paymentText, TextView paymentAmountText, TextView pickupText,
                             LinearLayout actionLayout, AppCompatImageView actionIcon, ImageView chevronIcon,
                             TextView cancelText, ConstraintLayout contentLayout, Group detailsGroup,
                             TextView dateText, TextView timeText, LinearLayout footerLayout, TextView footerText,
                             TextView headerLayout, AppCompatImageView headerIcon) {
        // Zero observable local fields are declared, so the base class observes no field changes
        // for this binding.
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
        // These 15 views are not constructor arguments; they are searched for under root.
        // findViewById returns null for an id the layout lacks, and its generic result is cast to
        // each field's type, so a view of another class under that id throws ClassCastException
        // here.
        this.deliveryTextView = root.findViewById(R.id.deliveryTextView);
        this.delayTextView = root.findViewById(R.id.delayTextView);
        this.statusTextView = root.findViewById(R.id.statusTextView);
        this.orderIdTextView = root.findViewById(R.id.orderIdTextView);
        this.closeImageView = root.findViewById(R.id.closeImageView);
        this.shareImageView = root.findViewById(R.id.shareImageView);
        this.itemCountTextView = root.findViewById(R.id.itemCountTextView);
        this.totalTextView = root.findViewById(R.id.totalTextView);
        this.summaryCardView = root.findViewById(R.id.summaryCardView);
        this.detailsLayout = root.findViewById(R.id.detailsLayout);
        this.paymentTextView = root.findViewById(R.id.paymentTextView);
        this.dateTextView = root.findViewById(R.id.dateTextView);
        this.timeTextView = root.findViewById(R.id.timeTextView);
        this.noteTextView = root.findViewById(R.id.noteTextView);
        this.feeTextView = root.findViewById(R.id.feeTextView);
    }

    /**
     * Each concrete subclass supplies how an Order is written into the views above; nothing in
     * this class calls it.
     */
    public abstract void setOrder(Order order);
}
