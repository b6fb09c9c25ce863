/*
 * Shows one card per entry of a map from order id to checkout order detail, in the map's own
 * iteration order; a null map gives no cards. Each bind fills the card's fixed fields, rebuilds
 * its item lines from the order's food list, and hides every price when hidePrice is set.
 */
package com.pririnex.daldazo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.models.CheckOutOrderDetail;
import com.pririnex.daldazo.models.account.Foodorderlist;
import com.pririnex.daldazo.databinding.OrderItemBinding2;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.ArrayList;
import java.util.Map;

// The orders of one checkout (one per pre-order date or counter) on the success screen: order id, counter,
// date and time, its items and its total.
public final class OrderDisplayAdapter extends RecyclerView.Adapter<OrderDisplayAdapter.OrderViewHolder> {
    public final Context context;
    public final ArrayList<Map.Entry<String, CheckOutOrderDetail>> orders = new ArrayList<>();
    public final boolean hidePrice;

    public OrderDisplayAdapter(Context context, Map<String, CheckOutOrderDetail> orderDetails, boolean hidePrice) {
        this.context = context;
        this.hidePrice = hidePrice;
        if (orderDetails != null) {
            this.orders.addAll(orderDetails.entrySet());
        }
    }

    @Override
    public final int getItemCount() {
        return this.orders.size();
    }

    @Override
    public final OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OrderItemBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_order_view, parent, false);
        return new OrderViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(OrderViewHolder holder, int position) {
        String orderId = this.orders.get(position).getKey();
        CheckOutOrderDetail detail = this.orders.get(position).getValue();
        OrderItemBinding2 binding = holder.binding;
        String shortId = detail.getFormattedOrderID() != null ? detail.getFormattedOrderID().getShortOrderID() : null;
        // The short formatted id is preferred; otherwise the key up to its first 'Z' is shown, so
        // a key 'A1Z9' shows 'A1', and a key with no 'Z' is shown whole.
        binding.orderIdText.setText(shortId != null ? shortId : orderId.split("Z")[0]);
        binding.pickupText.setText(AppUtils.formatText(detail.getRestaurantName()));
        binding.dateText.setText(detail.getOrderDate());
        binding.timeText.setText(detail.getOrderTime());
        binding.orderStatusText.setText(detail.getOrderStatus());
        // A recycled card still holds the lines of the order it showed before, so they are removed
        // before this order's lines are added.
        binding.itemsLayout.removeAllViews();
        for (Foodorderlist item : detail.getFoodOrderedList()) {
            TextView line = new TextView(this.context);
            // A line reads the quantity, ' x ', then the formatted name, e.g. '2 x Dosa', followed
            // after two spaces by the item total unless prices are hidden.
            String text = item.getQuantity() + " x " + AppUtils.formatText(item.getFoodname());
            if (!this.hidePrice) {
                text = text + "  " + androidx.core.view.s.D(AppUtils.formatPrice(item.getItemTotalCost()));
            }
            line.setText(text);
            binding.itemsLayout.addView(line);
        }
        Double total = detail.getTotal();
        // A missing total leaves the text empty, and with hidePrice the total view is hidden
        // whatever its text.
        binding.orderTotalText.setText(total != null ? androidx.core.view.s.D(AppUtils.formatPrice(total)) : "");
        binding.orderTotalText.setVisibility(this.hidePrice ? View.GONE : View.VISIBLE);
        // The action row is hidden on every card this adapter binds.
        binding.actionLayout.setVisibility(View.GONE);
    }

    public static final class OrderViewHolder extends RecyclerView.ViewHolder {
        public final OrderItemBinding2 binding;

        public OrderViewHolder(OrderItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
