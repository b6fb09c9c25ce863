/*
 * Binds an Order to an order card. setOrder and invalidateAll set bits in dirtyFlags and request a
 * rebind. executeBindings takes and clears those bits, then reads the order's feedback flag, name
 * and food court. From these it sets the visibility of orderDetailsLayout and hands the food court
 * name, the order and the order name to static helpers for three text views. The other views
 * passed to the superclass get no values from this binding.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.BR;
import com.pririnex.daldazo.models.ordersandslots.FoodCourt;
import com.pririnex.daldazo.models.ordersandslots.Order;
import com.pririnex.daldazo.theme.CustomTextView;

public final class OrderCardBindingImpl extends OrderItemBinding2 {
    /**
     * Slots 5 to 33 come from view ids. Slots 0 to 4 are found by mapBindings from tags, and those
     * five views have their tags cleared in the constructor.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Bit 0 marks a new order and bit 1 a full invalidation. Bits 2 and 3 are only ever set on the
     * local copy inside executeBindings.
     */
    public long dirtyFlags = -1L;
    static {
        viewIdToIndex.put(R.id.restitemrelativelayout, 5);
        viewIdToIndex.put(R.id.foodCourtNameDividerView, 6);
        viewIdToIndex.put(R.id.orderStatuCardView, 7);
        viewIdToIndex.put(R.id.orderTimer, 8);
        viewIdToIndex.put(R.id.orderTimer_text, 9);
        viewIdToIndex.put(R.id.moreOptions_Imageview, 10);
        viewIdToIndex.put(R.id.totalAmountLinearLayout, 11);
        viewIdToIndex.put(R.id.totalAmountTextView, 12);
        viewIdToIndex.put(R.id.linearLayout7, 13);
        viewIdToIndex.put(R.id.orderTypeTextView, 14);
        viewIdToIndex.put(R.id.titleDateAndTimeTextView, 15);
        viewIdToIndex.put(R.id.order_timestamp, 16);
        viewIdToIndex.put(R.id.titleSubscriptionEndDate, 17);
        viewIdToIndex.put(R.id.subscriptionTimestamp, 18);
        viewIdToIndex.put(R.id.subscriptionEndDateInfoGroup, 19);
        viewIdToIndex.put(R.id.orderStatuView, 20);
        viewIdToIndex.put(R.id.orderETATextView, 21);
        viewIdToIndex.put(R.id.order_detail_subitems_text_view, 22);
        viewIdToIndex.put(R.id.orderidTextView, 23);
        viewIdToIndex.put(R.id.textView11, 24);
        viewIdToIndex.put(R.id.feedBackImage, 25);
        viewIdToIndex.put(R.id.layoutInvoice, 26);
        viewIdToIndex.put(R.id.invoiceImageView, 27);
        viewIdToIndex.put(R.id.gen_invoice, 28);
        viewIdToIndex.put(R.id.reOrderButton, 29);
        viewIdToIndex.put(R.id.reOrderImage, 30);
        viewIdToIndex.put(R.id.viewReceiptButton, 31);
        viewIdToIndex.put(R.id.viewReceiptImage, 32);
        viewIdToIndex.put(R.id.reorder, 33);
    }
    public OrderCardBindingImpl(View bindingComponent) {
        // 34 slots span the root at index 0 up to the highest mapped index, 33.
        this(bindingComponent, mapBindings(null, bindingComponent, 34, null, viewIdToIndex));
    }

    private OrderCardBindingImpl(View bindingComponent, Object[] bindings) {
        super(null, bindingComponent, (AppCompatImageView) bindings[25], (LinearLayout) bindings[4], (TextView) bindings[1], (CustomTextView) bindings[28],
                (AppCompatImageView) bindings[27], (LinearLayout) bindings[26], (TextView) bindings[10], (TextView) bindings[22],
                (TextView) bindings[21], (CardView) bindings[7], (LinearLayout) bindings[20], (TextView) bindings[2], (LinearLayout) bindings[8],
                (TextView) bindings[9], (TextView) bindings[16], (TextView) bindings[23], (LinearLayout) bindings[29], (AppCompatImageView) bindings[30], (ImageView) bindings[33],
                (TextView) bindings[3], (ConstraintLayout) bindings[5], (Group) bindings[19], (TextView) bindings[18],
                (TextView) bindings[15], (LinearLayout) bindings[11], (TextView) bindings[12],
                (TextView) bindings[31], (AppCompatImageView) bindings[32]);
        this.orderDetailsLayout.setTag(null);
        this.orderIdText.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.itemsCountText.setTag(null);
        this.cancelText.setTag(null);
        setRootTag(bindingComponent);
        // Forces a first pass even with no order set. That pass hides orderDetailsLayout and
        // passes null names to the text helpers until setOrder supplies data.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen under one lock, so a setOrder during this pass leaves new
            // bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Order order = this.order;
        final long orderDirty = dirtyFlags & 3L;
        // Starts as 0 (View.VISIBLE) and becomes 4 (View.INVISIBLE) when there is no feedback.
        // INVISIBLE keeps the layout's space in the card.
        int visibility = 0;
        String foodCourtName = null;
        String orderName;
        if (orderDirty != 0L) {
            Boolean feedback;
            FoodCourt foodcourt;
            if (order != null) {
                feedback = order.getFeedback();
                orderName = order.getOrderName();
                foodcourt = order.getFoodcourt();
            } else {
                feedback = null;
                orderName = null;
                foodcourt = null;
            }
            boolean hasFeedback;
            // A null feedback counts as false, so an order with missing feedback hides the layout
            // exactly like one whose feedback is false.
            if (feedback == null) {
                hasFeedback = false;
            }
            else {
                hasFeedback = feedback;
            }
            if (orderDirty != 0L) {
                // Only the local copy changes. Bits 2 and 3 lie outside the mask 3 tested below
                // and are never written back to the field.
                dirtyFlags |= hasFeedback ? 8L : 4L;
            }
            // A missing food court leaves foodCourtName null rather than throwing.
            if (foodcourt != null) {
                foodCourtName = foodcourt.getName();
            }
            // Feedback layout stays invisible unless the order has feedback
            if (!hasFeedback) {
                visibility = 4;
            }
        } else {
            orderName = null;
        }
        // Example: after invalidateAll the flags are 2, and 2 & 3 = 2, so all four views are set.
        // An order with feedback TRUE gives visibility 0; one with null feedback gives 4.
        if ((dirtyFlags & 3L) != 0L) {
            this.orderDetailsLayout.setVisibility(visibility);
            androidx.camera.core.e_2.v0(this.orderIdText, foodCourtName);
            androidx.camera.core.impl.utils.r.X(this.itemsCountText, order);
            androidx.camera.core.e_2.v0(this.cancelText, orderName);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone passes the mask 3 in executeBindings, so every bound view is refreshed
            // even when no order is set.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }
    @Override
    public final void setOrder(final Order order) {
        // The field is written before the flag is set, so the scheduled pass reads the new order.
        // The views update later, not inside this call.
        this.order = order;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // 16 is the binding id of the order variable
        this.notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only BR.order is handled and other ids return false. A value that is not an Order throws
        // ClassCastException.
        if (BR.order == variableId) {
            setOrder((Order) variable);
        } else {
            return false;
        }
        return true;
    }
}
