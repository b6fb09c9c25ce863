/*
 * Binds an ArrayList of Buzzfeed items into rows inflated from list_buzzfeed_item, one
 * BuzzfeedViewHolder each. Binding stores the item on the generated binding and then fills two
 * text views from the item's title and description, each passed through AppUtils.formatText. Any
 * exception during binding is caught and printed, leaving the row with whatever it showed before.
 */
package com.pririnex.daldazo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.databinding.BuzzfeedItemBinding;
import com.pririnex.daldazo.databinding.BuzzfeedItemBinding2;
import com.pririnex.daldazo.models.buzzfeed.Buzzfeed;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class BuzzfeedAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Not null-checked; getItemCount calls size on it, so a null list throws as soon as the
     * RecyclerView asks for the count.
     */
    public final ArrayList items;

    public BuzzfeedAdapter(FragmentActivity fragmentActivity, ArrayList arrayList) {
        this.context = fragmentActivity;
        this.items = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // onCreateViewHolder only creates BuzzfeedViewHolder, so this test passes for every holder
        // made by this adapter.
        if (viewHolder instanceof BuzzfeedViewHolder) {
            try {
                BuzzfeedItemBinding buzzfeedItemBinding = ((BuzzfeedViewHolder) viewHolder).binding;
                Buzzfeed buzzfeed = (Buzzfeed) this.items.get(i);
                // Store the item on the binding, mark it dirty and schedule a rebind
                BuzzfeedItemBinding2 bindingImpl = (BuzzfeedItemBinding2) buzzfeedItemBinding;
                bindingImpl.setBuzzfeed(buzzfeed);
                TextView textView = ((BuzzfeedViewHolder) viewHolder).binding.subtitleTextView;
                Map map = AppUtils.valueMap;
                // A null item passes null to formatText instead of throwing; the item is read from
                // the list again for each field.
                textView.setText(AppUtils.formatText(((Buzzfeed) this.items.get(i)) != null ? ((Buzzfeed) this.items.get(i)).getTitle() : null));
                ((BuzzfeedViewHolder) viewHolder).binding.titleTextView.setText(AppUtils.formatText(((Buzzfeed) this.items.get(i)) != null ? ((Buzzfeed) this.items.get(i)).getDescription() : null));
            } catch (Exception e) {
                // Catching here keeps one bad item, such as a binding that is not a
                // BuzzfeedItemBinding2, from crashing the whole list.
                e.printStackTrace();
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ViewDataBinding dataBindingInflate = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.list_buzzfeed_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(dataBindingInflate, "inflate(...)");
        return new BuzzfeedViewHolder(this, (BuzzfeedItemBinding) dataBindingInflate);
    }
}
