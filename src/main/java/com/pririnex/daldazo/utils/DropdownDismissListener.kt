/*
 * Handles a click on a row of a dropdown cart option. The popup closes, the adapter marks the row,
 * and the key at that position is looked up. The key is saved under the item's id and the item's
 * text for that key is shown. The row's error look is cleared, the dependent options are updated,
 * and then the provider's listener is told by one of two routes. The adapter and parent value come
 * in Ref holders, so whoever built the listener can swap them after it is attached.
 */
package com.pririnex.daldazo.utils

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.ListPopupWindow
import com.pririnex.daldazo.adapter.OptionsDropdownAdapter
import com.pririnex.daldazo.databinding.OptionItemBindingBase
import com.pririnex.daldazo.models.menu.OptionsItem
import kotlin.jvm.internal.Ref

// A choice picked in a dropdown cart option: saved under the option's id, shown, and passed on to the options that depend on it
class DropdownDismissListener(
    val popup: ListPopupWindow,
    val adapter: Ref.ObjectRef<OptionsDropdownAdapter>,
    val binder: OptionItemBindingBase,
    val item: OptionsItem,
    val parentValue: Ref.ObjectRef<String?>,
    val provider: CartOptionsProvider,
    val optionsItems: ArrayList<OptionsItem>
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        popup.dismiss()
        adapter.element.setSelectedPosition(position)
        // A position with no key, so that getOrNull gives null, stops here: the popup is already
        // closed and the row marked, but nothing is saved or shown.
        val key = adapter.element.keys.getOrNull(position) ?: return
        provider.saveValue(key, item.id)
        binder.choice.text = AppUtils.formatText(item.options[key].toString())
        // Now that a value is chosen, any error background and error message on the row are
        // removed.
        binder.optionLayout.background = null
        binder.errorMessage.visibility = View.GONE
        provider.updateDependentItems(optionsItems, item)
        val listener = provider.listener ?: return
        // When api_call is true the first route is taken; a false value, or extras that are null,
        // lead to onOptionAction.
        if (item.extras?.api_call == true) {
            androidx.core.view.s.S(listener, item)
        } else {
            listener.onOptionAction(item)
        }
    }
}
