/*
 * Shows a list of LocationDTO rows inflated from list_location_view. The list starts empty and is
 * final, so callers fill or change it in place and must notify the adapter themselves. Binding
 * stores the location on the generated binding, hides the divider on the last row and hides the
 * name text when the description is empty; any exception there is caught and printed.
 */
package com.pririnex.daldazo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.databinding.LocationItemBinding;
import com.pririnex.daldazo.databinding.LocationItemBindingImpl;
import com.pririnex.daldazo.models.location.LocationDTO;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class LocationAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList locations;

    public LocationAdapter(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.locations = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.locations.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LocationViewHolder locationViewHolder = (LocationViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(locationViewHolder, "holder");
        try {
            LocationDTO locationDTO = (LocationDTO) this.locations.get(i);
            // Store the location on the binding, mark it dirty and schedule a rebind
            LocationItemBindingImpl bindingImpl = (LocationItemBindingImpl) locationViewHolder.binding;
            bindingImpl.setLocation(locationDTO);
            // Visibility 8 is View.GONE and 0 is View.VISIBLE; with 3 locations, only position 2
            // loses its divider.
            locationViewHolder.binding.dividerView.setVisibility(i == this.locations.size() - 1 ? 8 : 0);
            // A null description throws here and the catch swallows it, leaving the name view's
            // visibility as it was from the holder's previous use.
            locationViewHolder.binding.nameTextView.setVisibility(locationDTO.getDescription().length() == 0 ? 8 : 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ViewDataBinding dataBindingInflate = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.list_location_view, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(dataBindingInflate, "inflate(...)");
        return new LocationViewHolder(this, (LocationItemBinding) dataBindingInflate);
    }
}
