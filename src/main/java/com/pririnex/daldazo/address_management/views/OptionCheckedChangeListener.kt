package com.pririnex.daldazo.address_management.views

import android.widget.CompoundButton
import androidx.databinding.ViewDataBinding
import com.pririnex.daldazo.submenu.SubMenuAdapter
import com.pririnex.daldazo.submenu.SubMenuItem

/**
 * An option of the sub-menu screen checked or unchecked by the user: mode 1 its radio button, 2 its check box.
 * An option just checked whose allergens the user has marked asks first (the allergen dialog); otherwise the
 * option is taken or dropped at once.
 */
class OptionCheckedChangeListener(
    val adapter: SubMenuAdapter,
    val item: SubMenuItem,
    val position: Int,
    val binding: ViewDataBinding,
    val mode: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            val allergenInfo = SubMenuAdapter.collectAllergenInfo(item)
            if (allergenInfo.isNotEmpty()) {
                adapter.showAllergenDialog(allergenInfo, item, button, null)
                return
            }
        }
        if (mode == 1) {
            adapter.onRadioChecked(item, button, null, "")
        } else {
            adapter.onOptionChecked(item, button, null, "")
        }
    }
}
