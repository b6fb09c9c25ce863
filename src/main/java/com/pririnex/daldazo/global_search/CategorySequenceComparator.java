/*
 * Orders two list entries by the position each one has under a single category name in its extras'
 * category sequence map. The type fixed at construction decides how an entry is read: as a Dish,
 * through its compact menu item, or directly as a FoodItem. Any missing link in that lookup gives
 * Integer.MAX_VALUE, which sends the entry after every item that has a position.
 */
package com.pririnex.daldazo.global_search;

import com.pririnex.daldazo.models.global_search.Dish;
import com.pririnex.daldazo.models.menu.FoodItem;
import com.pririnex.daldazo.models.menu.FoodItemExtras;
import com.pririnex.daldazo.models.scanandgo.CompactMenuItem;

import java.util.Comparator;
import java.util.Map;

// Type 0 compares dishes, any other type compares food items; items without a sequence for the category sort last
public final class CategorySequenceComparator implements Comparator {
    /**
     * Selects the read path: 0 casts both arguments to Dish, and every other value casts them to
     * FoodItem, so the wrong element class throws ClassCastException.
     */
    public final int type;

    /**
     * Key looked up in each entry's category sequence map.
     */
    public final String categoryName;

    public CategorySequenceComparator(String categoryName, int type) {
        this.type = type;
        this.categoryName = categoryName;
    }

    @Override
    public final int compare(Object ina, Object inb) {
        String categoryName = this.categoryName;
        switch (this.type) {
            case 0: {
                FoodItemExtras extrasA;
                Map categorySequenceA;
                Integer orderA;
                CompactMenuItem dataA = ((Dish) ina).getCompactMenuItem();
                // Each null check short-circuits to MAX_VALUE; for example, a map {"Starters"=3}
                // with categoryName "Starters" gives 3, and a map without that key gives
                // MAX_VALUE. Two entries that both lack a position compare equal, so a stable sort
                // keeps their input order.
                int valueA = (dataA == null || (extrasA = dataA.getExtras()) == null || (categorySequenceA = extrasA.getCategorySequence()) == null || (orderA = (Integer) categorySequenceA.get(categoryName)) == null) ? Integer.MAX_VALUE : orderA.intValue();
                Integer valueAInt = Integer.valueOf(valueA);
                FoodItemExtras extrasB;
                Map categorySequenceB;
                Integer orderB;
                CompactMenuItem dataB = ((Dish) inb).getCompactMenuItem();
                int valueB = (dataB == null || (extrasB = dataB.getExtras()) == null || (categorySequenceB = extrasB.getCategorySequence()) == null || (orderB = (Integer) categorySequenceB.get(categoryName)) == null) ? Integer.MAX_VALUE : orderB.intValue();
                // compareValues uses Integer.compareTo, so MAX_VALUE against 3 gives a positive
                // result with no arithmetic that could overflow.
                return kotlin.comparisons.ComparisonsKt.compareValues(valueAInt, Integer.valueOf(valueB));
            }
            default: {
                Map categorySequenceA;
                Integer orderA;
                FoodItemExtras extrasA = ((FoodItem) ina).getExtras();
                int valueA = (extrasA == null || (categorySequenceA = extrasA.getCategorySequence()) == null || (orderA = (Integer) categorySequenceA.get(categoryName)) == null) ? Integer.MAX_VALUE : orderA.intValue();
                Integer valueAInt = Integer.valueOf(valueA);
                Map categorySequenceB;
                Integer orderB;
                FoodItemExtras extrasB = ((FoodItem) inb).getExtras();
                int valueB = (extrasB == null || (categorySequenceB = extrasB.getCategorySequence()) == null || (orderB = (Integer) categorySequenceB.get(categoryName)) == null) ? Integer.MAX_VALUE : orderB.intValue();
                return kotlin.comparisons.ComparisonsKt.compareValues(valueAInt, Integer.valueOf(valueB));
            }
        }
    }
}
