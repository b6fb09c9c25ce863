/*
 * Binds an Address list in place: the adapter holds the caller's ArrayList, and updateAddresses
 * rewrites it. Each row shows the name, the address line and the pincode, and the radio button is
 * checked for the default address. Selecting a row makes it the only default, sets it on the
 * CartV2 cart and finishes the activity with RESULT_OK. The edit and delete buttons show only when
 * isEditable and hand the address to the activity.
 */
package com.pririnex.daldazo.address_management.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.databinding.AddressItemBinding;
import com.pririnex.daldazo.listeners.ItemLongClickListener;
import com.pririnex.daldazo.models.Address;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

// The saved delivery addresses: a tap picks the address for the cart; editable lists also offer edit and delete.
public final class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {
    public final AddressManagementActivity activity;
    /**
     * This is the caller's list, not a copy: updateAddresses clears and refills this same object.
     */
    public final ArrayList<Address> addresses;
    public final ItemLongClickListener listener;
    public final boolean isEditable;

    public AddressAdapter(AddressManagementActivity activity, ArrayList<Address> addresses, ItemLongClickListener listener, boolean isEditable) {
        this.activity = activity;
        this.addresses = addresses;
        this.listener = listener;
        this.isEditable = isEditable;
    }

    public final void updateAddresses(List<Address> list) {
        // Clearing comes first, so a null list leaves the adapter empty rather than unchanged.
        this.addresses.clear();
        if (list != null) {
            this.addresses.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.addresses.size();
    }

    @Override
    public final AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AddressItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_address_management_item, parent, false);
        return new AddressViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(AddressViewHolder holder, int position) {
        Address address = this.addresses.get(position);
        holder.binding.addressTypeRadioButton.setText(AppUtils.formatText(address.getName()));
        // Comparing with Boolean.TRUE treats a null flag as not default.
        holder.binding.addressTypeRadioButton.setChecked(Intrinsics.areEqual(address.getAddressDefault(), Boolean.TRUE));
        holder.binding.addressTextView.setText(address.getAddressLine() + "\n" + address.getPincode());
        // Visibility is set on every bind, so recycled rows follow isEditable.
        holder.binding.editButton.setVisibility(this.isEditable ? View.VISIBLE : View.GONE);
        holder.binding.deleteButton.setVisibility(this.isEditable ? View.VISIBLE : View.GONE);
        holder.binding.editButton.setOnClickListener(v -> this.activity.openAddressEditor(address));
        holder.binding.deleteButton.setOnClickListener(v -> this.activity.showDeleteDialog(address));
        View.OnClickListener select = v -> {
            for (Address item : this.addresses) {
                // The comparison is by identity, so only the tapped object becomes default and
                // every other one is cleared, even an equal copy.
                item.setAddressDefault(item == address);
            }
            // The default flags change only in memory within this method.
            CartV2.instance.setAddress(address);
            notifyDataSetChanged();
            this.activity.setResult(AddressManagementActivity.RESULT_OK);
            this.activity.finish();
        };
        // The same handler serves the row and its radio button, so tapping either one selects the
        // address.
        holder.binding.getRoot().setOnClickListener(select);
        holder.binding.addressTypeRadioButton.setOnClickListener(select);
    }

    public static final class AddressViewHolder extends RecyclerView.ViewHolder {
        public final AddressItemBinding binding;

        public AddressViewHolder(AddressItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
