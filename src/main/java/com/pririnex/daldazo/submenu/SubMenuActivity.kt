/*
 * Shows one food item's options, lets the user set a quantity and pick sub-items, and hands the
 * configured item back to the caller. onCreate reads the food id, a serialized cart item and a
 * JSON of selected options from the intent into SubMenuViewModel, asks it to load the item, then
 * wires the price observer, quantity buttons, adapter and search listeners. The view model holds
 * the shared state: the adapter, the price LiveData and both validators read its selectedOptions
 * and optionsByKey. Adding to cart runs three validations in order, writes the item to CartV2 and
 * finishes with a result intent.
 */
package com.pririnex.daldazo.submenu

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.view.s
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.activities.ActivityHolder
import com.pririnex.daldazo.activities.BaseAppActivity
import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.change_language.SearchQueryListener
import com.pririnex.daldazo.databinding.FoodItemDetailBinding3
import com.pririnex.daldazo.models.order.CartOrderItem
import com.pririnex.daldazo.ota.ViewTextChanger
import com.pririnex.daldazo.utils.AllergenDialogFragment
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.AppUtils
import com.pririnex.daldazo.utils.ItemsCallback
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as the adapter's SubMenuListener, which triggers a price recalculation, and as its
 * ItemsCallback, which opens the allergen dialog.
 */
class SubMenuActivity : BaseAppActivity(), SubMenuListener, ItemsCallback {

    lateinit var binding: FoodItemDetailBinding3
    /**
     * Keeps the full incoming id when it contains "~". For example, for "12~99~gen" this holds the
     * whole string while viewModel.foodId becomes "12".
     */
    var originalFoodId: String? = null
    /**
     * Set from the loaded food item after loadItem. The price observer reads it each time a price
     * is emitted, while setupAdapter passes the value current at that call.
     */
    @JvmField
    var hidePrice: Boolean = false

    var adapter: SubMenuAdapter? = null


