/*
 * Builds the option rows of a cart or subscription form from a list of OptionsItem and keeps each
 * row's chosen value in the shared CartV2 singleton. All reads and writes go through
 * hasSavedValue, getSavedValue, saveValue and removeSavedValue. These use CartV2.customFields when
 * subscriptionDetails is null and otherwise the map stored under that subscription's date in
 * CartV2.extraFields, so providers for different dates keep separate values. createItemViews
 * inflates one row per item, renders it by type, restores or seeds its value and records the
 * binding in itemViews. updateDependentItems then uses itemViews to reset and refill the child
 * rows whose mapping path names a changed parent.
 */
package com.pririnex.daldazo.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil

import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.adapter.DropdownClickListener
import com.pririnex.daldazo.adapter.CheckedChangeHandler
import com.pririnex.daldazo.adapter.OptionsDropdownAdapter
import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.databinding.OptionItemBindingBase
import com.pririnex.daldazo.models.location.Country
import com.pririnex.daldazo.models.menu.OptionsItem
import com.pririnex.daldazo.models.subscription.SubscriptionDetails
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.AppUtils
import com.pririnex.daldazo.utils.DropdownDismissListener
import com.pririnex.daldazo.utils.OptionItemClickListener
import com.pririnex.daldazo.utils.ChildOptionClickListener
import com.pririnex.daldazo.utils.OptionsItemCallback
import com.pririnex.daldazo.utils.PhoneNumberWatcher
import com.pririnex.daldazo.submenu.SubMenuClickListener
import com.pririnex.daldazo.offers_loyalty.offer_and_reward.adapters.ActionClickListener

import java.util.ArrayList
import java.util.HashMap

import kotlin.jvm.internal.Ref

/**
 * Provides reusable functionality for cart and subscription forms
 *
 * @param subscriptionDetails Optional subscription details for form data storage isolation
 * @param listener Optional callback for form events
 */
