/*
 * Serves two different lists from one RecyclerView adapter, chosen by which constructor runs:
 * pre-booking dates driven by a PreBookingDateListener, or food order rows driven by an
 * OrderHistoryViewModel. Each constructor sets the matching diff callback, the mode number and the
 * callbacks object. Every later method switches on mode to cast that object and to pick the
 * layout, holder and binding. onCreateViewHolder builds the holder for the mode; onBindViewHolder
 * casts it back, pushes the item into its binding, flushes the binding and attaches click
 * listeners.
 */
package com.pririnex.daldazo.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import com.daldazo.debug_window.ui.DispatchClickListener;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.databinding.OrderListItemBindingBase;
import com.pririnex.daldazo.databinding.OrderListItemBindingImpl;
import com.pririnex.daldazo.databinding.PreBookingBinding;
import com.pririnex.daldazo.databinding.PreBookingBindingImpl;
import com.pririnex.daldazo.home.history.OrderHistoryViewModel;
import com.pririnex.daldazo.home.history.adapters.OrderDiffUtil;
import com.pririnex.daldazo.home.history.adapters.OrderRowViewHolder;
import com.pririnex.daldazo.home.history.adapters.QuantityClickListener;
import com.pririnex.daldazo.models.account.Foodorderlist;
import com.pririnex.daldazo.models.ordersandslots.Order;
import com.pririnex.daldazo.models.prebooking.PreBookingDate;
import com.pririnex.daldazo.models.prebooking.PreBookingDateDiffUtil;

public final class PreOrderAdapter extends ListAdapter {
    /**
     * 0 for the date list and 1 for order rows; every switch treats any non-zero value as the
     * order-row case.
     */
    public final int mode;
    /**
     * Holds a PreBookingDateListener in mode 0 or an OrderHistoryViewModel in mode 1; the casts
     * below depend on that pairing and would throw ClassCastException without it.
     */
    public final Object callbacks;

    public PreOrderAdapter(PreBookingDateListener listener) {
        super(new PreBookingDateDiffUtil());
        mode = 0;
        callbacks = listener;
    }

    public PreOrderAdapter(OrderHistoryViewModel orderHistoryViewModel) {
        super(new OrderDiffUtil());
        mode = 1;
        callbacks = orderHistoryViewModel;
    }

    @Override
    public final int getItemViewType(int position) {
        switch (mode) {
            case 0:
                // date items use their position as view type
                break;
            default:
                // Order rows take the base adapter's view type, which is 0 unless overridden, so
                // they all share one pool of recycled holders.
                position = super.getItemViewType(position);
                break;
        }
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 0:
                {
                    PreOrderDateViewHolder dateHolder = (PreOrderDateViewHolder) holder;
                    PreBookingDate date = (PreBookingDate) getItem(position);
                    PreBookingBindingImpl binding = (PreBookingBindingImpl) dateHolder.binding;
                    // register the date as the observed item, then request a rebind
                    binding.setPreBookingDate(date);
                    // Flushing pending bindings here makes the row show the new date before this
                    // method returns rather than on the next frame, so a recycled row does not
                    // briefly show the previous item.
                    dateHolder.binding.executePendingBindings();
                    // The listener is rebuilt on every bind so that it carries the date now shown
                    // in this holder, not one from an earlier position.
                    dateHolder.binding.getRoot().setOnClickListener(new DispatchClickListener(dateHolder, date, 28));
                    return;
                }
            default:
                {
                    OrderRowViewHolder orderHolder = (OrderRowViewHolder) holder;
                    Foodorderlist foodOrder = (Foodorderlist) getItem(position);
                    OrderHistoryViewModel orderHistoryViewModel = (OrderHistoryViewModel) callbacks;
                    OrderListItemBindingImpl binding = (OrderListItemBindingImpl) orderHolder.binding;
                    binding.setFoodOrder(foodOrder);
                    orderHolder.binding.executePendingBindings();
                    // Cancel and details both get a QuantityClickListener tied to the same view
                    // model and holder, told apart by action 0 and action 1.
                    orderHolder.binding.cancelView.setOnClickListener(new QuantityClickListener(orderHistoryViewModel, orderHolder, 0));
                    orderHolder.binding.detailsView.setOnClickListener(new QuantityClickListener(orderHistoryViewModel, orderHolder, 1));
                    View priceView = orderHolder.binding.priceView;
                    Order selectedOrder = orderHistoryViewModel.order;
                    // 8 is View.GONE and 0 is View.VISIBLE: the price is hidden only when the view
                    // model has an order whose hideprice flag is true, so a null order leaves the
                    // price shown.
                    priceView.setVisibility(selectedOrder != null && selectedOrder.getHideprice() ? 8 : 0);
                    return;
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (mode) {
            case 0:
                {
                    PreBookingDateListener listener = (PreBookingDateListener) callbacks;
                    // attachToParent is false because RecyclerView attaches the row itself;
                    // viewType is not consulted, so every date row uses the same layout.
                    androidx.databinding.ViewDataBinding inflate = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.item_pre_order_date, parent, false);
                    PreBookingBinding binding = (PreBookingBinding) inflate;
                    return new PreOrderDateViewHolder(binding, listener);
                }
            default:
                {
                    View view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_partial_order_cancel, parent, false);
                    OrderListItemBindingBase bind = (OrderListItemBindingBase) androidx.databinding.DataBindingUtil.bind(view);
                    return new OrderRowViewHolder(bind);
                }
        }
    }
}
