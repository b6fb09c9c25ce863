/*
 * Builds and runs the option list of a food item's customisation screen. It turns the submenu's
 * attributes into an ordered list of section headers, group headers, option rows and dividers, and
 * binds each option as a radio or checkbox row. Selections live in two stores that are passed in
 * and changed in place: a JSON object mapping each key to an array of chosen names, and a map from
 * the same keys to LinkedSubItems with food ids, food objects, types and quantities, where group
 * entries nest their own items. The check handlers first test the selection limits, then write
 * both stores with writeCartEntry followed by updateSubItems, or clear them with removeLinkedItem
 * followed by removeFromCart. After that they rebind the list and ask the SubMenuActivity to
 * reload. Section headers show a price that getTotalPrice computes from the stores, and option
 * rows add quantity steppers, accessibility announcements and allergen icons.
 */
package com.pririnex.daldazo.submenu

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.core.view.s
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.adapter.AllergenListAdapter
import com.pririnex.daldazo.adapter.AllergenSelectionAdapter
import com.pririnex.daldazo.adapter.DividerViewHolder2
import com.pririnex.daldazo.address_management.views.OptionCheckedChangeListener
import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.databinding.AllergensBaseBinding
import com.pririnex.daldazo.databinding.DividerBaseBinding
import com.pririnex.daldazo.databinding.LabelPairBinding
import com.pririnex.daldazo.databinding.SubMenuItemBindingBase
import com.pririnex.daldazo.databinding.SubMenuItemBindingBase2
import com.pririnex.daldazo.databinding.SummaryBindingBase
import com.pririnex.daldazo.models.menu.Allergen
import com.pririnex.daldazo.models.menu.FoodItem
import com.pririnex.daldazo.models.menu.LinkedSubItems
import com.pririnex.daldazo.models.menu.Options
import com.pririnex.daldazo.models.menu.SubMenu
import com.pririnex.daldazo.offers_loyalty.offer_and_reward.adapters.ActionClickListener
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.AppUtils
import com.pririnex.daldazo.utils.HintAccessibilityDelegate
import com.pririnex.daldazo.utils.ItemsCallback
import com.pririnex.daldazo.utils.announceAddedQuantity
import com.pririnex.daldazo.utils.announceItemRemoved

import org.json.JSONArray
import org.json.JSONObject

import java.util.TreeMap

/**
 * cartSubMenu and linkedCartSubMenu are held by reference and changed in place by every selection
 * method, so the caller that passed them in reads the current selection from them.
 * subMenuInterface must be a SubMenuActivity, because rebuildItems and both check handlers cast it
 * to call reloadSubMenu. When useDefaults is false, buildOptionRows preselects a group's default.
 * hidePrices stops both binders from printing any price.
 */
