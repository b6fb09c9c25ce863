/*
 * Slot pass row holder that, at creation, connects the status layout to action 0 (open the pass)
 * and the time text to action 1 (cancel prompt) of SlotPassClickListener, then gives the time text
 * the app's button style. getBinding exposes the row's views to bind code and to
 * ExitTimeCountDownTimer.
 */
package com.pririnex.daldazo.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.databinding.SlotItemBinding2;
import com.pririnex.daldazo.utils.AppUtils;

public final class SlotPassViewHolder extends RecyclerView.ViewHolder {
    public final SlotItemBinding2 binding;

    public SlotPassViewHolder(OrderListAdapter orderListAdapter, SlotItemBinding2 slotItemBinding2) {
        super(slotItemBinding2.getRoot());
        this.binding = slotItemBinding2;
        slotItemBinding2.statusLayout.setOnClickListener(new SlotPassClickListener(0, this, orderListAdapter));
        slotItemBinding2.timeTextView.setOnClickListener(new SlotPassClickListener(1, this, orderListAdapter));
        View textView = slotItemBinding2.timeTextView;
        AppUtils.applyButtonStyle(textView);
    }

    public final SlotItemBinding2 getBinding() {
        return this.binding;
    }
}
