/*
 * Draws each slot in fragment.availableSlots, a JSON array of objects, as a centered TextView
 * showing its txt value. The row's JSONObject goes in the view's tag, and one slotGridListener
 * serves every row.
 */
package com.pririnex.daldazo.dialog;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

// The time slots still open on the chosen day ("txt" shown); the chosen slot in bold, a click goes to the dialog's slot listener.
public final class PreOrderSlotAdapter extends RecyclerView.Adapter<PreOrderSlotAdapter.SlotViewHolder> {

    public final PreOrderScheduleDialogFragment fragment;

    public PreOrderSlotAdapter(PreOrderScheduleDialogFragment fragment) {
        this.fragment = fragment;
    }

    public static final class SlotViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public SlotViewHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }

    @Override
    public final int getItemCount() {
        return fragment.availableSlots.length();
    }

    @Override
    public final SlotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        // Converts 8dp to pixels: at a density of 3.0 that is 24 px.
        int padding = (int) (8 * parent.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setGravity(Gravity.CENTER);
        return new SlotViewHolder(textView);
    }

    @Override
    public final void onBindViewHolder(SlotViewHolder holder, int position) {
        JSONObject slot = fragment.availableSlots.optJSONObject(position);
        holder.textView.setText(slot.optString("txt"));
        // Compares by the val string, not by object identity, so a selected slot parsed again from
        // new JSON still shows bold.
        holder.textView.setTypeface(null, slot.optString("val").equals(fragment.selectedSlot.optString("val")) ? Typeface.BOLD : Typeface.NORMAL);
        // Puts the whole slot object in the view's tag.
        holder.textView.setTag(slot);
        holder.textView.setOnClickListener(fragment.slotGridListener);
    }
}