class SubMenuAdapter(
    val foodItem: FoodItem?,
    val subMenu: SubMenu?,
    val subMenuInterface: SubMenuListener,
    val cartSubMenu: JSONObject,
    @JvmField
    val linkedCartSubMenu: HashMap<String, ArrayList<LinkedSubItems>>,
    val useDefaults: Boolean,
    val hidePrices: Boolean,
    val allergenInterface: ItemsCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows in display order: SubMenuHeader, SubMenuGroupHeader, SubMenuItem and Divider objects,
     * and getItemViewType picks a layout from each entry's class. It must be declared above init,
     * because property initializers run in order and rebuildItems fills this list during
     * construction.
     */
    val items = ArrayList<Any>()
    /**
     * Starts as white. In init it is replaced by the location theme's button background when that
     * string parses as a colour; a malformed value throws inside the try, and the colour stays
     * white.
     */
    @JvmField
    var buttonBackgroundColor: Int = Color.WHITE

    // the screen the option rows report back to
    @JvmField
    val callback: SubMenuListener = subMenuInterface

    // the screen that shows an item's allergens
    @JvmField
    val allergenListener: ItemsCallback = allergenInterface

    // Position to announce for accessibility and whether a quantity was added there
    val initialFocus = Pair(-1, true)
    /**
     * Set to a checkbox row's position before a refresh. The next bind of that row announces its
     * checked state and any quantity change, then resets this to initialFocus so the announcement
     * happens only once. Its first value is -1, which matches no row position, so the reset value
     * announces nothing.
     */
    @JvmField
    var checkboxFocus = initialFocus
    /**
     * The same one-shot announcement marker for radio rows; it is consumed in the
     * SubmenuViewHolder branch of onBindViewHolder.
     */
    @JvmField
    var radioFocus = initialFocus

    companion object {

        fun getStateDescription(button: CompoundButton): String {
            // Produces the localised selected or unselected word from the button's current
            // isChecked. The binders append it to the option name to build the content description
            // of a row that has pending focus.
            return button.context.getString(
                if (button.isChecked) R.string.selected else R.string.unselected
            )
        }

        /**
         * Returns the entries of the user's allergen info whose keys are among
         * the allergens of the item's food object.
         */
        fun collectAllergenInfo(item: SubMenuItem): HashMap<String, Allergen> {
            // For example, allergens [milk, nuts] and user info holding milk and soy give a map
            // holding only milk. An item with no food object or no allergen list returns the empty
            // map at once.
            val result = HashMap<String, Allergen>()
            val allergenList = item.options?.foodobj?.allergens ?: return result

            for (allergenName in allergenList) {
                // A missing menu item, user or allergen info skips the current name. Because that
                // lookup does not depend on the name, every name is then skipped and the result
                // stays empty.
                val userAllergenInfo = CartV2.instance.menuItem
                    ?.user
                    ?.allergenInfo ?: continue

                // filterKeys with an equality test keeps at most the one entry keyed by this
                // allergen name, and putAll merges it into the result.
                val filtered = userAllergenInfo
                    .filterKeys { it == allergenName }
                    .map { (k, v) -> k to v }
                    .toMap()

                result.putAll(filtered)
            }

            return result
        }
    }
    /**
     * A single pool shared by the allergen icon lists of all option rows, so icon views can be
     * reused from one row's list in another's. It keeps up to 50 spare views of view type 1234.
     */
    val sharedViewPool = RecyclerView.RecycledViewPool().apply {
        setMaxRecycledViews(1234, 50)
    }
    /**
     * Marker row placed after each option group. getItemViewType gives it type 4, and it is bound
     * as a plain divider.
     */
    class Divider
    /**
     * Allergen details keyed by allergen id. It is refilled from CartV2's menu item each time a
     * row that shows allergen icons is bound.
     */
    var allergenImages: HashMap<String, Allergen> = hashMapOf()

    init {
        // Runs before the theme colour is read. By then the rows and any mandatory defaults are
        // already written into both stores, and the activity's reloadSubMenu has been called while
        // the adapter is still being constructed.
        rebuildItems()

        try {
            val buttonbackground = AppManager.holder.getInstance().location?.theme?.buttonbackground

            // Only a non-empty theme value is parsed; a null or empty one keeps the white default
            // without reaching parseColor.
            if (!buttonbackground.isNullOrEmpty()) {
                buttonBackgroundColor = Color.parseColor(buttonbackground)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Records a selection in cartSubMenu, the store that holds names only. Group rows are stored
     * under groupMainCategory by their mainCategory (the group name buildOptionRows gives them);
     * plain rows are stored under mainCategory by their subCategory. Single-choice cases overwrite
     * the array with one name, and multi-choice cases append to it. For example, a multi-choice
     * plain row Cheese under Toppings turns {Toppings:[Ham]} into {Toppings:[Ham, Cheese]}, while
     * a single-choice one replaces the array with [Cheese].
     */
    fun writeCartEntry(item: SubMenuItem) {
        val mainCategory = item.mainCategory
        val subCategory = item.subCategory
        val attribute = item.attribute
        val groupMainCategory = item.groupMainCategory
        val isGroupItem = item.isGroupItem
        val cart = cartSubMenu
        // Group rows branch first on their own rules and then on the section attribute looked up
        // in subMenu.attributes. Both must say single choice before the array can simply be
        // replaced.
        if (isGroupItem) {
            val subMenu = subMenu
            // The group's rules and the section's attribute are both single choice, so the section
            // can hold only this group name and the array is replaced rather than appended to.
            if (attribute != null && attribute.multiple == false && subMenu != null
                && subMenu.attributes?.get(groupMainCategory) != null
                && subMenu.attributes?.get(groupMainCategory)?.multiple == false
            ) {
                val subjects = JSONArray()
                subjects.put(0, mainCategory)

                cart.put(groupMainCategory, subjects)
            } else if (cart.has(groupMainCategory)) {
                var subjects = cart.getJSONArray(groupMainCategory)
                // Tested against the old array before that array may be swapped for an empty one
                // below.
                val exists = indexInCart(item) > -1
                // A single-choice section discards the earlier group names. The empty array then
                // takes this group's name through the length test on the next line, even if the
                // name had been present before.
                if (subMenu != null && subMenu.attributes?.get(groupMainCategory) != null
                    && subMenu.attributes?.get(groupMainCategory)?.multiple == false
                ) {
                    subjects = JSONArray()
                }
                // Appends only when the group name is missing or the array is empty. Choosing a
                // second option in the same group therefore does not list the group twice: [Dips]
                // stays [Dips] when another dip is added.
                if (!exists || subjects.length() == 0) subjects.put(subjects.length(), mainCategory)
                cart.put(groupMainCategory, subjects)
            } else {
                val subjects = JSONArray()
                subjects.put(0, mainCategory)
                cart.put(groupMainCategory, subjects)
            }
        } else if (attribute != null && attribute.multiple == false) {
            val subjects = JSONArray()
            subjects.put(0, subCategory)
            cart.put(mainCategory, subjects)
        } else if (cart.has(mainCategory)) {
            // Appends with no duplicate check. Only multi-choice plain rows reach this branch, and
            // onOptionChecked first checks that the row is not already in the linked store before
            // it calls this.
            val subjects = cart.getJSONArray(mainCategory)
            subjects.put(subjects.length(), subCategory)
        } else {
            val subjects = JSONArray()
            subjects.put(0, subCategory)
            cart.put(mainCategory, subjects)
        }
    }

    /**
     * Mirrors a selection into linkedCartSubMenu with the details the name store lacks: food id,
     * food object, option type and, for stepper rows, the quantity. It uses the same keys and the
     * same single- versus multi-choice rules as writeCartEntry. For an entry that is already
     * present it changes only the quantity. It is called after writeCartEntry on every accepted
     * new selection, and on its own when a stepper changes the count of an existing row.
     */
    fun updateSubItems(item: SubMenuItem, quantity: Int?) {
        val mainCategory = item.mainCategory
        val subCategory = item.subCategory
        val groupMainCategory = item.groupMainCategory
        val isGroupItem = item.isGroupItem
        // Food details come from extras[mainCategory][subCategory]. The !! chain below throws on
        // any missing link, and the catch then leaves foodid as an empty string, which every
        // branch turns into null. A stored foodid is therefore null or non-empty, never empty.
        val item2 = subMenu?.extras?.get(mainCategory)?.get(subCategory)?.foodobj
        var foodid: String? = ""
        try { foodid = subMenu!!.extras!!.get(mainCategory)!!.get(subCategory)!!.foodid } catch (e: Exception) {}
        val linkedCart = linkedCartSubMenu
        val attribute = item.attribute
        val options = item.options
        // Group rows are listed under groupMainCategory as one LinkedSubItems of type "group",
        // named after the group, whose items list holds the chosen options.
        if (isGroupItem) {
            val items = linkedCart[groupMainCategory] ?: ArrayList()
            if (attribute != null && attribute.multiple == false) {
                val items2 = ArrayList<LinkedSubItems>()
                val indexOfSubItem = indexOfLinkedItem(item)
                val exists = indexOfSubItem >= 0
                if (foodid != null && foodid.isEmpty()) foodid = null
                val type = options?.type
                // The quantity is kept only when rules.display equals "quantity" exactly, which is
                // case-sensitive here. Otherwise the entry stores null, and getTotalPrice counts
                // null as one unit.
                val linkedQty = if ("quantity".equals(options?.rules?.display)) quantity else null
                items2.add(LinkedSubItems(subCategory, foodid, item2, type, linkedQty))
                // When the group already exists, it keeps its place in the list but its items are
                // replaced by the new one-entry list, so a single-choice group drops its previous
                // pick.
                if (exists) {
                    linkedCart[groupMainCategory]!![indexOfSubItem].items = items2
                } else {
                    val groupItem = LinkedSubItems(mainCategory, null, null, "group", null, items2)
                    // When the section itself is single choice, any other group stored under the
                    // same key is dropped before this group is added.
                    if (subMenu?.attributes?.get(groupMainCategory)?.multiple == false) {
                        items.clear()
                    }
                    items.add(groupItem)
                    linkedCart[groupMainCategory] = items
                }
            } else {
                // Multi-choice group: a known group gets the option's quantity updated or the
                // option appended to its nested list; an unknown group is created around the
                // option.
                val indexOfSubItem2 = indexOfLinkedItem(item)
                if (indexOfSubItem2 >= 0) {
                    // If the group's items list is null, the new option goes into a fresh list
                    // that is not attached to the group.
                    val items3 = items[indexOfSubItem2].items ?: ArrayList()
                    val indexOfSubItem3 = indexOfSubItem(item)
                    if (indexOfSubItem3 >= 0) {
                        items3[indexOfSubItem3].quantity = quantity
                    } else {
                        if (foodid != null && foodid.isEmpty()) foodid = null
                        val type2 = options?.type
                        val linkedQty = if ("quantity".equals(options?.rules?.display)) quantity else null
                        items3.add(LinkedSubItems(subCategory, foodid, item2, type2, linkedQty))
                    }
                } else {
                    // The group is not listed yet, so it is created with this option as its only
                    // item and appended after any existing groups, unless the section is single
                    // choice.
                    val items4 = ArrayList<LinkedSubItems>()
                    if (foodid != null && foodid.isEmpty()) foodid = null
                    val type3 = options?.type
                    val linkedQty = if ("quantity".equals(options?.rules?.display)) quantity else null
                    items4.add(LinkedSubItems(subCategory, foodid, item2, type3, linkedQty))
                    val groupItem = LinkedSubItems(mainCategory, null, null, "group", null, items4)
                    if (subMenu?.attributes?.get(groupMainCategory)?.multiple == false) {
                        items.clear()
                    }
                    items.add(items.size, groupItem)
                    linkedCart[groupMainCategory] = items
                }
            }
        } else if (attribute != null && attribute.multiple == false) {
            val items5 = ArrayList<LinkedSubItems>()
            if (foodid != null && foodid.isEmpty()) foodid = null
            val type4 = options?.type
            val linkedQty = if ("quantity".equals(options?.rules?.display)) quantity else null
            items5.add(0, LinkedSubItems(subCategory, foodid, item2, type4, linkedQty))
            linkedCart[mainCategory] = items5
        } else if (linkedCart.containsKey(mainCategory)) {
            val items6 = linkedCart[mainCategory]!!
            val indexOfSubItem4 = indexOfLinkedItem(item)
            if (indexOfSubItem4 >= 0) {
                items6[indexOfSubItem4].quantity = quantity
            } else {
                if (foodid != null && foodid.isEmpty()) foodid = null
                val type5 = options?.type
                val linkedQty = if ("quantity".equals(options?.rules?.display)) quantity else null
                items6.add(LinkedSubItems(subCategory, foodid, item2, type5, linkedQty))
            }
        } else {
            // The first selection under this key starts the list.
            val items7 = ArrayList<LinkedSubItems>()
            if (foodid != null && foodid.isEmpty()) foodid = null
            val type6 = options?.type
            val linkedQty = if ("quantity".equals(options?.rules?.display)) quantity else null
            items7.add(0, LinkedSubItems(subCategory, foodid, item2, type6, linkedQty))
            linkedCart[mainCategory] = items7
        }
    }

    /**
     * Appends the rows for one option of an attribute. A plain option becomes a single SubMenuItem
     * that carries the attribute's rules. A group option becomes a group header, then one
     * SubMenuItem per entry carrying the group's own rules with isGroupItem set, then a Divider.
     * When useDefaults is false and the group is single choice, mandatory and has a default among
     * its items, the group and its default are also recorded in both stores, so the default row
     * binds as checked.
     */
    fun buildOptionRows(attrKey: String, optName: String, options: Options) {
        if (options.type == "group") {
            val defaultValues = options.rules?.defaultName
            if (options.rules?.multiple == false && options.rules?.ismand == true && !defaultValues.isNullOrEmpty()
                && options.items?.containsKey(defaultValues) == true && !useDefaults
            ) {
                // Appends the group name to the attribute's array, creating the array when it is
                // absent; the name is added even if it is already listed.
                var subjects = JSONArray()
                val cart = cartSubMenu
                if (!cart.has(attrKey)) {
                    subjects.put(0, optName)
                } else {
                    subjects = cart.getJSONArray(attrKey)
                    subjects.put(subjects.length(), optName)
                }
                cart.put(attrKey, subjects)
                val linkedItems = ArrayList<LinkedSubItems>()
                val linkedCart = linkedCartSubMenu
                // Copies the existing linked entries for this attribute, adds the group with its
                // default as the only item, and stores the copy back under the key. An empty food
                // id is stored as null, as in updateSubItems.
                if (linkedCart.containsKey(attrKey)) linkedItems.addAll(linkedCart[attrKey]!!)
                val option = options.items?.get(options.rules?.defaultName!!)
                val foodid = option?.foodid
                val foodId = if (foodid?.isEmpty() == true) null else foodid
                val item = option?.foodobj
                val defaults = options.rules?.defaultName!!
                val type = option?.type
                val defaultItems = ArrayList<LinkedSubItems>()
                defaultItems.add(LinkedSubItems(defaults, foodId, item, type))
                val groupItem = LinkedSubItems(optName, null, null, "group")
                groupItem.items = defaultItems
                linkedItems.add(groupItem)
                linkedCart[attrKey] = linkedItems
            }
            // The group header comes before its option rows and shows the group's description.
            items.add(SubMenuGroupHeader(optName, options.rules?.description))
            val optionList = options.list
            // Rows follow the group's list order when it has one; otherwise they follow the
            // iteration order of its items map.
            if (optionList != null && optionList.size > 0) {
                for (optionName in optionList) {
                    val option2 = options.items?.get(optionName)
                    items.add(SubMenuItem(optName, optionName, option2, options.rules, true, attrKey))
                }
            } else {
                val optionItems = options.items
                if (optionItems != null) {
                    for ((k, v) in optionItems) {
                        items.add(SubMenuItem(optName, k, v, options.rules, true, attrKey))
                    }
                }
            }
            // Separates this group from whatever follows. rebuildItems removes it again if it ends
            // up last in the section.
            items.add(Divider())
        } else {
            // Plain options take the attribute's rules, and the multiple flag in those rules later
            // selects the radio or checkbox layout.
            val attribute = subMenu?.attributes?.get(attrKey)
            items.add(SubMenuItem(attrKey, optName, options, attribute, false, ""))
        }
    }

    /**
     * Shows a dialog listing the given allergens in a two-column grid. Its continue button gets an
     * AllergenAction built from this adapter, the row, the button and the quantity; its cancel
     * button gets an ActionClickListener for the button. Errors during inflation or setup are
     * printed, and the dialog is not shown.
     */
    fun showAllergenDialog(
        allergenInfo: HashMap<String, Allergen>,
        item: SubMenuItem,
        button: CompoundButton,
        quantity: Int?
    ) {
        try {
            val context = button.context
            val binding = DataBindingUtil.inflate<AllergensBaseBinding>(
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                R.layout.allergen_alert_dialog_view,
                null,
                false
            )
            try {
                val recyclerView = binding.allergensRecyclerView
                recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
                // Sorting by allergen key gives the grid a stable order, which the HashMap's own
                // order does not guarantee.
                val sortedAllergens = allergenInfo.toList().sortedBy { it.first }
                recyclerView.adapter = AllergenSelectionAdapter(R.layout.item_user_selected_allergenc, sortedAllergens)
                val builder = androidx.appcompat.app.AlertDialog.Builder(context, R.style.AlertDialogTheme)
                builder.setView(binding.root)
                val dialog = builder.create()
                binding.continueButton.setOnClickListener(AllergenAction(dialog, button, this, item, quantity, 0))
                binding.cancelButton.setOnClickListener(ActionClickListener(button, dialog, 4))
                // Both flags are cleared, so the back key and touches outside the dialog do not
                // close it; only its two buttons can.
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        } catch (e3: Exception) {
            e3.printStackTrace()
        }
    }

    /**
     * Regenerates items from subMenu. For each key in subMenu.list it adds a section header,
     * writes any mandatory default into both stores, and then adds the option rows from
     * buildOptionRows. A null subMenu or list leaves items empty. It does not notify the adapter
     * itself (updateExtras calls notifyDataSetChanged afterwards), but it does tell the activity
     * to reload.
     */
    fun rebuildItems() {
        val result = items
        result.clear()
        val subMenu = subMenu
        if (subMenu != null) {
            var i = 0
            subMenu.list?.let { listOfAttributes ->
                while (i < listOfAttributes.size) {
                    val attrKey = listOfAttributes[i]
                    val options = subMenu.extras?.get(attrKey)
                    // subMenu.attributes is read with !!, so a submenu that has a list but no
                    // attributes throws here.
                    result.add(SubMenuHeader(attrKey, subMenu.attributes!![attrKey]?.description))
                    val defaultName = subMenu.attributes?.get(attrKey)?.defaultName
                    // A single-choice, mandatory attribute gets its default preselected when that
                    // default exists in extras and the name store has no entry for the key yet, so
                    // a selection already in cartSubMenu is kept. Unlike the group default in
                    // buildOptionRows, this runs whatever useDefaults is, and it replaces the
                    // key's linked list rather than appending to it.
                    if (subMenu.attributes?.get(attrKey)?.multiple == false
                        && subMenu.attributes?.get(attrKey)?.ismand == true && !defaultName.isNullOrEmpty()
                        && !cartSubMenu.has(attrKey) && subMenu.extras!![attrKey]?.containsKey(defaultName) == true
                    ) {
                        val subjects = JSONArray()
                        subjects.put(0, subMenu.attributes?.get(attrKey)?.defaultName)
                        cartSubMenu.put(attrKey, subjects)
                        val defaults = subMenu.attributes?.get(attrKey)?.defaultName!!
                        val foodid = subMenu.extras!![attrKey]?.get(defaults)?.foodid
                        val item = subMenu.extras!![attrKey]?.get(defaults)?.foodobj
                        val option2 = ArrayList<LinkedSubItems>()
                        // An empty food id is stored as null, matching updateSubItems.
                        val defaultValue = if (foodid?.isEmpty() == true) null else foodid
                        val type = subMenu.extras!![attrKey]!![defaults]?.type
                        option2.add(0, LinkedSubItems(defaults, defaultValue, item, type))
                        linkedCartSubMenu[attrKey] = option2
                    }

                    // The attribute's own list sets the option order. Names in that list that have
                    // no entry in extras are skipped. Without a list, every extras entry is used
                    // in the map's iteration order.
                    val attrList = subMenu.attributes?.get(attrKey)?.list
                    if (!attrList.isNullOrEmpty()) {
                        for (optionName in attrList) {
                            val option = options?.get(optionName)
                            if (option != null) {
                                buildOptionRows(attrKey, optionName, option)
                            }
                        }
                    } else if (options != null) {
                        for ((optionName, option) in options) {
                            buildOptionRows(attrKey, optionName, option)
                        }
                    }

                    // A section never ends with a divider
                    val resultLength = result.size
                    // For example, [Header, GroupHeader, A, B, Divider] loses its final Divider,
                    // so a divider never sits directly before the next section's header.
                    val listLength = result.size - 1
                    if (resultLength > 0 && listLength >= 0 && result[listLength] is Divider) {
                        result.removeAt(result.size - 1)
                    }
                    i++
                }
            }
        }
        (subMenuInterface as SubMenuActivity).reloadSubMenu()
    }

    /**
     * Every entry in items becomes exactly one row.
     */
    override fun getItemCount(): Int = items.size

    /**
     * Maps each row to a view type for onCreateViewHolder: 1 section header, 5 group header, 2
     * radio when the rules say multiple is false, 3 checkbox when they say true, and 4 divider.
     * Type 4 also catches any SubMenuItem whose rules or multiple flag is null.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when {
            item is SubMenuHeader -> 1
            item is SubMenuGroupHeader -> 5
            (item is SubMenuItem && item.attribute?.multiple == false) -> 2
            (item is SubMenuItem && item.attribute?.multiple == true) -> 3
            else -> 4
        }
    }

    /**
     * Position of the row's option name within its group's nested item list. It first finds the
     * group with indexOfLinkedItem and returns -1 when either the group or the option is absent.
     * It looks under groupMainCategory, so it is meaningful only for group rows.
     */
    fun indexOfSubItem(item: SubMenuItem): Int {
        val lookUp = linkedCartSubMenu[item.groupMainCategory] ?: ArrayList()
        val indexOfSubItem = indexOfLinkedItem(item)
        if (indexOfSubItem >= 0) {
            // A group whose items list is null is searched as an empty list, giving -1.
            for (z in (lookUp[indexOfSubItem].items ?: ArrayList()).indices) {
                if ((lookUp[indexOfSubItem].items ?: ArrayList())[z].name == item.subCategory) {
                    return z
                }
            }
        }
        return -1
    }

    // Price of the options selected in the section [attributeName].
    fun getTotalPrice(attributeName: String): Double {
        // extras and attributes are read with !!, so a subMenu without them throws here. The
        // section's extras map provides the option prices used below.
        val options = subMenu?.extras!![attributeName]
        val freeQuantity = subMenu!!.attributes!![attributeName]?.freeQuantity ?: 0

        val totalSelectedQty = linkedCartSubMenu[attributeName]?.sumOf { item ->
            if (item.type == "group") {
                item.items?.sumOf { it.quantity ?: 1 } ?: 0
            } else {
                item.quantity ?: 1
            }
        }

        // Returns 0.0 when the name store has no entry for this section, whatever the linked store
        // still holds.
        if (!cartSubMenu.has(attributeName)) return 0.0
        val selectedNames = linkedCartSubMenu[attributeName] ?: ArrayList()

        // Sums the quantities of plain entries only, counting a null quantity as one unit; entries
        // with quantities 2, null and 1 give 4.
        val plainSelectedQty = selectedNames.filter { it.type != "group" }.sumOf { it.quantity ?: 1 }

        // Meal deals price the whole section through AppUtils.linkedItemsPrice and skip the
        // free-quantity rules below.
        if (foodItem?.enableAsMealDeal == true) {
            return if (options != null) AppUtils.linkedItemsPrice(selectedNames, options) else 0.0
        }

        var total = 0.0

        // ── Top-level items ───────────────────────────────────────────────────
        if (freeQuantity > 0) {
            if (plainSelectedQty > freeQuantity) {
                total += (plainSelectedQty - freeQuantity) * (options?.get(selectedNames[0].name)?.price ?: 0.0)
            }
            if (options != null) total += AppUtils.linkedItemsPrice(selectedNames, options)
        } else {
            // No section allowance, so each plain entry is priced alone against its option's own
            // freeQuantity. An option at 0.50 with quantity 3 and one free unit adds (3 − 1) ×
            // 0.50 = 1.00 plus optionExtrasPrice; with no free units it adds 3 × 0.50 plus extras.
            selectedNames.forEach { item ->
                if (item.type == "group") return@forEach
                // Plain entries whose name is no longer in the section's extras add nothing.
                val opt = options?.get(item.name) ?: return@forEach
                val itemQty = item.quantity ?: 1
                val freeItemQty = opt.rules?.freeQuantity ?: 0
                when {
                    freeItemQty > 0 -> {
                        if (itemQty > freeItemQty) {
                            total += ((itemQty - freeItemQty) * (opt.price ?: 0.0))
                        }
                        total += AppUtils.optionExtrasPrice(selectedNames, opt)
                    }
                    else -> {
                        total += (itemQty * (opt.price ?: 0.0)) + AppUtils.optionExtrasPrice(selectedNames, opt)
                    }
                }
            }
        }

        // ── Group (nested) items ──────────────────────────────────────────────
        selectedNames.forEach { item ->
            if (item.type != "group") return@forEach
            // Group entries are looked up in the section's extras by group name, and their nested
            // items are priced from that group option's items map. With a group allowance, units
            // beyond it are charged at the price of the group's first nested item. For example,
            // three items of quantity 1 with two free and a first price of 0.75 add 0.75. Without
            // an allowance, each nested item adds price × quantity.
            val opt = options?.get(item.name)
            val groupTotalQty = item.items?.sumOf { it.quantity ?: 1 } ?: 0
            val groupFreeQty  = opt?.rules?.freeQuantity ?: 0
            when {
                groupFreeQty > 0 -> {
                    if (groupTotalQty > groupFreeQty) {
                        total += ((groupTotalQty - groupFreeQty) *
                                (opt?.items?.get(item.items!![0].name)?.price ?: 0.0))
                    }
                }
                else -> {
                    item.items?.forEach { sub ->
                        total += ((opt?.items!![sub.name]?.price ?: 0.0) * (sub.quantity ?: 1))
                    }
                }
            }
        }

        return total
    }

    /**
     * Names that should show as checked in this row's group or section. Group rows read the nested
     * item names of their group from the linked store, so their check state follows
     * linkedCartSubMenu. Plain rows read the name array in cartSubMenu. Both binders test the
     * row's subCategory against this set.
     */
    fun getSelectedNames(item: SubMenuItem): HashSet<String> {
        val isGroup = item.isGroupItem
        val mainCat = item.mainCategory
        val group = item.groupMainCategory
        val collectionKey = if (isGroup) group else mainCat
        val selected = HashSet<String>()

        // Only the group entry named after this row's group contributes, so options of other
        // groups in the same section are not included.
        if (isGroup) {
            val linkedCart = linkedCartSubMenu
            val items = linkedCart[group] ?: ArrayList()
            for (linkedItem in items) {
                if (linkedItem.name == mainCat) {
                    linkedItem.items?.forEach { selected.add(it.name) }
                }
            }
        } else if (cartSubMenu.has(collectionKey)) {
            // A missing key leaves the set empty, so every row of that section binds unchecked.
            val jsonArray = cartSubMenu.getJSONArray(collectionKey)
            for (i in 0 until jsonArray.length()) {
                selected.add(jsonArray.getString(i))
            }
        }
        return selected
    }

    /**
     * Position of the row's name in the name store: the group name in the array under
     * groupMainCategory for group rows, or the option name in the array under mainCategory for
     * plain rows. It returns -1 when the key is absent, the name is not found, or the JSON access
     * throws.
     */
    fun indexInCart(item: SubMenuItem): Int {
        val cartArray = cartSubMenu

        return try {
            val isGroup = item.isGroupItem

            val parentKey = if (isGroup) {
                item.groupMainCategory
            } else {
                item.mainCategory
            }

            val valueToMatch = if (isGroup) {
                item.mainCategory
            } else {
                item.subCategory
            }

            if (!cartArray.has(parentKey)) return -1

            val jsonArray = cartArray.getJSONArray(parentKey)

            var index = -1

            // Stops at the first match, so if a name is stored twice, the earlier index is
            // returned.
            for (i in 0 until jsonArray.length()) {
                val value = jsonArray.getString(i)
                if (value == valueToMatch) {
                    index = i
                    break
                }
            }

            index

        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
    }
    /**
     * The same lookup as indexInCart, but over linkedCartSubMenu: the index of the entry named
     * after the group (for group rows) or the option (for plain rows) under the matching key, or
     * -1. For group rows it finds the group entry, not the option inside it; indexOfSubItem goes
     * one level further.
     */
    fun indexOfLinkedItem(item: SubMenuItem): Int {
        val isGroup = item.isGroupItem

        val parentKey = if (isGroup) {
            item.groupMainCategory
        } else {
            item.mainCategory
        }

        val searchName = if (isGroup) {
            item.mainCategory
        } else {
            item.subCategory
        }

        val list = linkedCartSubMenu[parentKey] ?: ArrayList()

        for (i in list.indices) {
            if (list[i].name == searchName) {
                return i
            }
        }

        return -1
    }

    // Handles a checkbox option being checked or unchecked, enforcing the
    // maximum selection and quantity limits before updating the carts.
    fun onOptionChecked(item: SubMenuItem, button: CompoundButton, quantity: Int?, operationSource: String?) {
        // collectionKey is the store key, and category is the name used in alert text: the group
        // key and group name for group rows, and the attribute and option name for plain rows.
        val isGroupItem = item.isGroupItem
        val name = item.mainCategory
        val collectionKey = if (isGroupItem) item.groupMainCategory else item.mainCategory
        val category = if (isGroupItem) item.mainCategory else item.subCategory

        if (button.isChecked) {
            val rules = item.attribute
            // A missing limit becomes Int.MAX_VALUE, so an absent rule never blocks. max caps how
            // many distinct options may be chosen, maxQuantity caps the units across them, and the
            // option's own rules.maxQuantity caps the units of this one option.
            val maxItems = rules?.max ?: Int.MAX_VALUE
            val maxQuantity = rules?.maxQuantity ?: Int.MAX_VALUE
            val optionsGroup = item.options
            val subMenuMax = optionsGroup?.rules?.maxQuantity ?: Int.MAX_VALUE

            this.foodItem?.price
            if (indexOfLinkedItem(item) < 0) {
                if (optionsGroup?.foodobj != null) {
                    optionsGroup.foodobj?.price ?: 0.0
                }
                else {
                    optionsGroup?.price ?: 0.0
                }
            }
            for ((key, _) in linkedCartSubMenu) {
                getTotalPrice(key)
            }
            // Unit limit for the whole group or section. It is skipped for a "remove" operation,
            // so a stepper can always decrease. With maxQuantity 3 and plain entries of quantity 2
            // and 1, the total of 3 blocks any further check or increase.
            if (isGroupItem) {
                val indexOfLinkedItem = indexOfLinkedItem(item)
                if (indexOfLinkedItem >= 0) {
                    val totalSelected = linkedCartSubMenu[collectionKey]!![indexOfLinkedItem].items?.sumOf { it.quantity ?: 1 } ?: 0
                    if (operationSource != "remove" && totalSelected >= maxQuantity) {
                        AppUtils.showAlertWithAction(button.context,
                            String.format(s.M(button.context.getString(R.string.a_maximum_of_selected_item_for)), maxQuantity.toString()) + " " + category + ".",
                            RefreshClickListener(this, 0))
                        // A null quantity means a plain tap on the box, so the box is unchecked
                        // again; a stepper press leaves it checked. Returning here skips
                        // notifyDataSetChanged and reloadSubMenu; the alert receives a
                        // RefreshClickListener built with this adapter.
                        if (quantity == null) button.isChecked = false
                        return
                    }
                }
            } else {
                // For plain rows, the units of every plain entry in the section count toward the
                // limit, not only this option's units.
                val totalSelected = linkedCartSubMenu[collectionKey]?.filter { it.type != "group" }?.sumOf { it.quantity ?: 1 } ?: 0
                if (operationSource != "remove" && totalSelected >= maxQuantity) {
                    AppUtils.showAlertWithAction(button.context,
                        String.format(s.M(button.context.getString(R.string.a_maximum_of_selected_item_for)), maxQuantity.toString()) + " " + collectionKey + ".",
                        RefreshClickListener(this, 1))
                    if (quantity == null) button.isChecked = false
                    return
                }
            }
            // Per-option unit limit, checked against the requested quantity; a null quantity
            // counts as 0 and never trips it.
            if ((quantity ?: 0) > subMenuMax) {
                AppUtils.showAlertWithAction(button.context,
                    String.format(s.M(button.context.getString(R.string.a_maximum_of_selected_item_for)), subMenuMax.toString()) + " " + category + ".",
                    RefreshClickListener(this, 2))
                if (quantity == null) button.isChecked = false
                return
            }
            // A key already present in the name store means this section or group has selections,
            // so the row may already be stored. Otherwise this is the first write for the key.
            if (cartSubMenu.has(collectionKey)) {
                // ── Subsequent selection ──────────────────────────────────────
                val isInCart = if (isGroupItem) indexOfSubItem(item) >= 0 else indexOfLinkedItem(item) >= 0
                // For group rows the option must already be in its group's nested list, and for
                // plain rows in the section's linked list. An existing row can only have its
                // quantity changed.
                if (isInCart) {
                    // Only stepper rows (display "quantity" in any case) update an existing entry.
                    // Ticking an already stored plain row changes neither store but still rebinds
                    // the list below.
                    if ("quantity".equals(optionsGroup?.rules?.display, ignoreCase = true)) {
                        val maxQuantity2 = rules?.maxQuantity ?: Int.MAX_VALUE
                        val maxQuantity3 = optionsGroup?.rules?.maxQuantity ?: Int.MAX_VALUE
                        if ((quantity ?: 0) > maxQuantity2) {
                            AppUtils.showAlertDialog(button.context, "", String.format(s.M(button.context.getString(R.string.a_maximum_of_selected_item_for)), maxQuantity2.toString()) + " " + name + ".")
                            return
                        }
                        if ((quantity ?: 0) > maxQuantity3) {
                            AppUtils.showAlertDialog(button.context, "", String.format(s.M(button.context.getString(R.string.a_maximum_of_selected_item_for)), maxQuantity3.toString()) + " " + name + ".")
                            return
                        }
                        // Called without writeCartEntry, because the name is already stored and
                        // only the linked quantity changes.
                        updateSubItems(item, quantity)
                    }
                } else {
                    // ── New option in an existing category ────────────────────
                    if (isGroupItem) {
                        // Distinct-option limit: a group already holding exactly maxItems options,
                        // or a section holding exactly maxItems plain entries, refuses a new
                        // option and unchecks the box first. A max of 0 or less disables this
                        // check.
                        if (maxItems > 0) {
                            val indexOfLinkedItem2 = indexOfLinkedItem(item)
                            if (indexOfLinkedItem2 >= 0 && linkedCartSubMenu[collectionKey]!![indexOfLinkedItem2].items != null && linkedCartSubMenu[collectionKey]!![indexOfLinkedItem2].items?.size == maxItems) {
                                button.isChecked = false
                                AppUtils.showAlertWithAction(button.context,
                                    String.format(s.M(button.context.getString(R.string.a_maximum_of_selected_item_for)), maxItems.toString()) + " " + category + ".",
                                    RefreshClickListener(this, 3))
                                return
                            }
                        }
                    } else if (maxItems > 0 && (linkedCartSubMenu[collectionKey]?.filter { it.type != "group" }?.size ?: 0) == maxItems) {
                        button.isChecked = false
                        AppUtils.showAlertWithAction(button.context,
                            String.format(s.M(button.context.getString(R.string.a_maximum_of_selected_item_for)), maxItems.toString()) + " " + collectionKey + ".",
                            RefreshClickListener(this, 4))
                        return
                    }

                    // The name store is written before the linked store. writeCartEntry reads only
                    // cartSubMenu, while updateSubItems adds the food details and quantity.
                    writeCartEntry(item)
                    updateSubItems(item, quantity)
                }
            } else {
                // ── First entry for this category ─────────────────────────────
                writeCartEntry(item)
                // Both stores get their first entry for the key here, subject to the same limits
                // checked above.
                updateSubItems(item, quantity)
            }
        } else {
            // ── Deselection ───────────────────────────────────────────────────
            removeLinkedItem(item)
            // Must run after removeLinkedItem. For a multi-choice group, removeFromCart drops the
            // group name only once indexOfLinkedItem no longer finds the group, which happens when
            // removing the group's last option has emptied and removed it. For example, unchecking
            // Mayo, the only dip chosen, removes the Dips group from the linked store and then
            // Dips from the name array.
            removeFromCart(item)
        }
        // Reached only when a selection was accepted or a deselection applied. Every row is
        // rebound, so check marks, steppers and the section price follow the stores, and the
        // activity is asked to reload.
        notifyDataSetChanged()
        (subMenuInterface as SubMenuActivity).reloadSubMenu()
    }

    // Handles a radio option being checked or unchecked. An option named
    // "None" is never written to or removed from the carts.
    fun onRadioChecked(item: SubMenuItem, button: CompoundButton, quantity: Int?, operationSource: String?) {
        val isGroupItem = item.isGroupItem
        // For plain radio rows the option name is compared with "None"; for group rows it is the
        // group name.
        val category = if (!isGroupItem) item.subCategory else item.mainCategory
        val collectionKey = if (isGroupItem) item.groupMainCategory else item.mainCategory

        if (button.isChecked) {
            if (!category.equals("None", ignoreCase = true)) {
                val rules = item.attribute
                val maxQuantity = rules?.maxQuantity ?: Int.MAX_VALUE
                val optionsGroup = item.options
                val subMenuMax = optionsGroup?.rules?.maxQuantity ?: Int.MAX_VALUE

                this.foodItem?.price
                if (indexOfLinkedItem(item) < 0) {
                    if (optionsGroup?.foodobj != null) {
                        optionsGroup.foodobj?.price ?: 0.0
                    } else {
                        optionsGroup?.price ?: 0.0
                    }
                }
                for ((key, _) in linkedCartSubMenu) {
                    getTotalPrice(key)
                }

                // ── Guard: maximum quantity for this specific item ────────────
                if (isGroupItem) {
                    // The unit guard applies only when this row is already linked, so a first pick
                    // is never blocked by it. Unlike the checkbox path, the alert has no refresh
                    // action and the button's checked state is left as it is.
                    val indexOfLinkedItem = indexOfLinkedItem(item)
                    if (indexOfLinkedItem >= 0) {
                        val totalSelected = linkedCartSubMenu[collectionKey]!![indexOfLinkedItem].items?.sumOf { it.quantity ?: 1 } ?: 0
                        if (indexOfLinkedItem(item) >= 0 && operationSource != "remove" && totalSelected >= maxQuantity) {
                            AppUtils.showAlertDialog(button.context, "", String.format(s.M(button.context.getString(R.string.a_maximum_of_selected_item_for)), maxQuantity.toString()) + " " + category + ".")
                            return
                        }
                    }
                } else {
                    val totalSelected = linkedCartSubMenu[collectionKey]?.filter { it.type != "group" }?.sumOf { it.quantity ?: 1 } ?: 0
                    if (indexOfLinkedItem(item) >= 0 && operationSource != "remove" && totalSelected >= maxQuantity) {
                        AppUtils.showAlertDialog(button.context, "", String.format(s.M(button.context.getString(R.string.a_maximum_of_selected_item_for)), maxQuantity.toString()) + " " + collectionKey + ".")
                        return
                    }
                }

                // ── Guard: quantity limit for radio ───────────────────────────
                if ((quantity ?: 0) > subMenuMax) {
                    AppUtils.showAlertDialog(button.context, "", String.format(s.M(button.context.getString(R.string.a_maximum_of_selected_item_for)), subMenuMax.toString()) + " " + category + ".")
                    return
                }
                // There is no separate branch for an existing entry. For single-choice rows,
                // writeCartEntry replaces the stored choice and updateSubItems replaces or updates
                // the linked entry, so this same call also applies a stepper's new quantity.
                writeCartEntry(item)
                updateSubItems(item, quantity)
            }
        } else {
            // A deselection is applied only when the key has an entry in the name store.
            // removeLinkedItem runs first for the same reason as in onOptionChecked.
            if (cartSubMenu.has(collectionKey) && !category.equals("None", ignoreCase = true)) {
                removeLinkedItem(item)
                removeFromCart(item)
            }
        }
        notifyDataSetChanged()
        (subMenuInterface as SubMenuActivity).reloadSubMenu()
    }
    /**
     * Binds each row according to its holder class, and each branch casts the row to the type its
     * view type implies. The two option branches follow the same steps: detach the change
     * listener, set the label and checked state from the stores, show either a quantity stepper or
     * the plain button, handle a pending announcement, attach a new listener, and then render
     * allergen icons.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val hidePrice = hidePrices
        when (holder) {
            is HeaderViewHolder -> {
                val header = item as SubMenuGroupHeader
                val description = header.description

                // A group without a description hides its value line, so a recycled view does not
                // keep another group's text.
                holder.binding.valueView.visibility =
                    if (description.isNullOrEmpty()) View.GONE else View.VISIBLE
                if (!description.isNullOrEmpty()) {
                    holder.binding.valueView.text = AppUtils.formatText(description)
                }
                holder.binding.labelView.text = AppUtils.formatText(header.name)
            }
            is TintedViewHolder -> {
                val summaryItem = item as SubMenuHeader
                val currentSubMenu = subMenu

                // A section whose key has no extras hides its description and buttons, and its
                // title is not set in that case.
                if (currentSubMenu?.extras != null && currentSubMenu.extras!!.containsKey(summaryItem.name)) {
                    holder.binding.labelTextView.visibility = View.VISIBLE
                    holder.binding.buttonsLayout.visibility = View.VISIBLE

                    val description = summaryItem.description
                    if (!description.isNullOrEmpty()) {
                        holder.binding.labelTextView.visibility = View.VISIBLE
                        holder.binding.labelTextView.text = AppUtils.formatText(description)
                    } else {
                        holder.binding.labelTextView.visibility = View.GONE
                    }

                    holder.binding.titleTextView.text = AppUtils.formatText(summaryItem.name)
                    // The section price is shown only when it is nonzero. A negative total is
                    // formatted from its absolute value through a different formatter than a
                    // positive one, and 0.0 leaves the text empty. With hidePrices set, the value
                    // text is not touched.
                    val totalPrice = getTotalPrice(summaryItem.name)
                    var priceString = ""
                    if (totalPrice != 0.0) {
                        if (totalPrice < 0.0) {
                            priceString = s.C(AppUtils.formatPrice(Math.abs(totalPrice)))
                        } else {
                            priceString = s.D(AppUtils.formatPrice(totalPrice), null, false, 3)
                        }
                    }
                    if (!hidePrice) {
                        holder.binding.valueTextView.text = priceString
                    }
                } else {
                    holder.binding.labelTextView.visibility = View.GONE
                    holder.binding.buttonsLayout.visibility = View.GONE
                }
            }
            is CheckBoxOptionViewHolder -> {
                val submenuItem = item as SubMenuItem
                val options = submenuItem.options

                var imageUrl = options?.imageurl
                var price = options?.price
                val key = submenuItem.subCategory
                var label = AppUtils.formatText(key)

                // An option linked to a food item (both the food id and the food object present)
                // shows that food's name, price and image instead of its own; foodname is read
                // with !! here.
                if (options?.foodid != null && options.foodobj != null) {
                    label = AppUtils.formatText(options.foodobj!!.foodname!!)
                    price = options.foodobj!!.price
                    imageUrl = options.foodobj!!.imageurl
                }

                // A price is appended in parentheses only when prices are not hidden globally or
                // on the option, the price is nonzero, and the food item is not a meal deal
                // (enableAsMealDeal null or false). A negative price is shown from its absolute
                // value through a different formatter.
                if (!hidePrice) {
                    if (price != null && price != 0.0) {
                        if (options?.hidePrice != true
                            && (foodItem?.enableAsMealDeal == null || foodItem?.enableAsMealDeal == false)) {
                            if (price < 0.0) {
                                label += " (${s.C(AppUtils.formatPrice(Math.abs(price)))})"
                            } else {
                                label += " (${s.D(AppUtils.formatPrice(price), null, false, 3)})"
                            }
                        }
                    }
                }

                // Clearing the listener first stops the isChecked set below from reaching
                // onOptionChecked through a listener a recycled holder still carries, which would
                // write to the stores during binding.
                holder.binding.optionCheckBox.setOnCheckedChangeListener(null)
                holder.binding.optionCheckBox.text = label
                holder.binding.quantityText.text = label
                // The DRS layout is hidden first and only passed to AppUtils.showDrsDetails when
                // the food has a DRS label, so a recycled view does not keep another row's
                // details.
                holder.binding.drsLayout.visibility = View.GONE

                if (options?.foodobj?.extras?.drsDetails?.label != null) {
                    AppUtils.showDrsDetails(
                        options.foodobj?.extras?.drsDetails?.label,
                        holder.binding.drsLayout,
                        holder.binding.allergenBinding.d as ImageView,
                        holder.binding.allergenBinding.c as TextView
                    )
                }

                // A bold typeface marks selected rows on both the checkbox and the stepper label.
                val isSelected = getSelectedNames(submenuItem).contains(key)
                holder.binding.optionCheckBox.isChecked = isSelected
                if (isSelected) {
                    holder.binding.optionCheckBox.setTypeface(Typeface.DEFAULT_BOLD)
                    holder.binding.quantityText.setTypeface(Typeface.DEFAULT_BOLD)
                } else {
                    holder.binding.optionCheckBox.setTypeface(Typeface.DEFAULT)
                    holder.binding.quantityText.setTypeface(Typeface.DEFAULT)
                }

                // The stepper replaces the checkbox only for a selected item-type option whose
                // rules display a quantity; both strings are compared without regard to case.
                val displayType = options?.rules?.display
                if (displayType != null && "quantity".equals(displayType, ignoreCase = true)
                    && "item".equals(options.type, ignoreCase = true) && isSelected) {
                    holder.binding.displayGroup.visibility = View.VISIBLE
                    holder.binding.optionCheckBox.visibility = View.GONE
                    val cartIndex = indexOfLinkedItem(submenuItem)
                    // Group rows take the quantity from their option inside the group, and plain
                    // rows from their own entry. getOrNull turns a -1 index into null, and a
                    // missing or null quantity is shown as 1.
                    val quantityItem = if (submenuItem.isGroupItem) linkedCartSubMenu[submenuItem.groupMainCategory]?.getOrNull(cartIndex)?.items?.getOrNull(indexOfSubItem(submenuItem)) else linkedCartSubMenu[submenuItem.mainCategory]?.getOrNull(cartIndex)
                    val qty = quantityItem?.quantity ?: 1
                    holder.binding.amountText.text = qty.toString()

                    // A pending focus on this row announces the new quantity; the pair's second
                    // value picks the added form when true and the removed form when false.
                    if (checkboxFocus.first == position && foodItem != null) {
                        if (checkboxFocus.second) {
                            announceAddedQuantity(holder.binding.addImageView, foodItem, qty, key)
                        } else {
                            announceItemRemoved(holder.binding.removeImageView, foodItem, qty, key)
                        }
                    }

                    // The stepper buttons get listeners that carry this row's position; the last
                    // argument is 0 on the add button and 1 on the remove button.
                    holder.binding.addImageView.setOnClickListener(OptionCheckBoxClickListener(this, submenuItem, holder.binding, position, 0))
                    holder.binding.removeImageView.setOnClickListener(OptionCheckBoxClickListener(this, submenuItem, holder.binding, position, 1))
                } else {
                    holder.binding.displayGroup.visibility = View.GONE
                    holder.binding.optionCheckBox.visibility = View.VISIBLE
                }

                // The state is read after isChecked was set above, so the spoken text matches the
                // stores. The zero-delay post sends the announcement after the current bind, and
                // resetting checkboxFocus keeps it from repeating on later binds.
                if (checkboxFocus.first == position) {
                    val desc = "$key ${getStateDescription(holder.binding.optionCheckBox)}"
                    holder.binding.optionCheckBox.contentDescription = desc
                    holder.binding.optionCheckBox.postDelayed(Runnable {
                        holder.binding.optionCheckBox.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
                    }, 0L)
                    ViewCompat.setAccessibilityDelegate(holder.binding.optionCheckBox, HintAccessibilityDelegate(label as Any))
                    checkboxFocus = initialFocus
                }
                // The bonappetit flavour hides option images; other flavours pass the image view
                // and imageUrl to a_2.z.
                if (AppUtils.getAppFlavor() == "bonappetit") holder.binding.subMenuItemImageView.visibility = View.GONE else io.opencensus.internal.a_2.z(holder.binding.subMenuItemImageView, imageUrl, 0)

                // Attached after every field is set, so only changes made by the user reach the
                // handlers.
                holder.binding.optionCheckBox.setOnCheckedChangeListener(
                    OptionCheckedChangeListener(this, submenuItem, position, holder.binding, 2))
                // ── Allergen display ──────────────────────────────────────────
                val imgDescription  = holder.binding.optionDescriptionTextView
                val imgAllRecView   = holder.binding.allergenRecyclerView
                // Allergen icons appear only when the food has allergens, the location does not
                // set hideAllergensContent to true (a missing location, settings or extras counts
                // as not hiding), and the food court constants set displayAllergensForNonMainitems
                // to true.
                val hasSafe = options?.foodobj?.allergens?.isNotEmpty() == true

                if (hasSafe) {
                    val appLocation     = AppManager.holder.getInstance().location
                    val generalSettings = appLocation?.generalsettings
                    val frontendExtras  = generalSettings?.frontendExtras
                    if (appLocation == null || generalSettings == null || frontendExtras == null || frontendExtras.hideAllergensContent != true) {
                        val mainitems = AppManager.holder.getInstance().foodCourtList
                        if (mainitems != null) {
                            if (mainitems.extras != null) {
                                if (mainitems.extras!!.constants != null) {
                                    if (mainitems.extras!!.constants!!.displayAllergensForNonMainitems == true) {

                                        allergenImages = CartV2.instance.menuItem?.allergenimages ?: hashMapOf()

                                        val frontendExtras = AppManager.holder.getInstance().location
                                            ?.generalsettings
                                            ?.frontendExtras

                                        // The location's allergen title is used when it is not
                                        // blank, otherwise the allergen_contents string. The
                                        // bonappetit flavour hides this title but still shows the
                                        // icons.
                                        val allergenTitle = AppUtils.formatText(frontendExtras?.allergensContentTitle)

                                        imgDescription.text =
                                            allergenTitle.takeIf { !it.isNullOrBlank() }
                                                ?: holder.binding.root.context.getString(
                                                    R.string.allergen_contents
                                                )

                                        val isBonAppetit =
                                            AppUtils.getAppFlavor() == "bonappetit"

                                        imgDescription.visibility =
                                            if (isBonAppetit) View.GONE
                                            else View.VISIBLE

                                        imgAllRecView.visibility = View.VISIBLE

                                        val allergenImagesList = ArrayList<String>()

                                        val allergenObjects = ArrayList<Allergen>()

                                        // Only allergens that have an image are shown
                                        for (allergenId in options?.foodobj?.allergens!!) {
                                            // Ids with no entry in allergenImages are skipped as
                                            // well. Sorting by URL keeps the icon order the same
                                            // across binds.
                                            val allergen = allergenImages[allergenId]
                                            if (allergen?.imageurl?.isNotBlank() == true) {
                                                allergenObjects.add(allergen)
                                            }
                                        }
                                        allergenImagesList.addAll(
                                            allergenObjects
                                                .sortedBy { it.imageurl }
                                                .map { it.imageurl ?: "" }
                                        )

                                        // A new flexbox manager on each bind wraps the icons left
                                        // to right into rows, and the shared pool lets icon views
                                        // move between different rows' lists.
                                        val layoutManager = FlexboxLayoutManager(holder.binding.root.context)
                                            .apply {
                                                flexDirection = FlexDirection.ROW
                                                justifyContent = JustifyContent.FLEX_START
                                                recycleChildrenOnDetach = true
                                            }

                                        imgAllRecView.layoutManager = layoutManager
                                        imgAllRecView.setRecycledViewPool(sharedViewPool)
                                        imgAllRecView.adapter = AllergenListAdapter(
                                            holder.binding.root.context,
                                            allergenImagesList,
                                            AllergenLoadAction(submenuItem, this, 1)
                                        )
                                        // Returning here skips the two lines below that hide the
                                        // allergen views. Every other path reaches them, so a
                                        // recycled row does not show another option's icons.
                                        return
                                    }
                                }
                            }
                        }
                    }
                }

                imgDescription.visibility = View.GONE
                imgAllRecView.visibility = View.GONE
            }
            is SubmenuViewHolder -> {
                // Mirrors the checkbox branch for radio rows; the differences are noted where they
                // occur.
                val submenuItem = item as SubMenuItem
                val options = submenuItem.options

                var imageUrl = options?.imageurl
                var price = options?.price
                val key = submenuItem.subCategory
                var label = AppUtils.formatText(key)

                if (options?.foodid != null && options.foodobj != null) {
                    // Unlike the checkbox branch, a null result from formatText gives an empty
                    // label here.
                    label = AppUtils.formatText(options.foodobj?.foodname) ?: ""
                    price = options.foodobj?.price
                    imageUrl = options.foodobj?.imageurl
                }

                if (!hidePrice) {
                    if (price != null && price != 0.0) {
                        if (options?.hidePrice != true
                            && (foodItem?.enableAsMealDeal == null || foodItem?.enableAsMealDeal == false)) {
                            if (price < 0.0) {
                                label += " (${s.C(AppUtils.formatPrice(Math.abs(price)))})"
                            } else {
                                label += " (${s.D(AppUtils.formatPrice(price), null, false, 3)})"
                            }
                        }
                    }
                }

                // Detaching first stops the isChecked set below from firing onRadioChecked through
                // a listener the recycled holder still carries.
                holder.binding.optionRadioButton.setOnCheckedChangeListener(null)
                holder.binding.optionRadioButton.text = label
                holder.binding.quantityTextView.text = label
                if (AppUtils.getAppFlavor() == "bonappetit") holder.binding.subMenuItemImageView.visibility = View.GONE else io.opencensus.internal.a_2.z(holder.binding.subMenuItemImageView, imageUrl, 0)
                holder.binding.drsLayout.visibility = View.GONE

                if (options?.foodobj?.extras?.drsDetails?.label != null) {
                    AppUtils.showDrsDetails(
                        options.foodobj?.extras?.drsDetails?.label,
                        holder.binding.drsLayout,
                        holder.binding.allergenDetailsLayout.d as ImageView,
                        holder.binding.allergenDetailsLayout.c as TextView
                    )
                }

                // The radio's checked state comes from the same getSelectedNames lookup as the
                // checkbox's.
                val isSelected = getSelectedNames(submenuItem).contains(key)
                holder.binding.optionRadioButton.isChecked = isSelected
                if (isSelected) {
                    holder.binding.optionRadioButton.setTypeface(Typeface.DEFAULT_BOLD)
                    holder.binding.quantityTextView.setTypeface(Typeface.DEFAULT_BOLD)
                } else {
                    holder.binding.optionRadioButton.setTypeface(Typeface.DEFAULT)
                    holder.binding.quantityTextView.setTypeface(Typeface.DEFAULT)
                }

                // Same stepper conditions as the checkbox branch: a selected item-type option
                // whose rules display a quantity.
                val displayType = options?.rules?.display
                if (displayType != null && "quantity".equals(displayType, ignoreCase = true)
                    && "item".equals(options.type, ignoreCase = true) && isSelected) {
                    holder.binding.displayQuantityGroup.visibility = View.VISIBLE
                    holder.binding.optionRadioButton.visibility = View.GONE
                    // The quantity comes from the first entry under mainCategory, which for a
                    // single-choice section is the one stored choice; it defaults to 1.
                    val quantityList = linkedCartSubMenu[submenuItem.mainCategory]
                    val qty = quantityList?.get(0)?.quantity ?: 1
                    holder.binding.drsAmountTextView.text = qty.toString()

                    if (radioFocus.first == position && foodItem != null) {
                        if (radioFocus.second) {
                            announceAddedQuantity(holder.binding.addImageView, foodItem, qty, key)
                        } else {
                            announceItemRemoved(holder.binding.removeImageView, foodItem, qty, key)
                        }
                    }

                    // The last argument is 0 on the add button and 1 on the remove button, as in
                    // the checkbox branch.
                    holder.binding.addImageView.setOnClickListener(OptionRadioClickListener(this, submenuItem, holder.binding, position, 0))
                    holder.binding.removeImageView.setOnClickListener(OptionRadioClickListener(this, submenuItem, holder.binding, position, 1))
                } else {
                    holder.binding.displayQuantityGroup.visibility = View.GONE
                    holder.binding.optionRadioButton.visibility = View.VISIBLE
                }

                // A one-shot announcement like the checkbox one, consuming radioFocus instead.
                if (radioFocus.first == position) {
                    val desc = "$key ${getStateDescription(holder.binding.optionRadioButton)}"
                    holder.binding.optionRadioButton.contentDescription = desc
                    holder.binding.optionRadioButton.postDelayed(Runnable {
                        holder.binding.optionRadioButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
                    }, 0L)
                    ViewCompat.setAccessibilityDelegate(holder.binding.optionRadioButton, HintAccessibilityDelegate(label as Any))
                    radioFocus = initialFocus
                }
                // Attached only after every field is set, so the bind itself does not trigger
                // onRadioChecked.
                holder.binding.optionRadioButton.setOnCheckedChangeListener(
                    OptionCheckedChangeListener(this, submenuItem, position, holder.binding, 1))

                // ── Allergen display ──────────────────────────────────────────
                val imgDescription = holder.binding.optionDescriptionTextView
                val imgAllRecView  = holder.binding.allergenRecyclerView
                val hasSafe = options?.foodobj?.allergens?.isNotEmpty() == true

                // Same allergen conditions as the checkbox branch; only the last argument of the
                // load action differs.
                if (hasSafe) {
                    val appLocation     = AppManager.holder.getInstance().location
                    val generalSettings = appLocation?.generalsettings
                    val frontendExtras  = generalSettings?.frontendExtras
                    if (appLocation == null || generalSettings == null || frontendExtras == null || frontendExtras.hideAllergensContent != true) {
                        val mainitems = AppManager.holder.getInstance().foodCourtList
                        if (mainitems != null) {
                            if (mainitems.extras != null) {
                                if (mainitems.extras!!.constants != null) {
                                    if (mainitems.extras!!.constants!!.displayAllergensForNonMainitems == true) {

                                        allergenImages = CartV2.instance.menuItem?.allergenimages ?: hashMapOf()

                                        val frontendExtras = AppManager.holder.getInstance().location
                                            ?.generalsettings
                                            ?.frontendExtras

                                        val allergenTitle = AppUtils.formatText(frontendExtras?.allergensContentTitle)

                                        imgDescription.text =
                                            allergenTitle.takeIf { !it.isNullOrBlank() }
                                                ?: holder.binding.root.context.getString(
                                                    R.string.allergen_contents
                                                )

                                        val isBonAppetit =
                                            AppUtils.getAppFlavor() == "bonappetit"

                                        imgDescription.visibility =
                                            if (isBonAppetit) View.GONE
                                            else View.VISIBLE

                                        imgAllRecView.visibility = View.VISIBLE

                                        val allergenImagesList = ArrayList<String>()

                                        val allergenObjects = ArrayList<Allergen>()

                                        // Only allergens that have an image are shown
                                        for (allergenId in options?.foodobj?.allergens!!) {
                                            val allergen = allergenImages[allergenId]
                                            if (allergen?.imageurl?.isNotBlank() == true) {
                                                allergenObjects.add(allergen)
                                            }
                                        }
                                        allergenImagesList.addAll(
                                            allergenObjects
                                                .sortedBy { it.imageurl }
                                                .map { it.imageurl ?: "" }
                                        )

                                        val layoutManager = FlexboxLayoutManager(holder.binding.root.context)
                                            .apply {
                                                flexDirection = FlexDirection.ROW
                                                justifyContent = JustifyContent.FLEX_START
                                                recycleChildrenOnDetach = true
                                            }

                                        imgAllRecView.layoutManager = layoutManager
                                        imgAllRecView.setRecycledViewPool(sharedViewPool)
                                        imgAllRecView.adapter = AllergenListAdapter(
                                            holder.binding.root.context,
                                            allergenImagesList,
                                            AllergenLoadAction(submenuItem, this, 0)
                                        )
                                        return
                                    }
                                }
                            }
                        }
                    }
                }

                imgDescription.visibility = View.GONE
                imgAllRecView.visibility  = View.GONE
            }
        }
    }

    /**
     * Inflates the data-bound layout for each view type that getItemViewType returns. Only the
     * section header holder also receives this adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            5 -> { // TYPE_GROUP_LABEL
                val binding = DataBindingUtil.inflate<LabelPairBinding>(
                    LayoutInflater.from(parent.context), R.layout.list_submenu_group_header, parent, false)
                return HeaderViewHolder(binding)
            }
            // Section headers show the section's title, description and total price.
            1 -> { // TYPE_HEADER
                val binding = DataBindingUtil.inflate<SummaryBindingBase>(
                    LayoutInflater.from(parent.context), R.layout.list_submenu_header, parent, false)
                return TintedViewHolder(this, binding)
            }
            2 -> { // TYPE_RADIO
                val binding = DataBindingUtil.inflate<SubMenuItemBindingBase2>(
                    LayoutInflater.from(parent.context), R.layout.list_food_customize_radio_button, parent, false)
                return SubmenuViewHolder(binding)
            }
            3 -> { // TYPE_CHECKBOX
                val binding = DataBindingUtil.inflate<SubMenuItemBindingBase>(
                    LayoutInflater.from(parent.context), R.layout.list_food_customize_checkbox, parent, false)
                return CheckBoxOptionViewHolder(binding)
            }
            4 -> { // TYPE_DIVIDER
                val binding = DataBindingUtil.inflate<DividerBaseBinding>(
                    LayoutInflater.from(parent.context), R.layout.list_item_divider, parent, false)
                return DividerViewHolder2(binding)
            }
            else -> {
                return super.createViewHolder(parent, viewType)
            }
        }
    }
    /**
     * Removes a row's name from cartSubMenu using writeCartEntry's key layout, and deletes the key
     * when its array becomes empty. JSON errors such as a missing key are printed, and the store
     * keeps whatever changes were made before the error.
     */
    fun removeFromCart(item: SubMenuItem) {
        val mainCategory = item.mainCategory
        val subCategory = item.subCategory
        val groupMainCategory = item.groupMainCategory
        val attribute = item.attribute
        val isGroupItem = item.isGroupItem
        val cart = cartSubMenu

        try {
            if (isGroupItem) {
                // Single-choice group rows drop their group name from the array straight away.
                if (attribute != null && attribute.multiple == false) {
                    val indexInCart = indexInCart(item)
                    if (indexInCart >= 0) {
                        val jsonArray = cart.getJSONArray(groupMainCategory)
                        val updatedArray = AppUtils.removeJsonArrayIndex(jsonArray, indexInCart)
                        if (updatedArray.length() > 0) {
                            cart.put(groupMainCategory, updatedArray)
                        } else {
                            cart.remove(groupMainCategory)
                        }
                    }
                } else if (indexOfLinkedItem(item) < 0) {
                    // A multi-choice group's name stays in the array while the linked store still
                    // holds the group, that is, while other options of the group remain. The name
                    // is removed only once removeLinkedItem has taken out the group's last option.
                    val jsonArray = cart.getJSONArray(groupMainCategory)
                    val indexInCart = indexInCart(item)
                    if (indexInCart >= 0) {
                        val updatedArray = AppUtils.removeJsonArrayIndex(jsonArray, indexInCart)
                        if (updatedArray.length() > 0) {
                            cart.put(groupMainCategory, updatedArray)
                        } else {
                            cart.remove(groupMainCategory)
                        }
                    }
                }
            } else if (attribute != null && attribute.multiple == false) {
                val jsonArray = cart.getJSONArray(mainCategory)
                // A single-choice plain row clears the key only if the stored choice is this
                // option, so unchecking a row that is no longer the current choice leaves the
                // newer choice in place.
                if (jsonArray.getString(0) == subCategory) {
                    cart.remove(mainCategory)
                }
            } else {
                // Multi-choice plain rows remove their own name by index, and the key goes when
                // nothing is left.
                val indexInCart = indexInCart(item)
                if (indexInCart >= 0) {
                    val jsonArray = cart.getJSONArray(mainCategory)
                    val updatedArray = AppUtils.removeJsonArrayIndex(jsonArray, indexInCart)
                    if (updatedArray.length() > 0) {
                        cart.put(mainCategory, updatedArray)
                    } else {
                        cart.remove(mainCategory)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Removes a row from linkedCartSubMenu, mirroring updateSubItems. Group rows are found by
     * group and then by option. Removing a group's last option removes the group, and removing the
     * key's last group removes the key. Single-choice plain rows drop the whole key. Errors are
     * printed, and the store keeps whatever changes were made before the error.
     */
    fun removeLinkedItem(item: SubMenuItem) {
        val mainCategory = item.mainCategory
        val groupMainCategory = item.groupMainCategory
        val isGroupItem = item.isGroupItem
        val linkedCart = linkedCartSubMenu
        val attribute = item.attribute

        try {
            if (isGroupItem) {
                // A single-choice group loses its whole group entry, along with the option it
                // held; the key stays even if its list is left empty.
                if (attribute != null && attribute.multiple == false) {
                    val items = if (linkedCart[groupMainCategory] != null) linkedCart[groupMainCategory]!! else ArrayList()
                    val indexOfLinkedItem = indexOfLinkedItem(item)
                    if (indexOfLinkedItem >= 0 && linkedCart[groupMainCategory] != null) {
                        linkedCart[groupMainCategory]!!.removeAt(indexOfLinkedItem)
                    }
                } else {
                    val items = if (linkedCart[groupMainCategory] != null) linkedCart[groupMainCategory]!! else ArrayList()
                    val indexOfLinkedItem = indexOfLinkedItem(item)
                    if (indexOfLinkedItem >= 0) {
                        val indexOfSubItem = indexOfSubItem(item)
                        if (indexOfSubItem >= 0) {
                            val subItems = items[indexOfLinkedItem].items
                            if (subItems != null) {
                                subItems.removeAt(indexOfSubItem)
                            }
                            val subItems2 = items[indexOfLinkedItem].items
                            if (subItems2 == null || subItems2.isEmpty()) {
                                if (linkedCart[groupMainCategory] != null) {
                                    linkedCart[groupMainCategory]!!.removeAt(indexOfLinkedItem)
                                }
                                if (linkedCart[groupMainCategory] == null || linkedCart[groupMainCategory]!!.isEmpty()) {
                                    linkedCart.remove(groupMainCategory)
                                }
                            }
                        }
                    }
                }
            } else if (attribute != null && attribute.multiple == false) {
                // The key holds only the one choice, so it is removed outright.
                linkedCart.remove(mainCategory)
            } else {
                // Multi-choice plain rows remove their own entry, and the key is removed once its
                // list is empty.
                val indexOfLinkedItem = indexOfLinkedItem(item)
                if (indexOfLinkedItem >= 0 && linkedCart[mainCategory] != null) {
                    linkedCart[mainCategory]!!.removeAt(indexOfLinkedItem)
                    if (linkedCart[mainCategory]!!.size <= 0) {
                        linkedCart.remove(mainCategory)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Replaces the submenu's option data, then regenerates every row and rebinds them.
     * rebuildItems does not clear either store, so entries written earlier remain in them;
     * mandatory plain defaults are written again only for keys that have no entry in cartSubMenu.
     */
    fun updateExtras(newExtras: HashMap<String, TreeMap<String, Options>>){
        subMenu?.extras = newExtras
        rebuildItems()
        notifyDataSetChanged()
    }
}
