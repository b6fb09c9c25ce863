/*
 * Tells `DiffUtil` how to compare items in the global search list, which mixes types such as
 * `Dish` and `GlobalSearchKey`. `areItemsTheSame` needs both items to have the same runtime class
 * and to be equal. `areContentsTheSame` then decides whether a matched item needs redrawing.
 */
package com.pririnex.daldazo.global_search;

import androidx.recyclerview.widget.DiffUtil;

import com.pririnex.daldazo.global_search.data.GlobalSearchKey;
import com.pririnex.daldazo.models.global_search.Dish;
import com.pririnex.daldazo.models.scanandgo.CompactMenuItem;

public final class GlobalSearchDiffUtil extends DiffUtil.ItemCallback<Object> {
    @Override // androidx.recyclerview.widget.DiffUtil$ItemCallback
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Dishes match in content only when the food id of their `CompactMenuItem` and their
        // quantity are both equal. For example, dishes with food id "x" and quantities 1 and 2
        // give false, so the row is rebound. Two dishes with no `CompactMenuItem` both compare
        // null ids, which count as equal.
        if ((oldItem instanceof Dish) && (newItem instanceof Dish)) {
            Dish dish = (Dish) oldItem;
            CompactMenuItem compactMenuItem = dish.getCompactMenuItem();
            String foodid = compactMenuItem != null ? compactMenuItem.getFoodid() : null;
            Dish dish2 = (Dish) newItem;
            CompactMenuItem compactMenuItem2 = dish2.getCompactMenuItem();
            return kotlin.jvm.internal.Intrinsics.areEqual(foodid, compactMenuItem2 != null ? compactMenuItem2.getFoodid() : null) && dish.getQuantity() == dish2.getQuantity();
        }
        // Keys are compared only by `title` and `subtitle`.
        if ((oldItem instanceof GlobalSearchKey) && (newItem instanceof GlobalSearchKey)) {
            GlobalSearchKey globalSearchKey = (GlobalSearchKey) oldItem;
            GlobalSearchKey globalSearchKey2 = (GlobalSearchKey) newItem;
            return kotlin.jvm.internal.Intrinsics.areEqual(globalSearchKey.title, globalSearchKey2.title) && kotlin.jvm.internal.Intrinsics.areEqual(globalSearchKey.subtitle, globalSearchKey2.subtitle);
        }
        // Any other pair of types is reported as unchanged, so such rows are not rebound after
        // their identity matches.
        return true;
    }

    @Override // androidx.recyclerview.widget.DiffUtil$ItemCallback
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Items of different runtime classes are never the same item, even if `equals` would say
        // otherwise.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(oldItem.getClass(), newItem.getClass())) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(oldItem, newItem);
    }
}
