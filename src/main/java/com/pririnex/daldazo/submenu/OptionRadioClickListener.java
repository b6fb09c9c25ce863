/*
 * Handles clicks that raise or lower the quantity of a radio-button option in the sub-menu list.
 * It follows the same steps as the check-box listener, but goes through onRadioChecked and the
 * adapter's radio focus pair. The current quantity comes from the first entry of the cart list
 * kept for the option's main category, not from a per-item index. After each change the adapter
 * redraws all rows and the sub-menu is reloaded.
 */
package com.pririnex.daldazo.submenu;

import android.view.View;
import android.widget.RadioButton;

import com.pririnex.daldazo.databinding.SubMenuItemBindingBase2;
import com.pririnex.daldazo.models.menu.LinkedSubItems;

import java.util.ArrayList;

import kotlin.Pair;

public final class OptionRadioClickListener implements View.OnClickListener {

    // 0: increases the option quantity, otherwise decreases it
    public final int mode;
    public final SubMenuAdapter adapter;
    public final SubMenuItem item;
    public final SubMenuItemBindingBase2 binding;
    /**
     * Adapter row index saved in the radio focus pair after a click.
     */
    public final int position;

    public OptionRadioClickListener(SubMenuAdapter subMenuAdapter, SubMenuItem subMenuItem, SubMenuItemBindingBase2 subMenuItemBindingBase2, int i, int i2) {
        this.mode = i2;
        this.adapter = subMenuAdapter;
        this.item = subMenuItem;
        this.binding = subMenuItemBindingBase2;
        this.position = i;
    }

    public final void onClick(View view) {
        Integer num;

        int intValue;
        int i = this.mode;
        int i2 = this.position;
        SubMenuItemBindingBase2 subMenuItemBindingBase2 = this.binding;
        SubMenuItem subMenuItem = this.item;
        SubMenuAdapter subMenuAdapter = this.adapter;
        switch (i) {
            case 0:

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subMenuAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subMenuItem, "$subMenuItem");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subMenuItemBindingBase2, "$this_apply");
                ArrayList arrayList = (ArrayList) subMenuAdapter.linkedCartSubMenu.get(subMenuItem.mainCategory);
                // Only index 0 is read, so an existing but empty list makes get throw, while a
                // missing list leaves the entry null.
                LinkedSubItems linkedSubItems = arrayList != null ? (LinkedSubItems) arrayList.get(0) : null;
                // No entry or no quantity counts as 1, so an increase from nothing requests 2.
                if (!(linkedSubItems == null || (num = linkedSubItems.getQuantity()) == null)) {
                    intValue = num.intValue();
                } else {
                    intValue = 1;
                }
                int i3 = intValue + 1;
                RadioButton radioButton = subMenuItemBindingBase2.optionRadioButton;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(radioButton, "optionRadioButton");
                // An empty tag marks this call as an add; the decrease branch passes remove
                // instead.
                subMenuAdapter.onRadioChecked(subMenuItem, radioButton, i3, "");
                // TRUE records an increase on this row. The full redraw and the reload through the
                // callback follow, and that callback must be a SubMenuActivity.
                subMenuAdapter.radioFocus = new Pair(Integer.valueOf(i2), Boolean.TRUE);
                subMenuAdapter.notifyDataSetChanged();
                ((SubMenuActivity) subMenuAdapter.callback).reloadSubMenu();
                return;
            default:

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subMenuAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subMenuItem, "$subMenuItem");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subMenuItemBindingBase2, "$this_apply");
                ArrayList arrayList2 = (ArrayList) subMenuAdapter.linkedCartSubMenu.get(subMenuItem.mainCategory);
                LinkedSubItems linkedSubItems2 = arrayList2 != null ? (LinkedSubItems) arrayList2.get(0) : null;
                if (!(linkedSubItems2 == null || (num = linkedSubItems2.getQuantity()) == null)) {
                    intValue = num.intValue();
                } else {
                    intValue = 1;
                }
                RadioButton radioButton2 = subMenuItemBindingBase2.optionRadioButton;
                // At quantity 1 the button is just cleared and onRadioChecked is skipped; at
                // quantity 2 it is called with 1.
                if (intValue == 1) {
                    radioButton2.setChecked(false);
                } else {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(radioButton2, "optionRadioButton");
                    subMenuAdapter.onRadioChecked(subMenuItem, radioButton2, intValue - 1, "remove");
                }
                subMenuAdapter.radioFocus = new Pair(Integer.valueOf(i2), Boolean.FALSE);
                subMenuAdapter.notifyDataSetChanged();
                ((SubMenuActivity) subMenuAdapter.callback).reloadSubMenu();
                return;
        }
    }
}
