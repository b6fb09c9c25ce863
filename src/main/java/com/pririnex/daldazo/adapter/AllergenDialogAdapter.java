/*
 * Lists allergens in a RecyclerView. Each row's data binding receives the Allergen and is applied
 * at once, and then the allergen's formatted name is set on its text view.
 */
package com.pririnex.daldazo.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.BR;
import com.pririnex.daldazo.databinding.AllergenItemBindingBase;
import com.pririnex.daldazo.models.menu.Allergen;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.ArrayList;

// Allergens with their icon and name
public final class AllergenDialogAdapter extends RecyclerView.Adapter<AllergenDialogAdapter.AllergenViewHolder> {
    /**
     * Stored as given by the ArrayList constructor and may be null.
     */
    public final ArrayList items;

    public AllergenDialogAdapter(ArrayList items) {
        this.items = items;
    }

    /**
     * Copies the given list into a new ArrayList, so later changes to the caller's list do not
     * reach the adapter.
     */
    public AllergenDialogAdapter(java.util.List items) {
        this(new ArrayList(items));
    }

    public static final class AllergenViewHolder extends RecyclerView.ViewHolder {
        public final AllergenItemBindingBase binding;

        public AllergenViewHolder(AllergenItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached with a null list.
        return items != null ? items.size() : 0;
    }

    @Override
    public final AllergenViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AllergenViewHolder((AllergenItemBindingBase) com.google.android.material.internal.e_2.e(parent, R.layout.list_allergen_dialog_view, parent, false, "inflate(...)"));
    }

    @Override
    public final void onBindViewHolder(AllergenViewHolder holder, int position) {
        Object item = items.get(position);
        // Entries that are not Allergen objects bind nothing.
        if (item instanceof Allergen) {
            Allergen allergen = (Allergen) item;
            // the row's layout binds its allergen (name and icon) now, then shows the name in the app's language
            holder.binding.setVariable(BR.allergen, allergen);
            holder.binding.executePendingBindings();
            holder.binding.allergenName.setText(AppUtils.formatText(allergen.getName()));
        }
    }
}
