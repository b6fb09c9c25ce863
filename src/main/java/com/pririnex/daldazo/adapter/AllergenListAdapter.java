/*
 * Shows a row of allergen icons in a RecyclerView by loading each string in the list through Glide
 * into one inflated icon binding per row. A null list is treated as empty. onCreateViewHolder
 * inflates the allergen_list_view layout and attaches its binding to a new holder, and
 * onBindViewHolder loads the image for that position and sets a click listener on the row's root
 * view.
 */
package com.pririnex.daldazo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.databinding.IconBindingBase;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AllergenListAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List items;
    public final kotlin.jvm.functions.Function0 onItemClick;

    public AllergenListAdapter(Context context, List<String> items, kotlin.jvm.functions.Function0 onItemClick) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public final int getItemCount() {
        List list = this.items;
        return list != null ? list.size() : 0;
    }

    @Override
    public final int getItemViewType(int position) {
        // Every row reports the same view type, so onCreateViewHolder never looks at viewType and
        // all rows share one pool of recycled holders.
        return 1234;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AllergenViewHolder allergenViewHolder = (AllergenViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(allergenViewHolder, "holder");
        List list = this.items;
        // The null-list branch hands Glide a null model, though getItemCount reports zero rows in
        // that case.
        RequestBuilder requestBuilderLoad = Glide.with(this.context).load(
                list != null ? (String) list.get(position) : null);
        requestBuilderLoad.into(allergenViewHolder.binding.iconImageView);
        allergenViewHolder.binding.getRoot().setOnClickListener(new com.google.android.material.datepicker.q(this, 6));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding dataBindingInflate = DataBindingUtil.inflate(
                LayoutInflater.from(this.context), R.layout.allergen_list_view, parent, false);
        Intrinsics.checkNotNullExpressionValue(dataBindingInflate, "inflate(...)");
        IconBindingBase iconBindingBase = (IconBindingBase) dataBindingInflate;
        View root = iconBindingBase.getRoot();
        AllergenViewHolder allergenViewHolder = new AllergenViewHolder(root);
        // The binding is set after construction because AllergenViewHolder takes only the root
        // view; onBindViewHolder reads it, so this assignment must happen before any bind.
        allergenViewHolder.binding = iconBindingBase;
        return allergenViewHolder;
    }
}
