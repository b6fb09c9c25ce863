/*
 * Lists allergen rows from kotlin.Pair items, choosing between two holder kinds from the layout id
 * given at construction: the list_item_allergen_selection_view layout gets a checkbox holder
 * tinted from the current location theme, any other layout gets a plain binding holder. Both kinds
 * push the pair's first and second values into binding variables 4 and 3 and flush the bindings at
 * once. The items list is replaceable and may be null, in which case no rows are shown.
 */
package com.pririnex.daldazo.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldazo.debug_window.ui.DispatchClickListener;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.databinding.AbstractAllergenBinding;
import com.pririnex.daldazo.databinding.AllergenItemBinding;
import com.pririnex.daldazo.home.account.profile.AllergensFragmentHolder;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.models.location.Theme;
import com.pririnex.daldazo.utils.AppManager;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AllergenSelectionAdapter extends RecyclerView.Adapter {
    public final int layoutId;
    /**
     * Not final, so the list can be swapped from outside; each element must be a kotlin.Pair or
     * null, and a null element leaves its row unbound.
     */
    public List items;
    public final AllergensFragmentHolder selectionListener;
    /**
     * View type for the checkbox layout; defaultViewType, set to 2, covers every other layout.
     */
    public final int selectedViewType;
    public final int defaultViewType;

    /**
     * Follows a Kotlin default-argument mask: bit 2 discards list and bit 4 discards the holder,
     * so a mask of 4 keeps the list and drops the listener, and a mask of 6 drops both.
     */
    public AllergenSelectionAdapter(int i, List list, AllergensFragmentHolder allergensFragmentHolder, int i2) {
        list = (i2 & 2) != 0 ? null : list;
        allergensFragmentHolder = (i2 & 4) != 0 ? null : allergensFragmentHolder;
        this.layoutId = i;
        this.items = list;
        this.selectionListener = allergensFragmentHolder;
        this.selectedViewType = 1;
        this.defaultViewType = 2;
    }

    public AllergenSelectionAdapter(int layoutId, List list) {
        // Passes mask 4, so the listener is always null and the list is kept.
        this(layoutId, list, null, 4);
    }

    @Override
    public final int getItemCount() {
        List list = this.items;
        return list != null ? list.size() : 0;
    }

    @Override
    public final int getItemViewType(int i) {
        // The view type depends only on the layout, so every row in one adapter shares a type and
        // the position is ignored.
        if (this.layoutId == R.layout.list_item_allergen_selection_view) {
            return this.selectedViewType;
        }
        return this.defaultViewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        if (viewHolder instanceof AllergenSelectionViewHolder) {
            List list = this.items;
            if (list != null) {
                kotlin.Pair pair = (kotlin.Pair) list.get(i);
                if (pair != null) {
                    AllergenSelectionViewHolder allergenSelectionViewHolder = (AllergenSelectionViewHolder) viewHolder;
                    Object obj = pair.getFirst();
                    AllergenItemBinding allergenItemBinding = allergenSelectionViewHolder.binding;
                    // Variable ids 4 and 3 are generated data-binding ids; the pair's first value
                    // goes to 4 and its second to 3, the same mapping the plain holder uses below.
                    allergenItemBinding.setVariable(4, obj);
                    allergenItemBinding.setVariable(3, pair.getSecond());
                    LocationDTO location = AppManager.holder.getInstance().location;
                    Theme theme;
                    String buttonbackground;
                    // Fall back to the default colour when no location theme provides one
                    if (location == null || (theme = location.getTheme()) == null
                            || (buttonbackground = theme.getButtonbackground()) == null) {
                        // This fallback is in #AARRGGBB form, which Color.parseColor accepts; a
                        // theme colour string that parseColor cannot read throws
                        // IllegalArgumentException.
                        buttonbackground = "#fffebf34";
                    }
                    ColorStateList colorStateListValueOf = ColorStateList.valueOf(Color.parseColor(buttonbackground));
                    CheckBox checkBox = allergenItemBinding.allergenCheckBox;
                    checkBox.setButtonTintList(colorStateListValueOf);
                    // The click handler is given this row's pair and the owning adapter, with kind
                    // 8.
                    checkBox.setOnClickListener(new DispatchClickListener(pair, allergenSelectionViewHolder.adapter, 8));
                    // Applies the variable changes now rather than on the next frame, so a
                    // recycled row does not briefly show its previous item.
                    allergenItemBinding.executePendingBindings();
                }
            }
        } else if (viewHolder instanceof BindingViewHolder) {
            List list2 = this.items;
            if (list2 != null) {
                kotlin.Pair pair2 = (kotlin.Pair) list2.get(i);
                if (pair2 != null) {
                    BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
                    Object obj2 = pair2.getFirst();
                    ViewDataBinding viewDataBinding = bindingViewHolder.binding;
                    viewDataBinding.setVariable(4, obj2);
                    viewDataBinding.setVariable(3, pair2.getSecond());
                    viewDataBinding.executePendingBindings();
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());
        int i2 = this.selectedViewType;
        int i3 = this.layoutId;
        // The cast to AllergenItemBinding relies on viewType 1 only ever coming from the checkbox
        // layout, which getItemViewType guarantees.
        if (i == i2) {
            ViewDataBinding dataBindingInflate = DataBindingUtil.inflate(layoutInflaterFrom, i3, viewGroup, false);
            AllergenItemBinding allergenItemBinding = (AllergenItemBinding) dataBindingInflate;
            Intrinsics.checkNotNull(allergenItemBinding);
            return new AllergenSelectionViewHolder(this, allergenItemBinding);
        }
        if (i == this.defaultViewType) {
            ViewDataBinding dataBindingInflate2 = DataBindingUtil.inflate(layoutInflaterFrom, i3, viewGroup, false);
            AbstractAllergenBinding abstractAllergenBinding = (AbstractAllergenBinding) dataBindingInflate2;
            Intrinsics.checkNotNull(abstractAllergenBinding);
            return new BindingViewHolder(abstractAllergenBinding);
        }
        // Fallback for any other viewType; getItemViewType only returns 1 or 2, so this path
        // matches the defaultViewType branch.
        ViewDataBinding dataBindingInflate3 = DataBindingUtil.inflate(layoutInflaterFrom, i3, viewGroup, false);
        AbstractAllergenBinding abstractAllergenBinding2 = (AbstractAllergenBinding) dataBindingInflate3;
        Intrinsics.checkNotNull(abstractAllergenBinding2);
        return new BindingViewHolder(abstractAllergenBinding2);
    }
}