class CartOptionsProvider(
    val subscriptionDetails: SubscriptionDetails? = null,
    @JvmField
    val listener: OptionsItemCallback? = null
) {
    // Java callers' form: bits 1 and 2 of defaults leave subscriptionDetails and listener at their default (null)
    constructor(subscriptionDetails: SubscriptionDetails?, listener: OptionsItemCallback?, defaults: Int) : this(
        if (defaults and 1 != 0) null else subscriptionDetails,
        if (defaults and 2 != 0) null else listener
    )

    // Store item views that are created
    val itemViews: HashMap<String, OptionItemBindingBase> = HashMap()

    // Error background drawable
    val errorBackground: GradientDrawable by lazy {
        // Created on first use only, then the same drawable instance is set as the background of
        // every row that fails validation.
        GradientDrawable().apply {
            setColor(Color.TRANSPARENT)
        }
    }

    /**
     * Check if a value exists for a specific key in the appropriate storage
     * (either in cart's customFields or subscription's extra fields)
     */
    fun hasSavedValue(key: String): Boolean {
        // Both branches read the live CartV2 singleton on every call, so a value saved by any
        // listener or another provider for the same storage is seen right away.
        return if (subscriptionDetails == null) {
            // Regular cart scenario
            CartV2.instance.customFields.containsKey(key)
        } else {
            // Subscription scenario
            val subscriptionData = CartV2.instance.extraFields[subscriptionDetails.date]
            // If no map exists yet for this date (nothing was saved for it), the result is false
            // rather than an exception.
            subscriptionData?.containsKey(key) == true
        }
    }

    /**
     * Get a saved value for a specific key
     * (either from cart's customFields or subscription's extra fields)
     */
    fun getSavedValue(id: String): Any? {
        // Returns null both when the key is absent and when the subscription date has no map, so
        // callers that must tell these apart check hasSavedValue first.
        return if (subscriptionDetails == null) {
            // Regular cart scenario
            CartV2.instance.customFields[id]
        } else {
            // Subscription scenario
            val subscriptionData = CartV2.instance.extraFields[subscriptionDetails.date]
            subscriptionData?.get(id)
        }
    }

    // the saved value of an option by its id, as the cart summary asks for it
    fun hasValue(key: String?): Boolean = key != null && hasSavedValue(key)

    /**
     * A null key yields null without touching storage, matching hasValue, which reports false for
     * a null key.
     */
    fun getValue(key: String?): Any? = key?.let { getSavedValue(it) }

    /**
     * Get mapped value for options based on dependencies
     */
    fun getMappedValue(item: OptionsItem): String? {
        // The parent of an item is the first entry of its mapping path, and the result is the
        // parent's saved value as text. For example, mapping path ["city"] with city saved as "c1"
        // returns "c1", and callers then look up mapping["c1"] for the child's allowed option ids.
        var mappedValue: String? = null

        // A null or empty mapping path, or a parent with nothing saved, leaves the result null.
        item.getMapping_path().let { mappingPath ->
            if (!mappingPath.isNullOrEmpty() && hasSavedValue(mappingPath.first())) {
                mappedValue = getSavedValue(item.getMapping_path().first()).toString()
            }
        }

        return mappedValue
    }

    /**
     * Create and render options views dynamically
     *
     * @param context The context to use
     * @param optionsItems The list of options
     * @param validator List of items that failed validation
     * @return HashMap of rendered views
     */
    fun createItemViews(
        context: Context,
        optionsItems: ArrayList<OptionsItem>,
        validator: ArrayList<OptionsItem>?
    ): HashMap<String, OptionItemBindingBase> {

        // Rows are built in list order. Each row's binding is stored in the shared itemViews map,
        // keyed by item id. Entries from earlier calls are overwritten only when an id repeats and
        // are otherwise kept.
        for (item in optionsItems) {

            // Items with this id get no row and no itemViews entry, so updateDependentItems finds
            // no binder for them.
            if (item.id == "custom_address") {
                continue
            }

            // The binding comes back detached (inflated with no parent), so the caller must add
            // binder.root to its own layout.
            val binder = createBinder(context, item)

            // Set webpage
            binder.webpageInfo.visibility =
                if (!item.webpage.isNullOrEmpty()) View.VISIBLE else View.GONE

            binder.webpageInfo.setOnClickListener(
                ActionClickListener(context, item, 7)
            )

            // The mandatory mark and the error message are shown only for mandatory items.
            // Non-mandatory rows always hide both, even if they appear in validator.
            if (item.getMandatory()) {
                binder.mandatoryMark.visibility = View.VISIBLE
                // A mark with no visible label makes no sense, so it is hidden when the label is
                // blank, when the extras ask to hide the label, or when the row is an info row.
                if (item.label.isNullOrBlank() || (item.getExtras()?.getHide_label() == true) || item.type == "info") {
                    binder.mandatoryMark.visibility = View.GONE
                }
                // validator lists the items that failed the last check. A showError of null counts
                // as showing, and only an explicit false suppresses the message.
                if (!validator.isNullOrEmpty() && validator.contains(item) && item.getShowError() != false) {
                    // When formatText returns null for the item's message, the generic "please
                    // fill this field" string is shown instead.
                    binder.errorMessage.visibility = View.VISIBLE
                    binder.errorMessage.text =
                        AppUtils.formatText(item.getMessage())
                            ?: context.getString(R.string.txt_asterisk_please_fill_this_field)
                }
            } else {
                binder.mandatoryMark.visibility = View.GONE
                binder.errorMessage.visibility = View.GONE
            }

            when (item.type) {

                /** --->   Handle Autocomplete input */
                "autosuggestdropdown" -> {

                    // A readonly of null counts as editable, so only an explicit true disables the
                    // field.
                    binder.autoSuggest.isEnabled =
                        item.readonly != true    // if not given, give it as true by default.

                    // The parent's saved value is read once here. It chooses which mapped option
                    // ids become suggestions and whether a default is allowed.
                    val mappedValue = getMappedValue(item)

                    binder.autoSuggest.apply {
                        visibility = View.VISIBLE
                        hint = AppUtils.formatText(item.getPlaceholder())
                        contentDescription = AppUtils.formatText(item.getPlaceholder())
                    }

                    //prepare list of suggestions

                    val stringArray = ArrayList<String>()

                    // Without a mapping path, suggestions follow the order list and skip ids
                    // missing from options. A null order gives an empty list. With a mapping path,
                    // only ids in mapping[mappedValue] with a non-empty label are offered, so a
                    // parent with nothing saved yields no suggestions.
                    if (item.getMapping_path().isNullOrEmpty()) {
                        if (item.order != null) {
                            for (mDate in item.order!!) {
                                if (item.options.containsKey(mDate)) {
                                    stringArray.add(AppUtils.formatText(item.options[mDate].toString()) ?: "")
                                }
                            }
                        }
                    } else {
                        if (item.mapping != null) {
                            (item.mapping[mappedValue] as ArrayList<String>?)?.forEach {
                                if (item.options[it] != null && item.options[it].toString().isNotEmpty()) {
                                    stringArray.add(AppUtils.formatText(item.options[it].toString()) ?: "")
                                }
                            }
                        }
                    }

                    // Create and set autocomplete adapter
                    val suggestionAdapter = ArrayAdapter(
                        context,
                        android.R.layout.simple_list_item_1,
                        stringArray
                    )

                    // The suggestion list holds display labels, not option ids. The
                    // afterTextChanged check below compares typed text against these labels.
                    binder.autoSuggest.apply {
                        setAdapter(suggestionAdapter)
                        // The focus listener fires only when focus is gained. The click listener
                        // covers taps on a field that already has focus, so every tap reopens the
                        // list.
                        onFocusChangeListener =
                            View.OnFocusChangeListener { view, hasFocus ->
                                if (hasFocus) (view as AutoCompleteTextView).showDropDown()
                            }
                        setOnClickListener {
                            //on clicking once dropdown gets visible again, without any further prompts.
                            (this as AutoCompleteTextView).showDropDown()
                        }
                        // Picking a suggestion is handled by OptionItemClickListener. It gets this
                        // provider, the full item list and the row binding, so it can save the
                        // choice through the same storage as this class.
                        setOnItemClickListener(
                            OptionItemClickListener(
                                item, this, this@CartOptionsProvider, optionsItems, binder
                            )
                        )

                        // Add text change listener
                        addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                            override fun afterTextChanged(s: Editable?) {
                                // Typing text that is not an offered label drops the saved value.
                                // Direct children (items whose mapping path contains this id) lose
                                // their values too, so they cannot keep a choice that depended on
                                // the old parent. Grandchildren are not cleared here.
                                if (hasSavedValue(item.getId()) && !stringArray.contains(s.toString())) {
                                    removeSavedValue(item.getId())

                                    //so text changed or new value is entered, remove dependent saved values
                                    for (child in optionsItems) {
                                        if (child.getMapping_path()?.contains(item.getId()) == true) {
                                            removeSavedValue(child.getId())
                                        }
                                    }
                                }
                            }
                        })
                    }

                    // The saved value is restored only when it is an id in the order list, and the
                    // field then shows that id's label. An unknown saved id falls through to the
                    // default handling.
                    if (hasSavedValue(item.getId()) && item.order != null && item.order!!
                            .contains(getSavedValue(item.getId()))
                    ) {
                        binder.autoSuggest.setText(
                            AppUtils.formatText(item.options[getSavedValue(item.getId())].toString())
                        )
                    } else if (!item.default.isNullOrEmpty()) {
                        // A default only applies when it belongs to the parent's mapped options
                        if (item.getMapping().isNullOrEmpty() || item.getMapping()!![mappedValue]
                                ?.contains(item.default) == true
                        ) {
                            // A default is used only when it is in order, and also in the parent's
                            // mapped ids when a mapping exists. It is then both shown and saved,
                            // so the cart holds it without any user action. For example, with
                            // mapping {"c1":["x","y"]}, a parent saved as "c1" and default "y",
                            // the label of "y" is shown and saved.
                            if (item.order != null && item.order!!.contains(item.default)) {
                                binder.autoSuggest.setText(
                                    AppUtils.formatText(item.options[item.default].toString())
                                )

                                saveValue(item.default.toString(), item.getId())
                            }
                        }
                    } else {
                        //if it is not mandatory, auto select first element else leave as a hint.
                        if (!item.getMandatory()) {
                            // An optional field with no saved value and no default takes the first
                            // id in order. It is saved and its label is shown.
                            item.order?.firstOrNull()?.let { saveValue(it, item.getId()) }
                            binder.autoSuggest.setText(
                                AppUtils.formatText(item.options[item.order?.first()].toString())
                            )
                        } else {
                            // A mandatory child with no value stays disabled until its parent has
                            // a saved value.
                            if (!item.getMapping_path().isNullOrEmpty()) {
                                binder.autoSuggest.isEnabled =
                                    hasSavedValue(item.getMapping_path().first())
                            }
                        }
                    }

                    // Show error background if needed
                    if (!validator.isNullOrEmpty() && validator.contains(item) && item.getShowError() != false) {
                        // Rows that pass validation get a null background, which also clears an
                        // error background left from an earlier render.
                        binder.optionLayout.background = errorBackground
                    } else {
                        binder.optionLayout.background = null
                    }
                }

                //--------------------- Handle Drop-down selection --------------------------------//
                "dropdown" -> {
                    // The parent value and the adapter are kept in Ref holders, and the holders
                    // themselves are passed to DropdownDismissListener. The listener and this code
                    // therefore share the same slots rather than copies of their current values.
                    val parentObjectValue = Ref.ObjectRef<String?>()

                    binder.choice.visibility = View.VISIBLE

                    parentObjectValue.element = getMappedValue(item)

                    val menuDropDownAdapter = Ref.ObjectRef<OptionsDropdownAdapter>()
                    menuDropDownAdapter.element =
                        OptionsDropdownAdapter(
                            context,
                            item,
                            parentObjectValue.element,
                            ArrayList()
                        )

                    // The choice starts enabled. Only the mandatory, no-default branch below may
                    // disable it, when the parent has no saved value.
                    binder.choice.isEnabled = true

                    // Create and configure popup
                    val popup = createDropdownPopup(
                        context,
                        binder.choice
                    )

                    // The popup is anchored to binder.choice and gets its adapter before any
                    // selection is recorded. The selectedValues added below therefore go into the
                    // same adapter the popup shows.
                    popup.setAdapter(menuDropDownAdapter.element)

                    if (hasSavedValue(item.getId()) &&
                        item.order != null &&
                        item.order!!.contains(getSavedValue(item.getId()))
                    ) {

                        binder.choice.text =
                            AppUtils.formatText(item.options[getSavedValue(item.getId())].toString())

                        // selectedValues records the option id (passed through formatText), while
                        // the choice text shows the option's label.
                        menuDropDownAdapter.element.selectedValues.add(
                            AppUtils.formatText(getSavedValue(item.getId()).toString()) ?: ""
                        )
                    } else if (!item.default.isNullOrEmpty()) {
                        // Unlike the autosuggest branch, a dropdown default is not checked against
                        // the parent's mapping, only against the order list. A default missing
                        // from order leaves the placeholder text and saves nothing.
                        if (item.order != null && item.order!!.contains(item.default)) {
                            saveValue(item.default.toString(), item.getId())

                            binder.choice.apply {
                                text = AppUtils.formatText(item.options[item.default].toString())
                            }

                            menuDropDownAdapter.element.selectedValues.add(
                                AppUtils.formatText(item.default) ?: ""
                            )
                        } else {
                            binder.choice.apply {
                                text = androidx.core.view.s.M(context.getString(R.string.select))
                                contentDescription = AppUtils.formatText(item.label)
                            }
                        }
                    } else {
                        // Mandatory with no saved value and no default: the row shows the select
                        // prompt and saves nothing. If it has a parent, it stays disabled until
                        // the parent has a value.
                        if (item.getMandatory()) {
                            binder.choice.apply {
                                text = androidx.core.view.s.M(context.getString(R.string.select))
                                contentDescription = AppUtils.formatText(item.label)
                            }

                            if (!item.getMapping_path().isNullOrEmpty()) {
                                binder.choice.isEnabled =
                                    hasSavedValue(item.getMapping_path().first())
                            }
                        } else {
                            // Optional with no saved value and no default: the first id in order
                            // is saved, shown and marked selected. A null or empty order leaves
                            // the text unchanged.
                            if (item.order != null && !item.order!!.isEmpty()) {
                                saveValue(item.order!!.first(), item.getId())
                                binder.choice.text =
                                    AppUtils.formatText(item.options[item.order!!.first()].toString())

                                menuDropDownAdapter.element.selectedValues.add(
                                    AppUtils.formatText(item.order!!.first()) ?: ""
                                )
                            }
                        }
                    }

                    // Configure dismiss listener
                    popup.setOnItemClickListener(DropdownDismissListener(
                        popup,
                        menuDropDownAdapter,
                        binder,
                        item,
                        parentObjectValue,
                        this,
                        optionsItems
                    ))

                    // Set click listener
                    binder.choice.setOnClickListener(
                        DropdownClickListener(6, popup, binder, context)
                    )

                    // Show error background if needed
                    if (!validator.isNullOrEmpty() && validator.contains(item) && item.getShowError() != false) {
                        // Same rule as the other rows: a null background clears any error state
                        // from an earlier render.
                        binder.optionLayout.background = errorBackground
                    } else {
                        binder.optionLayout.background = null
                    }
                }

                //--------------------- Handle RadioButton selection --------------------------------//
                "radio" -> {

                    // Buttons are added straight to binder.radio. No code here removes children
                    // first, so reusing a binding for a second render would add the buttons again.
                    binder.radio.visibility = View.VISIBLE
                    binder.radio.apply {
                        contentDescription = AppUtils.formatText(item.getLabel())
                    }

                    val buttonsFound: ViewGroup = binder.radio

                    // A null order gives no buttons at all.
                    val orderList: ArrayList<String> = (if (item.order == null) {
                        ArrayList()
                    } else {
                        item.order
                    })!!
                    // One RadioButton is created per id in order. Its text and tag are the
                    // option's label, and the id itself goes to the click listener.
                    for (i in orderList.indices) {

                        val actualRadioNameShown: String = orderList[i]
                        val rdView = RadioButton(binder.radio.context)
                        rdView.text = AppUtils.formatText(item.options[actualRadioNameShown].toString())

                        rdView.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.textPrimaryColor
                            )
                        )
                        rdView.textSize = 18f
                        rdView.tag =
                            item.options[actualRadioNameShown].toString()

                        // When a saved value is an id in order, only the button with that id is
                        // checked, and no default is applied. This check runs for every button.
                        if (hasSavedValue(item.getId()) && item.order != null && item.order!!
                                .contains(getSavedValue(item.getId()))
                        ) {
                            if (getSavedValue(item.getId()) == actualRadioNameShown) {
                                rdView.isChecked = true
                            }
                        } else if (actualRadioNameShown ==
                            (if (item.default.isNullOrEmpty()) "" else item.default) ||
                            (item.default.isNullOrEmpty()
                                    && actualRadioNameShown == item.order?.get(0))
                        ) {
                            // With no saved value, the matching button is the default id, or the
                            // first id when there is no default. Without a default, a mandatory
                            // item leaves it unchecked. Otherwise it is checked and saved. For
                            // example, order ["a","b"] with no default and mandatory=false checks
                            // and saves "a".
                            if (item.default.isNullOrEmpty() && item.getMandatory()) {
                                rdView.isChecked = false
                            } else {
                                rdView.isChecked = true
                                saveValue(
                                    actualRadioNameShown,
                                    item.getId()
                                )
                            }
                        }

                        // Set click listener
                        rdView.setOnClickListener(
                            SubMenuClickListener(
                                this,
                                item,
                                actualRadioNameShown,
                                binder,
                                rdView,
                                1
                            )
                        )

                        // Each button's click is handled by SubMenuClickListener. It gets the
                        // option id, the binder and the button itself.
                        buttonsFound.addView(rdView)
                    }

                    // Add error tint or clear it based on validation
                    if (!validator.isNullOrEmpty() && validator.contains(item)) {
                        // Unlike the other types, getShowError is not consulted here: any radio
                        // item in validator gets red button tints. Otherwise the tints are reset
                        // to null.
                        for (radioButton in
                        findAllRadioButtons(buttonsFound)) {
                            radioButton.buttonTintList =
                                ColorStateList.valueOf(Color.RED)
                        }
                    } else {
                        for (radioButton in
                        findAllRadioButtons(buttonsFound)) {
                            radioButton.buttonTintList = null
                        }
                    }
                }

                //--------------------- Handle Free text input --------------------------------//
                "text" -> {

                    // Only the item with id "mobileno" gets the phone keyboard, the country picker
                    // and possibly the save-to-profile checkbox. For every other text item both
                    // views are hidden.
                    if (item.id == "mobileno") {
                        // The 15-character limit applies only when the item has no validator
                        // string. With a validator, only the input type is set.
                        if (item.getValidator() == null || item.getValidator()!!
                                .isEmpty()
                        ) {
                            binder.input.filters = arrayOf<InputFilter>(
                                InputFilter.LengthFilter(15)
                            )// Default length limit
                            binder.input.inputType = InputType.TYPE_CLASS_PHONE
                        } else {
                            binder.input.inputType = InputType.TYPE_CLASS_PHONE
                        }

                        binder.countryPicker.visibility = View.VISIBLE

                        // Offer saving the number to the profile when the location enables it and no default exists
                        val location =
                            AppManager.holder.getInstance().location
                        // The save-to-profile checkbox appears only when the current location's
                        // frontend extras enable it and the item has no non-blank default number.
                        if (location != null &&
                            location.generalsettings
                                ?.frontendExtras?.saveMobileNumberToProfile == true && item.default.isNullOrBlank()
                        ) {
                            binder.saveToProfile.visibility = View.VISIBLE


                        } else {
                            binder.saveToProfile.visibility = View.GONE
                        }
                    } else {
                        binder.countryPicker.visibility = View.GONE
                        binder.saveToProfile.visibility = View.GONE
                    }

                    // The country comes from item.country, upper-cased, and otherwise from
                    // item.code as given. With neither, no flag, code or formatter is set.
                    var country: Country? = null
                    if (!item.country.isNullOrBlank()) {
                        country = AppUtils.getCountryByIsoCode(item.country!!.uppercase())
                    } else if (!item.code.isNullOrBlank()) {
                        country = AppUtils.getCountryByIsoCode(item.code!!)
                    }

                    // The holder is created even when no formatter is attached. The country picker
                    // listener below therefore always gets a holder, whose element may be null.
                    val phoneNumberWatcher = Ref.ObjectRef<PhoneNumberWatcher>()

                    if (country!= null) {

                        // Set the country code flag
                        binder.countryFlag.text = AppUtils.getCountryFlag(country.code)

                        // Shown as the dialling code in parentheses with a plus, for example
                        // "(+44)" when mobileCode is 44.
                        binder.mobileCode.text = "(+" + country.mobileCode + ")"

                        if(item.id == "mobileno"){
                            // A PhoneNumberWatcher is attached only for "mobileno" and only when
                            // AppUtils.valueMap has a format for the country code. It is also kept
                            // in the holder shared with the picker listener.
                            val numberFormat = country.code?.let { AppUtils.valueMap[it] }

                            // Attach the PhoneNumberWatcher if the country code is found
                            if (numberFormat != null) {

                                val watcher = PhoneNumberWatcher(
                                    numberFormat
                                )
                                phoneNumberWatcher.element = watcher

                                binder.input.addTextChangedListener(
                                    watcher
                                )
                            }

                        }
                    }

                    // Set click listener for the country picker
                    binder.countryPicker.setOnClickListener(
                        SubMenuClickListener(
                            this,
                            item,
                            binder,
                            phoneNumberWatcher,
                            validator,
                            2
                        )
                    )

                    // Set the checkbox state based on the cart's update-user-mobile flag
                    binder.saveToProfile.isChecked = CartV2.instance.updateUserMobile ?: false

                    // Set listener for the checkbox
                    binder.saveToProfile.setOnCheckedChangeListener(
                        CheckedChangeHandler(2, binder, this, item)
                    )

                    // The saving TextWatcher is added before any setText below. Every programmatic
                    // fill (readonly value, restored value, default) therefore passes through
                    // afterTextChanged and is saved, or is removed when the text is empty.
                    binder.input.apply {
                        visibility = View.VISIBLE
                        hint = AppUtils.formatText(item.getPlaceholder())

                        addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                            override fun afterTextChanged(s: Editable?) {
                                // An empty field deletes the key rather than storing an empty
                                // string, so hasSavedValue reports false for a cleared field.
                                val value = s?.toString().orEmpty()
                                if (value.isEmpty()) {
                                    removeSavedValue(item.getId())
                                } else {
                                    saveValue(value, item.getId())
                                }
                            }
                        })

                        // A readonly field shows item.value, or item.default when value is blank.
                        // Through the watcher this is saved, though a saved value restored just
                        // below can replace it.
                        if (item.readonly == true) {
                            isEnabled = false
                            setText(if (item.value.isNullOrBlank()) item.default else item.value)
                        }
                        // Restore saved values
                        if (hasSavedValue(item.getId())) {
                            setText(getSavedValue(item.getId()).toString())
                            setSelection(text.length)
                        } else if (validator.isNullOrEmpty()) {
                            setText(item.default)
                        }

                        // Apply error styling if needed
                        if (!validator.isNullOrEmpty() && validator.contains(item) && item.getShowError() != false) {
                            binder.optionLayout.background = errorBackground
                        } else {
                            binder.optionLayout.background = null
                        }
                    }
                }

                //--------------------- Handle information input --------------------------------//
                "info" -> {
                    // The shown text is the label of the default id when options has one, or else
                    // the default itself. The saved value is always the raw default, or an empty
                    // string when there is none.
                    binder.info.apply {
                        visibility = View.VISIBLE
                        hint = AppUtils.formatText(item.getPlaceholder())
                        var text: String? = item.options[item.default ?: ""]?.toString()
                        if (text.isNullOrEmpty()) {
                            text = item.default
                        }
                        this.text = AppUtils.formatText(text)
                        saveValue(
                            item.default ?: "",
                            item.getId()
                        )
                    }
                }
            }

            // Store the item view for future reference
            itemViews[item.id] = binder
        }

        // Returns the provider's own itemViews map, not a copy, so later calls and
        // updateDependentItems see the same bindings.
        return itemViews
    }

    /**
     * Inflate the option row binding and bind the item to it
     */
    private fun createBinder(context: Context, item: OptionsItem): OptionItemBindingBase {
        // Inflated with a null parent and attachToParent false, so layout params from item_options
        // are not applied until the caller adds the root.
        val binder: OptionItemBindingBase = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_options,
            null,
            false
        )

        binder.item = item

        return binder
    }

    /**
     * Find all radio buttons in a view group
     */
    private fun findAllRadioButtons(viewGroup: ViewGroup): ArrayList<RadioButton> {
        // Only direct children are checked. RadioButtons nested inside other groups are not found.
        val radioButtons = ArrayList<RadioButton>()
        val childCount = viewGroup.childCount

        for (i in 0 until childCount) {
            val child = viewGroup.getChildAt(i)
            if (child is RadioButton) {
                radioButtons.add(child)
            }
        }

        return radioButtons
    }

    /**
     * Remove a saved value
     */
    fun removeSavedValue(id: String) {
        // Removing from a subscription date that has no map yet does nothing and does not create
        // one.
        if (subscriptionDetails == null) {
            // Regular cart scenario
            CartV2.instance.customFields.remove(id)
        } else {
            // Subscription scenario
            val subscriptionData = CartV2.instance.extraFields[subscriptionDetails.date]
            subscriptionData?.remove(id)
        }
    }

    /**
     * Update dependent dropdown items after selection change
     */
    fun updateDependentItems(
        optionsItems: ArrayList<OptionsItem>,
        optionsItem: OptionsItem
    ) {
        // Every item whose mapping path contains the changed item's id counts as a child. The
        // chain cascades to grandchildren through the recursive call at the end of each refilled
        // child.
        for (item in optionsItems) {
            if (!item.getMapping_path().isNullOrEmpty() && item.getMapping_path()
                    .contains(optionsItem.getId())
            ) {

                // The child's old value is removed first, since it was chosen under the previous
                // parent value.
                removeSavedValue(item.getId())

                val binder = itemViews[item.getId()]

                // Get the appropriate TextView based on the input type
                val inputView: TextView? =
                    if (item.type == "dropdown") binder?.choice else binder?.autoSuggest

                // The child becomes usable only while its parent has a saved value. A cleared
                // parent leaves the child disabled and empty.
                inputView?.isEnabled = hasSavedValue(optionsItem.getId())
                inputView?.text = ""

                if (item.type == "dropdown" && inputView != null) {
                    inputView.text = inputView.context?.getString(R.string.select)
                        ?.let { androidx.core.view.s.M(it) }
                }

                // The child's options are rebuilt only when the parent's saved value has a
                // non-empty entry in the child's mapping. Otherwise the child stays cleared, and
                // the cascade stops at this child.
                if (hasSavedValue(optionsItem.getId())) {
                    val saveValue =
                        getSavedValue(optionsItem.getId()).toString()

                    if (item.getMapping() != null && item.getMapping()!!
                            .containsKey(saveValue)
                        && item.getMapping()!![saveValue] != null && !item.getMapping()!![saveValue]!!
                            .isEmpty()
                    ) {

                        // These labels are added without formatText, unlike the list built in
                        // createItemViews.
                        val stringArray = ArrayList<String>()
                        val mapping =
                            item.getMapping()!![saveValue]!!

                        for (optionId in mapping) {
                            val `object` = item.options[optionId]
                            if (`object` != null && `object`.toString().isNotEmpty()) {
                                stringArray.add(item.options[optionId].toString())
                            }
                        }

                        // Update the UI based on the item type
                        when (item.type) {
                            "autosuggestdropdown" -> {
                                // Update autocomplete
                                binder?.autoSuggest?.setText("")
                                // The autosuggest row gets a new adapter over the mapped labels.
                                // The TextWatcher attached in createItemViews still compares
                                // against the list it was created with.
                                if (binder != null) {
                                    val adapter = ArrayAdapter(
                                        binder.root.context,
                                        android.R.layout.simple_list_item_1,
                                        stringArray
                                    )
                                    binder.autoSuggest.setAdapter(adapter)
                                }
                            }

                            "dropdown" -> {
                                // The parent value for the new adapter is read again through
                                // getMappedValue, that is, from the first entry of this child's
                                // mapping path.
                                val parentValue = getMappedValue(item)

                                // Reset dropdown display
                                binder?.choice?.let { choice ->
                                    choice.text = choice.context?.getString(R.string.select)
                                        ?.let { androidx.core.view.s.M(it) }
                                }

                                // Requires that createItemViews stored a binding for this child.
                                // The non-null assertions fail on a child that has no row.
                                val menuDropDownAdapter =
                                    OptionsDropdownAdapter(
                                        binder?.choice?.context!!,
                                        item,
                                        parentValue,
                                        ArrayList()
                                    )

                                // A new popup, adapter and listeners replace the old ones. Later
                                // selections on this child go to ChildOptionClickListener, which
                                // also receives the parent item.
                                binder!!.choice.isEnabled = true

                                // Create popup using utility method
                                val popup = createDropdownPopup(
                                    binder.choice.context,
                                    binder.choice
                                )

                                popup.setAdapter(menuDropDownAdapter)

                                // Configure dismiss listener
                                popup.setOnItemClickListener(
                                    ChildOptionClickListener(
                                        popup,
                                        menuDropDownAdapter,
                                        parentValue,
                                        this,
                                        item,
                                        binder,
                                        optionsItems,
                                        optionsItem
                                    ))

                                // Set click listener
                                binder.choice.setOnClickListener(
                                    ActionClickListener(
                                        popup,
                                        binder,
                                        8
                                    )
                                )
                            }
                        }

                        // The child's own value was just removed, so its children are cleared and
                        // disabled in turn, down the whole chain.
                        updateDependentItems(optionsItems, item)
                    }
                }
            }
        }
    }

    /**
     * Save a value
     */
    fun saveValue(value: Any, id: String) {
        // Overwrites any value already stored under the same key.
        if (subscriptionDetails == null) {
            // Regular cart scenario
            CartV2.instance.customFields[id] = value
        } else {
            // Subscription scenario
            var subscriptionData = CartV2.instance.extraFields[subscriptionDetails.date]
            // The first save for a subscription date creates its map. The map is then written back
            // under that date so later reads find it.
            if (subscriptionData == null) {
                subscriptionData = HashMap()
            }
            subscriptionData[id] = value
            CartV2.instance.extraFields[subscriptionDetails.date] = subscriptionData
        }
    }

    /**
     * Holds the popup factory, which is also exposed to Java callers as a static method.
     */
    companion object {

        /**
         * Creates and configures a dropdown popup window for selection
         *
         * @param context The context
         * @param anchorView The view to anchor the dropdown to
         * @return Configured ListPopupWindow
         */
        @JvmStatic
        fun createDropdownPopup(context: Context, anchorView: TextView): ListPopupWindow {
            val popup = ListPopupWindow(context)
            // The anchor's width is read at call time, so an anchor not yet laid out contributes 0
            // and the popup is just the extra 120 dp wide.
            popup.width = anchorView.width + AppUtils.dpToPx(context, 120f).toInt()
            // A modal popup takes input focus, and a touch outside it dismisses it instead of
            // reaching the views behind.
            popup.isModal = true
            popup.setDropDownGravity(Gravity.START)
            popup.anchorView = anchorView
            popup.setBackgroundDrawable(
                ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.bg_grey_rounded, null
                )
            )
            return popup
        }
    }
}
