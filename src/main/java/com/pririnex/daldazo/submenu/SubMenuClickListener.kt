/*
 * One click listener serves three different call sites, and callerValue selects which one. The
 * five constructor slots are untyped, so each branch casts them to its own types, and a caller
 * must pass them in exactly that order. Value 0 finishes a reconfirm dialog: it applies the
 * pending check through the adapter and reloads the sub menu. Value 1 handles a single choice in a
 * radio group: it saves the option id, notifies the listener, unchecks the siblings, checks the
 * clicked button, announces the change, clears tints and hides countryCodeText. Any other value
 * forwards an OptionsSelection bundle to the provider's listener.
 */
package com.pririnex.daldazo.submenu

import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton

import androidx.core.view.forEach

import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.databinding.OptionItemBindingBase
import com.pririnex.daldazo.models.menu.OptionsItem
import com.pririnex.daldazo.utils.AccessibilityUtils
import com.pririnex.daldazo.utils.CartOptionsProvider
import com.pririnex.daldazo.utils.OptionsSelection

import kotlin.jvm.internal.Ref

/**
 * Because the slots are Any, a wrong argument type shows up as a ClassCastException at click time,
 * not at construction. Only the first branch accepts a null fifth.
 */
public class SubMenuClickListener(
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val fourth: Any,
    private val fifth: Any?,
    private val callerValue: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (callerValue) {
            CALLED_SUB_MENU_INIT -> {
                val reconfirmDialog = first as androidx.appcompat.app.AlertDialog
                val compoundButton = second as CompoundButton
                val adapter = third as SubMenuAdapter
                val subMenuItem = fourth as SubMenuItem
                // A null position is passed through to the adapter unchanged.
                val position = fifth as Int?
                reconfirmDialog.dismiss()
                // A RadioButton goes to the single-choice handler and any other compound button to
                // the multi-choice handler, each with an empty string as the last argument.
                if (compoundButton is RadioButton) {
                    adapter.onRadioChecked(subMenuItem, compoundButton, position, "")
                } else {
                    adapter.onOptionChecked(subMenuItem, compoundButton, position, "")
                }

                adapter.notifyDataSetChanged()
                (adapter.callback as SubMenuActivity).reloadSubMenu()
            }

            CALLED_FROM_BIND_GROUP -> {
                val provider = first as CartOptionsProvider
                val optionsItem = second as OptionsItem
                val orderKey = third as String
                val holder = fourth as OptionItemBindingBase
                val radioBtn = fifth as RadioButton

                // The option id is stored under orderKey before the listener is told about the
                // action.
                provider.saveValue(orderKey, optionsItem.id)
                provider.listener?.onOptionAction(optionsItem)
                // Every child of the group is cast to RadioButton, so a non-radio child throws
                // here, unlike the type-checked loop below. Siblings are matched by the clicked
                // view's tag using equals.
                holder.radio.forEach { view1 ->
                    val radio = view1 as RadioButton
                    if (radio.tag != view.tag) {
                        radio.isChecked = false
                    }
                }
                // The button is checked just before the announcement, so the check below reads
                // true and the announcement uses the selected text.
                radioBtn.isChecked = true
                radioBtn.context.run {
                    val radioButtonText: CharSequence? = radioBtn.text
                    val messageText = if (radioBtn.isChecked) {
                        getString(R.string.selected)
                    } else {
                        getString(R.string.unselected)
                    }

                    AccessibilityUtils.announceMessage(this, "$radioButtonText $messageText")
                }
                // Clear the button tint of every radio option in the group
                val radioGroup: ViewGroup = holder.radio
                // Each RadioButton child loses its tint; other children are skipped.
                for (i in 0 until radioGroup.childCount) {
                    val childAt = radioGroup.getChildAt(i)
                    if (childAt is RadioButton) {
                        childAt.buttonTintList = null
                    }
                }
                holder.countryCodeText.visibility = View.GONE
            }

            else -> {
                val cartOptionsProvider = first as CartOptionsProvider
                val optionsItem = second as OptionsItem
                val binding = third as OptionItemBindingBase
                // The generic casts are unchecked, so wrong element types only fail later where
                // the values are used.
                val textWatcher = fourth as Ref.ObjectRef<TextWatcher?>
                val configuredItems = fifth as ArrayList<ConfiguredItems>
                // If the listener is null, the click has no effect.
                cartOptionsProvider.listener?.onOptionSelected(
                    optionsItem,
                    OptionsSelection(
                        optionsItem,
                        binding,
                        textWatcher,
                        cartOptionsProvider,
                        configuredItems
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Only these two values are named; every other value, 2 included, takes the else branch.
         */
        private const val CALLED_SUB_MENU_INIT: Int = 0
        private const val CALLED_FROM_BIND_GROUP: Int = 1
    }

}
