/*
 * Shows a list of AccountItem rows, reading the list the caller passed in without copying it. Each
 * bind sets the item on the row's data binding and applies it. It then writes the formatted title,
 * sets the icon, and sends a row click to the ItemClickListener with that item.
 */
package com.pririnex.daldazo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.databinding.AccountItemBinding;
import com.pririnex.daldazo.databinding.AccountItemBinding2;
import com.pririnex.daldazo.listeners.ItemClickListener;
import com.pririnex.daldazo.models.dynamiclanding.AccountItem;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.ArrayList;

// The rows of the account tab: icon and title; a click hands the row's item to the listener
public final class AccountItemAdapter extends RecyclerView.Adapter<AccountItemAdapter.AccountItemViewHolder> {
    public final Context context;
    /**
     * The caller's list itself, not a copy, so changes made by its owner show once the adapter is
     * notified.
     */
    public final ArrayList<AccountItem> items;
    public final ItemClickListener listener;

    public AccountItemAdapter(Context context, ArrayList items, ItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public static final class AccountItemViewHolder extends RecyclerView.ViewHolder {
        public final AccountItemBinding binding;

        public AccountItemViewHolder(AccountItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final AccountItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AccountItemViewHolder((AccountItemBinding) com.google.android.material.internal.e_2.e(parent, R.layout.list_account_more_item, parent, false, "inflate(...)"));
    }

    @Override
    public final void onBindViewHolder(AccountItemViewHolder holder, int position) {
        AccountItem item = items.get(position);
        ((AccountItemBinding2) holder.binding).setAccountItem(item);
        // Applies the bound item to the views now, ahead of the title and icon set by hand below,
        // so those are written last.
        holder.binding.executePendingBindings();
        holder.binding.accountNameTextView.setText(AppUtils.formatText(item.getTitle()));
        // A drawable on the item takes precedence over its icon URL. The URL is loaded only when
        // non-empty, and with neither the image view is not touched.
        if (item.getIconDrawable() != null) {
            holder.binding.accountImageView.setImageDrawable(item.getIconDrawable());
        } else if (item.getIcon().length() != 0) {
            Glide.with(context).load(item.getIcon()).into(holder.binding.accountImageView);
        }
        // The lambda captures this bind's item, so a click reports the item the row showed when it
        // was last bound.
        holder.binding.itemLayout.setOnClickListener(view -> listener.onAccountItemClicked(item));
    }
}
