/*
 * Fills the order details screen from three variables, each with its own dirty bit:
 * partialOrderModify is 1, the view model is 2, order is 4, and a full invalidate is 8. Each
 * setter stores its value, ORs in its bit, notifies and requests a rebind. executeBindings
 * snapshots and clears the flags, then updates only the view groups whose mask intersects them: 9
 * for the refund value, 0xa for the view-model views and 0xc for the order views. The constructor
 * maps 25 view slots and ends with invalidateAll, so the first pass refreshes every group.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.BR;
import com.pririnex.daldazo.home.history.OrderHistoryViewModel;
import com.pririnex.daldazo.models.FormattedOrderID;
import com.pririnex.daldazo.models.order.ResponsePartialOrderModify;
import com.pririnex.daldazo.models.ordersandslots.Order;
import com.pririnex.daldazo.theme.CustomButton;

import java.util.List;

public final class OrderDetailsBindingImpl extends OrderDetailsBinding {
    /**
     * Assigns slots 10 to 24 of the mapped view array to these layout ids.
     */
    public static final SparseIntArray viewIndexById = new SparseIntArray();
    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 8, the bit that every mask in
     * executeBindings includes.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexById.put(R.id.title_TextView, 10);
        viewIndexById.put(R.id.tick, 11);
        viewIndexById.put(R.id.orderHeader_CL, 12);
        viewIndexById.put(R.id.linearLayout10, 13);
        viewIndexById.put(R.id.orderTextView, 14);
        viewIndexById.put(R.id.view2, 15);
        viewIndexById.put(R.id.cardView4, 16);
        viewIndexById.put(R.id.linearLayout11, 17);
        viewIndexById.put(R.id.titleOrderDate, 18);
        viewIndexById.put(R.id.titleOrderTime, 19);
        viewIndexById.put(R.id.editDetails_Card, 20);
        viewIndexById.put(R.id.title2_TextView, 21);
        viewIndexById.put(R.id.items_TextView, 22);
        viewIndexById.put(R.id.removedItems_RecyclerView, 23);
        viewIndexById.put(R.id.doneButton, 24);
    }

    public OrderDetailsBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 25, null, viewIndexById));
    }

    private OrderDetailsBindingImpl(View root, Object[] views) {
        // Slot order matters: 5 is the restaurant label, 2 the restaurant name, 0 the
        // NestedScrollView root, and so on, and each cast must match the widget at that slot.
        super(null, root, (TextView) views[5], (TextView) views[2], (CustomButton) views[24], (NestedScrollView) views[0], (TextView) views[3], (TextView) views[1], (TextView) views[4], (TextView) views[9], (RecyclerView) views[6], (TextView) views[7], (RecyclerView) views[23], (AppCompatImageView) views[11], (TextView) views[8]);
        this.restaurantLabel.setTag(null);
        this.restaurantName.setTag(null);
        this.scrollView.setTag(null);
        this.orderIdTextView.setTag(null);
        this.shortOrderIdTextView.setTag(null);
        this.orderDateTextView.setTag(null);
        this.referenceTextView.setTag(null);
        this.itemsRecyclerView.setTag(null);
        this.itemsHeaderTextView.setTag(null);
        this.orderTimeTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means setter calls made during this pass
        // schedule another pass instead of being overwritten.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ResponsePartialOrderModify r2 = partialOrderModify;
        OrderHistoryViewModel orderHistoryViewModel = this.orderHistoryViewModel;
        Order order = this.order;
        double totalRefunded = 0.0D;

        // The refund total stays 0.0 when partialOrderModify is null.
        if ((dirtyFlags & 9L) != 0L && r2 != null) totalRefunded = r2.getTotal_refunded();

        // 0 is View.VISIBLE; it becomes 8, View.GONE, only when the view model's order says to
        // hide prices.
        int visibility = 0;
        if ((dirtyFlags & 0xaL) != 0L) {
            Order order1;
            if (orderHistoryViewModel != null) order1 = orderHistoryViewModel.order;
            else order1 = null;
            // A null view model or a null order counts as not hidden.
            boolean hide = (order1 != null && order1.getHideprice());
            // Records the chosen branch as bit 0x20 or 0x10 in the local copy only; the dirtyFlags
            // field is not touched.
            if ((dirtyFlags & 0xaL) != 0L) {
                if (hide) dirtyFlags |= 0x20L;
                else dirtyFlags |= 0x10L;
            }
            if (hide) visibility = 8;
        }

        String date = null;
        // date stays null when order is null, which suppresses the date-based text below.
        if ((dirtyFlags & 0xcL) != 0L && order != null) date = order.getDateAndTime();

        if ((0xaL & dirtyFlags) != 0L) {
            restaurantLabel.setVisibility(visibility);
            TextView textView = restaurantName;
            Order order1 = orderHistoryViewModel.order;
            // Falls back to "N/A" when the order or its restaurant is null.
            String res = (order1 != null ? order1.getRestaurant() : null) != null ? orderHistoryViewModel.order.getRestaurant().getName() : "N/A";
            textView.setText(res);
            // The items list, its header and the order time view share the price visibility, so
            // hiding prices also removes them from the layout.
            itemsRecyclerView.setVisibility(visibility);
            itemsHeaderTextView.setVisibility(visibility);
            orderTimeTextView.setVisibility(visibility);
        }

        if ((dirtyFlags & 0xcL) != 0L) {
            TextView textView = orderIdTextView;
            // Shows the first space-separated token of the date string: with date "A B C" this is
            // "A". When date is null the existing text is left as it was.
            if (date != null) textView.setText((CharSequence) kotlin.text.StringsKt.split(date, new String[]{" "}, false, 0).get(0));

            TextView shortOrder = shortOrderIdTextView;
            FormattedOrderID formattedOrderID = order != null ? order.getFormattedOrderID() : null;
            String shortId = formattedOrderID != null ? formattedOrderID.getShortOrderID() : null;
            // Without a formatted short id, falls back to the raw order id cut at the first Z, so
            // "123Z45" gives "123", and to an empty string when there is no order id.
            if (shortId == null) shortId = (order != null && order.getOrderid() != null) ? (String) kotlin.text.StringsKt.split(order.getOrderid(), new String[]{"Z"}, false, 0).get(0) : "";
            shortOrder.setText(shortId);

            TextView orderDate = orderDateTextView;
            List<String> list = null;
            // Kotlin split with limit 0 keeps every token.
            if (date != null) list = kotlin.text.StringsKt.split(date, new String[]{" "}, false, 0);
            if (list != null) {
                // Tokens 1 and 2 form the date text: "A B C" gives "B C", while a one-token date
                // gives a single space because the missing tokens become empty strings.
                String part1 = (1 < list.size() ? list.get(1) : "");
                String part2 = (2 < list.size() ? list.get(2) : "");
                String formattedDate = part1 + " " + part2;
                orderDate.setText(formattedDate);
            }

            TextView referenceId = referenceTextView;
            // The text and VISIBLE are set only when a reference id exists; otherwise the view
            // keeps its current visibility and text.
            if (order != null && order.getFormattedOrderID() != null && order.getFormattedOrderID().getReferenceID() != null) {
                // R.string.reference_no is formatted with the reference id as its argument.
                referenceId.setText(referenceId.getResources().getString(R.string.reference_no, order.getFormattedOrderID().getReferenceID()));
                referenceId.setVisibility(0);
            }
        }

        // Passes the order time view and the refund total (0.0 without partial-order data) to r.T
        // whenever bit 1 or bit 8 is set.
        if ((dirtyFlags & 9L) != 0L) androidx.camera.core.impl.utils.r.T(orderTimeTextView, totalRefunded);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 falls inside masks 9, 0xa and 0xc, so every group is rebound.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered with the base class, so no field change is ever
        // handled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Three ids are accepted, each routed to its typed setter. An unknown id returns false,
        // and a value of the wrong type fails the cast with ClassCastException.
        if (BR.partialOrderModify == variableId) {
            setPartialOrderModify((ResponsePartialOrderModify) variable);
        } else if (BR.viewModel == variableId) {
            setOrderHistoryViewModel((OrderHistoryViewModel) variable);
        } else if (BR.order == variableId) {
            setOrder((Order) variable);
        } else {
            return false;
        }
        return true;
    }

    public final void setPartialOrderModify(ResponsePartialOrderModify partialOrderModify) {
        this.partialOrderModify = partialOrderModify;
        synchronized (this) {
            // Bit 1 selects the refund step through mask 9.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.partialOrderModify);
        requestRebind();
    }

    public final void setOrderHistoryViewModel(OrderHistoryViewModel orderHistoryViewModel) {
        this.orderHistoryViewModel = orderHistoryViewModel;
        synchronized (this) {
            // Bit 2 selects mask 0xa: the restaurant name and the price-dependent visibility.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    public final void setOrder(Order order) {
        this.order = order;
        synchronized (this) {
            // Bit 4 selects mask 0xc: the ids, the date and the reference.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.order);
        requestRebind();
    }
}
