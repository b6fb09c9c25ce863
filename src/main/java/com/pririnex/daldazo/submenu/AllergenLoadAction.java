/*
 * Wraps a sub-menu item and its adapter in a no-argument callback that, when invoked, looks up the
 * allergen list of the item's food object and hands it to the adapter's allergen listener. Mode 0
 * and every other mode value run the same lookup and give the same result. The mode only selects
 * which of two equivalent branches runs.
 */
package com.pririnex.daldazo.submenu;

import com.pririnex.daldazo.models.menu.FoodItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AllergenLoadAction implements Function0 {

    public final int mode;
    public final SubMenuItem item;
    public final SubMenuAdapter adapter;

    public AllergenLoadAction(SubMenuItem subMenuItem, SubMenuAdapter subMenuAdapter, int i) {
        this.mode = i;
        this.item = subMenuItem;
        this.adapter = subMenuAdapter;
    }

    /**
     * Returns Unit in every case. The listener is called only when both the food object and its
     * allergen list are non-null, so an item without allergen data shows nothing rather than an
     * empty list.
     */
    public final Object invoke() {
        final Unit unit = Unit.INSTANCE;
        int i = this.mode;
        SubMenuAdapter subMenuAdapter = this.adapter;
        final SubMenuItem subMenuItem = this.item;
        switch (i) {
            case 0:

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subMenuItem, "$subMenuItem");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subMenuAdapter, "this$0");
                FoodItem foodobj = subMenuItem.options.getFoodobj();
                List<String> allergens;
                if (!(foodobj == null || (allergens = foodobj.getAllergens()) == null)) {
                    subMenuAdapter.allergenListener.showAllergens(allergens);
                }
                return unit;
            default:

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subMenuItem, "$subMenuItem");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subMenuAdapter, "this$0");
                FoodItem foodobj2 = subMenuItem.options.getFoodobj();
                List<String> allergens2;
                if (foodobj2 == null || (allergens2 = foodobj2.getAllergens()) == null) {
                    return unit;
                } else {
                    subMenuAdapter.allergenListener.showAllergens(allergens2);
                    return unit;
                }
        }
    }
}
