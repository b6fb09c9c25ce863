package com.pririnex.daldazo.submenu

import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog

// "Continue" on the allergen warning of an option: the option is taken with its quantity.
class AllergenAction(
    val dialog: AlertDialog,
    val button: CompoundButton,
    val adapter: SubMenuAdapter,
    val item: SubMenuItem,
    val quantity: Int?,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
        adapter.updateSubItems(item, quantity)
        adapter.notifyDataSetChanged()
    }
}