    lateinit var viewModel: SubMenuViewModel


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sub_menu)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sub_menu)
        viewModel = ViewModelProvider(this).get(SubMenuViewModel::class.java)

        val viewTextChanger = ViewTextChanger()
        viewTextChanger.changeTexts(binding.root)

        // Any link in this chain may be null, and the search container is shown only when
        // showSubmenuSearch is exactly true.
        val extras = AppManager.getInstance().location?.generalsettings?.frontendExtras

        if (extras?.showSubmenuSearch == true) {
            binding.searchViewBinding.searchContainer.visibility = View.VISIBLE
        } else {
            binding.searchViewBinding.searchContainer.visibility = View.GONE
        }


        val intent = intent

        if (intent != null) {
            viewModel.foodId = intent.getStringExtra("foodid")
            // When the "cartorderitem" extra is absent, Gson returns null for a null string, so
            // cartItem is null and later defaults such as unit "gr" and taxes 0.0 apply.
            viewModel.cartItem = Gson().fromJson(intent.getStringExtra("cartorderitem"), CartOrderItem::class.java)
            // Requires the "foodid" extra. This step runs before the try block below.
            if (viewModel.foodId!!.contains("~")) {
                originalFoodId = viewModel.foodId
                // Only the first "~"-separated segment is used to load the item.
                viewModel.foodId = originalFoodId!!.split("~".toRegex()).toTypedArray()[0]
            }

            val subMenu = intent.getStringExtra("cartsubmenu")
            val updateItem = intent.getBooleanExtra("iscartsummery", false)
            // A "cartsubmenu" extra means an existing selection is being edited. mealDeal is set
            // only after the JSON parses, so malformed JSON is logged and leaves both fields
            // unchanged.
            if (subMenu != null) {
                try {
                    viewModel.selectedOptions = JSONObject(subMenu)
                    viewModel.mealDeal = true
                    if (!viewModel.cartItem?.linkedsubitems.isNullOrEmpty()) {
                        viewModel.optionsByKey = viewModel.cartItem?.linkedsubitems!!
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }

            // When the "itemquantity" extra is absent, the quantity defaults to 1.
            viewModel.quantity = intent.getIntExtra("itemquantity", 1)
        }
        try {
            // loadItem must run before the binding, the price fields and the adapter read
            // foodItem. Any exception in this block is logged and closes the screen.
            viewModel.loadItem()
            binding.foodItem = viewModel.foodItem




            // Each emitted price is formatted into the price view unless prices are hidden or no
            // item was loaded.
            viewModel.getPriceLiveData().observe(this, Observer { data ->
                data?.let {
                    if (viewModel.foodItem != null) {
                        if (!hidePrice) binding.foodItemPriceTextView.text = s.D(AppUtils.formatPrice(it), null, false, 3)
                    }
                }
            })


            hidePrice = viewModel.foodItem?.hidePrice ?: false
            // The base price is shown at once only when it is positive. Otherwise the view stays
            // empty until the LiveData emits.
            if (!hidePrice && viewModel.basePrice > 0) {
                binding.foodItemPriceTextView.text =
                    s.D(AppUtils.formatPrice(viewModel.basePrice), null, false, 3)
            }


            val drsLabel = viewModel.foodItem?.extras?.drsDetails?.label
            if (drsLabel != null) {
                AppUtils.showDrsDetails(
                    drsLabel,
                    binding.drsLayoutBinding.root,
                    binding.drsLayoutBinding.drsImage,
                    binding.drsLayoutBinding.drsAmountTextView
                )
            }



            binding.quantityTextView.text = viewModel.quantity.toString()
            // If this item has already reached its per-order maximum, the screen closes before any
            // listener is attached. For example, with a maximum of 2 and an occurrence of 2, it
            // shows the toast and finishes.
            if (viewModel.occurrence >= viewModel.foodItem!!.quantity) {
                val msg = s.M(getString(R.string.a_maximum_limit_for_item)).format(viewModel.foodItem!!.quantity.toString())
                Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
                finish()
            } else {

                binding.addImageView.setOnClickListener {

                    // The checks run in order: per-item maximum, then stock limit, then increment.
                    // For example, with a maximum of 5, a stockLimit of 3 and a quantity of 3, the
                    // second branch fires and the text is reset to 3.
                    if (viewModel.quantity >= viewModel.foodItem!!.quantity) {
                        binding.quantityTextView.text = viewModel.foodItem!!.quantity.toString()
                        val msg = getString(R.string.a_maximum_limit_for_item_) + " " + viewModel.foodItem!!.quantity.toString() + " " + getString(R.string.time_will_be_placed_in_one_order)
                        Toast.makeText(
                            this@SubMenuActivity,
                            msg,
                            Toast.LENGTH_LONG
                        ).show()
                    } else if (viewModel.quantity >= viewModel.stockLimit) {
                        binding.quantityTextView.text = viewModel.stockLimit.toString()
                        val msg = getString(R.string.Stock_limit_is) + " " + viewModel.stockLimit.toString()
                        Toast.makeText(
                            this@SubMenuActivity,
                            msg,
                            Toast.LENGTH_LONG
                        ).show()
                    } else if (viewModel.quantity >= viewModel.foodItem!!.quantity) {
                        val msg = getString(R.string.a_maximum_limit_for_item_) + " " + viewModel.foodItem!!.quantity.toString() + " " + getString(R.string.time_will_be_placed_in_one_order)
                        Toast.makeText(this@SubMenuActivity, msg, Toast.LENGTH_LONG).show()
                    } else {
                        viewModel.quantity++
                        binding.quantityTextView.text = viewModel.quantity.toString()
                        // Warns when the increment has just reached the stock limit. For example,
                        // with a stockLimit of 3 the warning fires when the quantity goes from 2
                        // to 3, but never for a quantity of 1.
                        if (viewModel.quantity >= 2 && viewModel.quantity == viewModel.stockLimit) {
                            val msg = getString(R.string.maximum_quantity) + " " + viewModel.stockLimit
                            Toast.makeText(this@SubMenuActivity, msg, Toast.LENGTH_LONG).show()
                        }


                        viewModel.recalculatePrice()
                    }

                }
                binding.removeImageView.setOnClickListener {
                    // The quantity may drop to 0. Add to cart then refuses with a toast instead of
                    // running the validators.
                    if (viewModel.quantity > 0) {
                        viewModel.quantity--
                        binding.quantityTextView.text = viewModel.quantity.toString()
                        viewModel.recalculatePrice()
                    } else {
                        viewModel.quantity = 0
                    }
                }
                binding.addToCartButton.setOnClickListener {
                    if (viewModel.quantity>0){

                        // The && short-circuits, so only the first failing validator shows its
                        // alert.
                        if (validateRequiredAttributes() && validateSelections() && AppUtils.validateSubItems(this,viewModel.optionsByKey, viewModel.foodItem,viewModel.fullMenu)) {
                            val resultIntent = Intent()
                            resultIntent.putExtra("FoodItem", Gson().toJson(viewModel.foodItem))
                            val submenu = viewModel.allSelectedItems()

                            var _originalFoodId = ""
                            // Prefers the full incoming id with its "~" suffix over the trimmed
                            // foodId. If both are null, an empty string is used.
                            if (originalFoodId == null) _originalFoodId = viewModel.foodId.orEmpty() else _originalFoodId = originalFoodId.toString()


                            // Builds a new id from the base id, the current epoch seconds and a
                            // "~gen" marker. For example, base "12" at second 99 gives
                            // "12~99~gen".
                            val newId = _originalFoodId + "~" + (System.currentTimeMillis() / 1000L)+"~gen"
                            // Stamps each selected sub-item with its attribute key as categoryid.
                            // This changes the view model's lists in place before they are
                            // serialized below and passed to CartV2.
                            viewModel.optionsByKey.forEach { key, value ->
                                value.forEach {
                                    it.categoryid = key
                                }
                            }
                            // The arguments are positional, so their order must match
                            // CartOrderItem's constructor.
                            val cartOrderItem = CartOrderItem(
                                newId,
                                _originalFoodId,
                                viewModel.quantity,
                                submenu,
                                viewModel.cartItem?.unit ?: "gr",
                                viewModel.foodItem?.name.orEmpty(),
                                viewModel.foodItem!!.price.toDouble(),
                                viewModel.cartItem?.specialinstruction ?: "",
                                mutableListOf(),
                                viewModel.selectedOptions.toMap(),
                                null,
                                viewModel.cartItem?.taxes ?: 0.0,
                                viewModel.foodItem?.foodtype ?: "",
                                viewModel.fullMenuItem,
                                viewModel.cartItem?.itemtags ?: mutableListOf(),
                            viewModel.optionsByKey
                            )


                            // The "iscartsummery" extra chooses between updating an existing cart
                            // line and adding a new one. Both calls receive the price as
                            // totalPrice plus extrasPrice.
                            if (intent.getBooleanExtra("iscartsummery", false)) CartV2.instance.updateItemQuantity(_originalFoodId, viewModel.totalPrice + viewModel.extrasPrice, viewModel.totalWithDrs, viewModel.selectedOptions, viewModel.optionsByKey, viewModel.quantity)
                            else CartV2.instance.addItem(_originalFoodId, viewModel.totalPrice + viewModel.extrasPrice, viewModel.totalWithDrs, viewModel.selectedOptions, viewModel.optionsByKey, viewModel.quantity)
                            resultIntent.putExtra("FOODID", _originalFoodId)
                            resultIntent.putExtra("cartData", Gson().toJson(cartOrderItem))


                            // Returns result code 1000 with the extras FoodItem, FOODID and
                            // cartData, then closes.
                            setResult(1000, resultIntent)
                            finish()
                        } else {
                        }
                    }else{
                        Toast.makeText(this, "Cannot add without quantity.", Toast.LENGTH_LONG).show()
                    }




                }

                // The quantity controls are hidden in the single-item flow.
                val freeItemFlag = AppUtils.isSingleItemFlow(AppManager.getInstance().flow)
                if (freeItemFlag) {
                    binding.changeQuantityLayout.visibility = View.GONE
                } else {
                    binding.changeQuantityLayout.visibility = View.VISIBLE
                }
                AppUtils.applyButtonStyle(binding.changeQuantityLayout)
                // The toolbar title is cleared for every flavor except "bonappetit".
                if (AppUtils.getAppFlavor() != "bonappetit") {
                    title = ""
                }


                // Runs only after loadItem and after hidePrice is set, because the adapter
                // receives both values when it is built.
                setupAdapter()
                setupSearchListeners()

                // The last argument is the current quantity minus the incoming "itemquantity"
                // extra, which defaults to 0 here rather than 1. For example, opening with
                // itemquantity 2 gives 0, and opening without it gives 1 - 0 = 1.
                AppUtils.updateQuantityButtons(
                    viewModel.foodItem?.foodid ?: "0",
                    binding.addImageView,
                    binding.removeImageView,
                    viewModel.quantity - intent.getIntExtra("itemquantity", 0)
                )
            }
        } catch (e: Exception) {
            // finish does not return, so the toolbar setup below still runs after a failure.
            e.printStackTrace()
            finish()
        }


        setSupportActionBar(binding.toolbar)
        setupBackActionBar()


    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Hides the keyboard of the filter search view after the default back handling.
        AppUtils.hideKeyboard(this, binding.filterSearchView)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home arrow behaves like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Gives the adapter the view model's selectedOptions and optionsByKey objects, the mealDeal
     * and hidePrice flags, and this activity twice, once as SubMenuListener and once as
     * ItemsCallback.
     */
    fun setupAdapter() {
        adapter = SubMenuAdapter(
            viewModel.foodItem,
            viewModel.displayMenu,
            this,
            viewModel.selectedOptions,
            viewModel.optionsByKey,
            viewModel.mealDeal,
            hidePrice,
            this,

        )
        binding.recyclerView.adapter = adapter

    }

    /**
     * Called by the adapter after a selection changes, so the price follows the options as well as
     * the quantity.
     */
    override fun reloadSubMenu() {
        viewModel.recalculatePrice()
    }

    fun setupSearchListeners() {
        // Setup for Filter Search View
         binding.filterSearchView.setOnQueryTextListener(ActivityHolder(this, 2))

        // Setup for Standalone Search View
        binding.searchViewBinding.searchView.setOnQueryTextListener(SearchQueryListener(this, 8))
    }

    /**
     * For each attribute key, checks that a multiple-choice attribute with min > 0, if selected,
     * has at least min non-group entries. It then checks that each selected group with multiple
     * rules and min > 0 holds at least min items. For example, with min 2 and one item plus one
     * group entry, the count is 1 and the check fails.
     */
    fun validateRequiredAttributes(): Boolean {

        for (key in viewModel.fullMenu!!.list ?: mutableListOf()) {
            val attr = viewModel.fullMenu!!.attributes!![key]
            // Requires every key in list to have an entry in attributes, with multiple being a
            // Boolean.
            if ((attr!!.multiple as Boolean) && attr.min > 0) {

                if (viewModel.selectedOptions.has(key)) {
                    val allItems = viewModel.optionsByKey[key]
                    val selectableCount = allItems?.count { it.type != "group" } ?: 0

                    if (selectableCount < attr.min) {
                        AppUtils.showAlertDialog(
                            this,
                            "",
                            s.M(getString(R.string.minimum_items_must_be_selected))
                                .format(attr.min.toString(), key)
                        )
                        return false
                    }
                }
            }


            val limits = viewModel.fullMenu?.extras?.get(key)
            limits?.forEach { (subKey, rules) ->
                if (rules.type == "group" && rules.rules?.multiple == true && rules.rules?.min!! > 0) {
                    val idx = viewModel.indexOfSubItem(key, subKey)
                    // A negative index means the group was never selected, so its minimum is not
                    // enforced here.
                    if (idx >= 0) {
                        val groupSel = viewModel.optionsByKey[key]?.get(idx)?.items?.size ?: 0
                        if (groupSel < rules.rules?.min!!) {
                            AppUtils.showAlertDialog(
                                this,
                                "",
                                s.M(getString(R.string.minimum_items_must_be_selected))
                                    .format(rules.rules?.min!!.toString(), subKey)
                            )
                            return false
                        }

                    }
                }
            }
        }

        return true


    }

    /**
     * For each attribute, first sums the quantities of non-group entries, counting a null quantity
     * as 1, and fails if any entry is below its own minQuantity. If the sum reaches the
     * attribute's minQuantity, each group's sub-item total must reach the group's minQuantity.
     * Otherwise the attribute fails. For example, with minQuantity 3 and entries of quantity 1 and
     * null, the sum is 2, so it fails.
     */
    fun validateSelections(): Boolean {
        val fullMenu = viewModel.fullMenu

        for (key in fullMenu!!.list ?: mutableListOf()) {
            // Optional attributes without any selection are skipped
            if ((fullMenu.attributes?.get(key)?.ismand == false) && !viewModel.selectedOptions.has(key))
                continue
            // fullMenu.extras must be non-null. A key missing from it falls back to an empty map,
            // so no per-item minimums apply.
            val limits = fullMenu.extras!![key] ?: HashMap()
            val globalRequiredMinQty = (fullMenu.attributes!![key]?.minQuantity ?: 0)
            var count = 0
            val selected = viewModel.optionsByKey[key]
            selected?.forEach {
                if (it.type != "group") {
                    count += it.quantity ?: 1
                    val item = limits[it.name]
                    val requiredQuantity =item?.rules?.minQuantity ?:0
                    if ((it.quantity ?: 1) < requiredQuantity) {
                        val msg = s.M(getString(R.string.minimum_items_must_be_selected)).format(requiredQuantity.toString(),it.name)
                        AppUtils.showAlertDialog(this, "", msg)
                        return false
                    }
                }
            }

            // Group minimums are checked only after the attribute-wide minimum has been met.
            if (count >= globalRequiredMinQty) {
                selected?.forEach {
                    if (it.type == "group") {
                        val requiredQuantity = viewModel.fullMenu?.extras?.get(key)?.get(it.name)?.rules?.minQuantity ?:0
                        // Sub items of a group without a quantity count as 1
                        var minSelected = 0
                        it.items?.forEach {subItem->
                            minSelected += subItem.quantity ?: 1
                        }

                        if (minSelected< requiredQuantity) {
                            val msg = s.M(getString(R.string.minimum_items_must_be_selected)).format(requiredQuantity.toString(),key)
                            AppUtils.showAlertDialog(this, "", msg)
                            return false
                        }
                    }
                }


                } else {
                    val msg = s.M(getString(R.string.minimum_items_must_be_selected)).format(globalRequiredMinQty.toString(),key)
                    AppUtils.showAlertDialog(this, "", msg)
                    return false
                }

        }
        return true
    }

    override fun onItems(items: MutableList<*>) {
        // Shows the allergen details for the items the adapter passes in, under the tag
        // "allergenDetailsDialog".
        AllergenDialogFragment(items).show(
            supportFragmentManager,
            "allergenDetailsDialog"
        )


    }

    companion object {

         const val DEFAULT_FLAG = 0
    }
}
