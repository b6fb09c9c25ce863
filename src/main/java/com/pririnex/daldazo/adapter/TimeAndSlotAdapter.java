/*
 * Binds rows from a raw list of kotlin Pair entries, each cast at bind time to two Strings for the
 * title and subtitle. The list is public and filled by callers, and the adapter itself makes no
 * change notification.
 */
package com.pririnex.daldazo.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.databinding.TitleSubtitleBinding;

import java.util.ArrayList;

import kotlin.Pair;

/**
 * A restaurant's opening times, one row a day: the day's name and its time ranges.
 */
public final class TimeAndSlotAdapter extends RecyclerView.Adapter<TitleSubtitleHolder> {
    /**
     * This is a raw list, so an element that isn't a Pair fails with ClassCastException only when
     * it is bound.
     */
    public final ArrayList timeAndSlots = new ArrayList();

    @Override
    public final int getItemCount() {
        return timeAndSlots.size();
    }

    @Override
    public final TitleSubtitleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TitleSubtitleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_time_and_slot, parent, false);
        TitleSubtitleHolder holder = new TitleSubtitleHolder(binding.getRoot());
        // The binding field is assigned after construction, so the holder has no binding until
        // this line runs, and onBindViewHolder relies on it.
        holder.binding = binding;
        return holder;
    }

    @Override
    public final void onBindViewHolder(TitleSubtitleHolder holder, int position) {
        Pair timeAndSlot = (Pair) timeAndSlots.get(position);
        holder.binding.titleTextView.setText((String) timeAndSlot.getFirst());
        holder.binding.subtitleTextView.setText((String) timeAndSlot.getSecond());
    }
}
