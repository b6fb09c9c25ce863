/*
 * Handles clicks that raise or lower the quantity of a check-box option in the sub-menu list. It
 * reads the option's current quantity from the adapter's cart map and asks the adapter to record
 * the new value. It then stores which row was last changed, redraws the whole list and asks the
 * activity to reload the sub-menu. Both directions end with these same last three steps, in the
 * same order.
 */
package com.pririnex.daldazo.submenu;

import android.view.View;
import android.widget.CheckBox;

import com.pririnex.daldazo.databinding.SubMenuItemBindingBase;
import com.pririnex.daldazo.models.menu.LinkedSubItems;

import java.util.ArrayList;

import kotlin.Pair;

public final class OptionCheckBoxClickListener implements View.OnClickListener {

    // 0: increases the option quantity, otherwise decreases it
    public final int mode;
    public final SubMenuAdapter adapter;
    public final SubMenuItem item;
    public final SubMenuItemBindingBase binding;
    /**
     * Adapter row index of the clicked option, stored in the adapter's check-box focus pair after
     * each click.
     */
    public final int position;

    public OptionCheckBoxClickListener(SubMenuAdapter subMenuAdapter, SubMenuItem subMenuItem, SubMenuItemBindingBase subMenuItemBindingBase, int i, int i2) {
        this.mode = i2;
        this.adapter = subMenuAdapter;
        this.item = subMenuItem;
        this.binding = subMenuItemBindingBase;
        this.position = i;
    }

    public final void onClick(View view) {
        Integer num;

        int intValue;
        int i = this.mode;
        int i2 = this.position;
        SubMenuItemBindingBase subMenuItemBindingBase = this.binding;
        SubMenuItem subMenuItem = this.item;
        SubMenuAdapter subMenuAdapter = this.adapter;
        switch (i) {
            case 0:

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subMenuAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subMenuItem, "$subMenuItem");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subMenuItemBindingBase, "$this_apply");
                // Finds the option's slot in the cart list kept for its main category. When that
                // list exists, the slot must be a valid index into it, or get throws.
                int indexInCart = subMenuAdapter.indexInCart(subMenuItem);
                ArrayList arrayList = (ArrayList) subMenuAdapter.linkedCartSubMenu.get(subMenuItem.mainCategory);
                LinkedSubItems linkedSubItems = arrayList != null ? (LinkedSubItems) arrayList.get(indexInCart) : null;
                // A missing list, entry or quantity counts as 1, so the first increase asks for 2,
                // while a stored quantity of 3 asks for 4.
                if (!(linkedSubItems == null || (num = linkedSubItems.getQuantity()) == null)) {
                    intValue = num.intValue();
                } else {
                    intValue = 1;
                }
                int i3 = intValue + 1;
                CheckBox checkBox = subMenuItemBindingBase.optionCheckBox;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(checkBox, "optionCheckBox");
                subMenuAdapter.onOptionChecked(subMenuItem, checkBox, i3, "");
                // Marks this row with TRUE for an increase. It then redraws every row and reloads
                // the sub-menu through the callback, which must be a SubMenuActivity for the cast
                // to succeed.
                subMenuAdapter.checkboxFocus = new Pair(Integer.valueOf(i2), Boolean.TRUE);
                subMenuAdapter.notifyDataSetChanged();
                ((SubMenuActivity) subMenuAdapter.callback).reloadSubMenu();
                return;
            default:

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subMenuAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subMenuItem, "$subMenuItem");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subMenuItemBindingBase, "$this_apply");
                int indexInCart2 = subMenuAdapter.indexInCart(subMenuItem);
                ArrayList arrayList2 = (ArrayList) subMenuAdapter.linkedCartSubMenu.get(subMenuItem.mainCategory);
                LinkedSubItems linkedSubItems2 = arrayList2 != null ? (LinkedSubItems) arrayList2.get(indexInCart2) : null;
                if (!(linkedSubItems2 == null || (num = linkedSubItems2.getQuantity()) == null)) {
                    intValue = num.intValue();
                } else {
                    intValue = 1;
                }
                CheckBox checkBox2 = subMenuItemBindingBase.optionCheckBox;
                // At quantity 1 the option is only unchecked and onOptionChecked is not called. At
                // quantity 3 it is called with 2 and the remove tag.
                if (intValue == 1) {
                    checkBox2.setChecked(false);
                } else {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(checkBox2, "optionCheckBox");
                    subMenuAdapter.onOptionChecked(subMenuItem, checkBox2, intValue - 1, "remove");
                }
                // FALSE records that the last change on this row was a decrease.
                subMenuAdapter.checkboxFocus = new Pair(Integer.valueOf(i2), Boolean.FALSE);
                subMenuAdapter.notifyDataSetChanged();
                ((SubMenuActivity) subMenuAdapter.callback).reloadSubMenu();
                return;
        }
    }
}
