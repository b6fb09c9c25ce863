/*
 * Lists the string forms of offers as plain TextViews created in code, each passed through
 * AppUtils.formatText. The expanded flag decides how many of them getItemCount exposes.
 */
package com.pririnex.daldazo.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.utils.AppUtils;

import java.util.ArrayList;

// The wallet's recharge offers: two lines while collapsed, all of them once expanded.
public final class CollapsibleAdapter extends RecyclerView.Adapter<CollapsibleAdapter.OfferViewHolder> {
    public static final int COLLAPSED_COUNT = 2;
    public ArrayList items = new ArrayList();
    public final ArrayList offers = new ArrayList();
    public boolean expanded;

    @Override
    public final int getItemCount() {
        // Collapsed, at most two rows show: 5 offers give 2 rows and 1 offer gives 1, while
        // expanded shows all 5. A change of expanded needs a notify call before the list redraws.
        return this.expanded ? this.offers.size() : Math.min(COLLAPSED_COUNT, this.offers.size());
    }

    @Override
    public final OfferViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        // Full width and content height, so each offer takes its own line.
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new OfferViewHolder(textView);
    }

    @Override
    public final void onBindViewHolder(OfferViewHolder holder, int position) {
        holder.textView.setText(AppUtils.formatText(String.valueOf(this.offers.get(position))));
    }

    public static final class OfferViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public OfferViewHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }
}
