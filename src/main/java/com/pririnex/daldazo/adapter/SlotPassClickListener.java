/*
 * Click handler for the two tappable views of a slot pass row: action 0 opens the pass screen, and
 * any other value asks whether to cancel the pass. Both read the row's position at click time.
 * Opening sends the SlotsItem at that position in the adapter's slotItems, or null when that list
 * is null, to CafePassActivity. Cancelling shows a yes/no dialog whose yes button passes the
 * position to CancelSlotConfirmListener.
 */
package com.pririnex.daldazo.adapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.chekout.CafePassActivity;
import com.pririnex.daldazo.home.history.OrderHistoryFragment;
import com.pririnex.daldazo.models.ordersandslots.SlotsItem;

import java.util.ArrayList;

public final class SlotPassClickListener implements View.OnClickListener {
    public final int action;
    public final OrderListAdapter adapter;
    public final SlotPassViewHolder holder;

    /**
     * The parameters come in the order action, holder, adapter, which is not the order the fields
     * are assigned in; check call sites when changing them.
     */
    public SlotPassClickListener(int i, SlotPassViewHolder slotPassViewHolder, OrderListAdapter orderListAdapter) {
        this.action = i;
        this.adapter = orderListAdapter;
        this.holder = slotPassViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        RecyclerView.ViewHolder viewHolder = this.holder;
        OrderListAdapter orderListAdapter = this.adapter;
        switch (i) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderListAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "this$1");
                int adapterPosition = viewHolder.getAdapterPosition();
                ArrayList arrayList = orderListAdapter.slotItems;
                SlotsItem slotsItem = arrayList != null ? (SlotsItem) arrayList.get(adapterPosition) : null;
                // The adapter's listener must be an OrderHistoryFragment, or this cast throws
                // ClassCastException.
                OrderHistoryFragment orderHistoryFragment = (OrderHistoryFragment) orderListAdapter.listener;
                orderHistoryFragment.getClass();
                Intent intent = new Intent(orderHistoryFragment.requireContext(), (Class<?>) CafePassActivity.class);
                intent.putExtra("slot", slotsItem);
                // The showFoodOrders extra carries the fragment's shouldRefreshOnResult flag as it
                // stands at the time of the click.
                intent.putExtra("showFoodOrders", orderHistoryFragment.shouldRefreshOnResult);
                // Because the fragment starts the activity, the result comes back to the fragment
                // with request code 1008.
                orderHistoryFragment.startActivityForResult(intent, 1008);
                return;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderListAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "this$1");
                // The position is read before the dialog appears, so the yes button acts on the
                // row that was tapped.
                int adapterPosition = viewHolder.getAdapterPosition();
                // The dialog is built from the adapter's context and styled with AlertDialogTheme.
                androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(orderListAdapter.context, R.style.AlertDialogTheme);
                String string = orderListAdapter.context.getString(R.string.do_you_want_to_cancel_the_slot_pass);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                dialogBuilder.setMessage(androidx.core.view.s.M(string));
                String yesLabel = orderListAdapter.context.getResources().getString(R.string.yes);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(yesLabel, "getString(...)");
                dialogBuilder.setPositiveButton(androidx.core.view.s.M(yesLabel), new CancelSlotConfirmListener(orderListAdapter, adapterPosition, 0));
                String noLabel = orderListAdapter.context.getResources().getString(R.string.no);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(noLabel, "getString(...)");
                dialogBuilder.setNegativeButton(androidx.core.view.s.M(noLabel), new com.stripe.android.view.u(6));
                dialogBuilder.create().show();
                return;
            }
        }
    }
}
