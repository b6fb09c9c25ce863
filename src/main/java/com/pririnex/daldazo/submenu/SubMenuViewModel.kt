/*
 * Holds the state for configuring one food item's options before it goes to the cart: quantity,
 * the chosen options keyed by group, a full and a filtered sub menu, and the running prices.
 * loadItem must run first, once foodId is set. It takes the item from the CartV2 singleton, builds
 * cartItem if none was given, copies attributes and extras for each of the item's sub menu keys
 * into both menus, then sets the prices and publishes one. recalculatePrice re-sums the extras
 * over selectedOptions and pushes the total times quantity to priceLiveData, using the DRS total
 * whenever AppUtils.isDrsEnabled() is true. filterExtras narrows only displayMenu's extras, while
 * fullMenu keeps the complete set as the search source.
 */
package com.pririnex.daldazo.submenu

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.models.menu.Attribute
import com.pririnex.daldazo.models.menu.FoodItem
import com.pririnex.daldazo.models.menu.LinkedSubItems
import com.pririnex.daldazo.models.menu.Options
import com.pririnex.daldazo.models.menu.SubMenu
import com.pririnex.daldazo.models.order.CartOrderItem
import com.pririnex.daldazo.models.order.restaurantid
import com.pririnex.daldazo.utils.AppUtils

import org.json.JSONArray
import org.json.JSONObject

import java.util.HashMap
import java.util.Locale
import java.util.TreeMap

class SubMenuViewModel(mApplication: Application) : AndroidViewModel(mApplication) {
    /**
     * A caller may preset this; loadItem builds one only when it is null and the food item was
     * found.
     */
    var cartItem: CartOrderItem? = null
    var basePrice = 0.0
    var totalPrice = 0.0
    @JvmField
    var totalWithDrs = 0.0
    var mealDiscount = 0.0
    var extrasPrice = 0.0
    var foodId: String? = null
    var displayMenu: SubMenu? = null
    var fullMenu: SubMenu? = null
    var mealDeal = false
    @JvmField
    var foodItem: FoodItem? = null
    @JvmField
    var quantity: Int = 1
    @JvmField
    var occurrence: Int = 1
    /**
     * Keys are option group names and values are JSON arrays of chosen option names;
     * recalculatePrice sums over these keys.
     */
    var selectedOptions: JSONObject = JSONObject()
    private val priceLiveData: MutableLiveData<Double> = MutableLiveData()
    var optionsByKey: HashMap<String, ArrayList<LinkedSubItems>> = HashMap()


    fun getPriceLiveData(): MutableLiveData<Double> {
        return priceLiveData
    }

    // how many more of the item its stock allows (no limit when the menu gives no stock count)
    val stockLimit: Int
        get() {
            // With item_count 5 and 2 of the item in the cart, this gives 3. With a null foodId it
            // gives the whole stock, 5. The result goes negative if the cart holds more than the
            // stock.
            val stock = foodItem?.extras?.item_count ?: return Int.MAX_VALUE
            return stock - CartV2.instance.getItemCount(foodId ?: return stock)
        }

    // the menu's food item the options are chosen for
    val fullMenuItem: FoodItem?
        get() = foodItem

    // the names of every option chosen, over all the item's option groups
    fun allSelectedItems(): ArrayList<String> {
        val names = ArrayList<String>()
        for (key in selectedOptions.keys()) {
            // A group whose value is not a JSON array is skipped.
            val chosen = selectedOptions.optJSONArray(key) ?: continue
            for (i in 0 until chosen.length()) {
                names.add(chosen.getString(i))
            }
        }
        return names
    }

    fun filterExtras(query: String) {
        // An empty query restores the extras from fullMenu.
        if (query.length == 0) {
            if (displayMenu != null) {
                displayMenu!!.extras = HashMap()
                displayMenu!!.extras = fullMenu?.extras
            }
        } else if (query.length > 0) {
            try {
                var filteredExtras: HashMap<String, TreeMap<String, Options>> = HashMap<String, TreeMap<String, Options>>()
                var allExtras: HashMap<String, TreeMap<String, Options>>? = fullMenu?.extras
                // The query is split on single spaces and empty pieces are dropped, so "  chips
                // salt" gives chips and salt. A query of only spaces leaves no words and ends with
                // empty extras.
                val searchStringLength = query.lowercase(Locale.getDefault()).split(" ".toRegex()).toTypedArray()
                val searchValuesArray: ArrayList<String> = ArrayList<String>()
                for (searchValue in searchStringLength) {
                    if (searchValue != "") {
                        searchValuesArray.add(searchValue)
                    }
                }
                // Each word filters the previous word's result, so an option must match every
                // word. A null fullMenu extras throws at the first word and is caught below,
                // leaving the display unchanged.
                for (searchValue in searchValuesArray) {
                    filteredExtras = HashMap()
                    for ((key) in allExtras!!) {
                        try {
                            val argString = allExtras[key].toString()

                            val filteredOptions = TreeMap<String, Options>()
                            // A category qualifies when its name or its options' text contains the
                            // word. Only options whose own key contains the word are kept: with
                            // "cheese", Toppings holding "Extra Cheese" and "Onion" keeps only
                            // "Extra Cheese".
                            if (key.lowercase(Locale.getDefault()).contains(searchValue.lowercase(Locale.getDefault())) || argString.lowercase(Locale.getDefault()).contains(searchValue.lowercase(Locale.getDefault()))) {
                                val optionsItem: TreeMap<String, Options>? = allExtras[key]
                                for ((key1) in optionsItem!!) {
                                    if (key1.lowercase(Locale.getDefault()).contains(searchValue.lowercase(Locale.getDefault()))) {
                                        filteredOptions[key1] = optionsItem[key1]!!
                                    }
                                }
                                // A category with no matching option keys is dropped even if its
                                // name matched.
                                if (filteredOptions.size>0){
                                    var categoryWithOptions: TreeMap<String, Options>
                                    if (filteredExtras.containsKey(key)) {
                                        categoryWithOptions = filteredExtras[key]!!
                                        for ((key12, value) in categoryWithOptions) {
                                            filteredOptions[key12] = value
                                        }
                                    }
                                    filteredExtras[key] = filteredOptions
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    allExtras = filteredExtras
                }
                displayMenu?.extras = HashMap()
                displayMenu?.extras = filteredExtras
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun indexOfSubItem(categoryName: String?, subCategory: String): Int {
        // An unknown or null category gives an empty list and so -1.
        val optionItems: ArrayList<LinkedSubItems> = optionsByKey[categoryName] as ArrayList<LinkedSubItems>? ?: ArrayList()

        for (i in optionItems.indices) {
            val item = optionItems[i]
            // The first item with that name wins.
            if (item.name == subCategory) {
                return i
            }
        }
        return -1
    }

    fun loadItem() {
        try {
            val cart = CartV2.instance
            // An unset foodId throws here, and the catch at the end leaves the state unchanged.
            this.foodItem = cart.getFoodItem(foodId!!)
            occurrence = cart.getItemCount(foodId!!)
            occurrence = if (occurrence == 0) {
                1
            } else {
                occurrence + 1
            }
            // An unknown food gets an empty FoodItem. If cartItem is also null, the cartItem
            // access below throws and the load stops before any price is set.
            if (foodItem == null) {
                foodItem = FoodItem()
            } else if (cartItem == null) {
                cartItem = CartOrderItem()
                cartItem!!.foodid = foodId
                cartItem!!.foodname = foodItem!!.foodname
                cartItem!!.servingtime = foodItem!!.servingtime
                cartItem!!.quantity = quantity
                cartItem!!.vegflag = foodItem!!.vegflag
                cartItem!!.restaurantname = foodItem!!.restaurantName
                cartItem!!.submenu = foodItem!!.submenu
                cartItem!!.price = foodItem!!.price!!
                cartItem!!.drsAmount = foodItem?.drsAmount?.toDouble() ?: 0.0
                cartItem!!.priceWithDrs = foodItem?.priceWithDrs?.toDouble() ?: 0.0
            }
            val cartDetailObject = cart.getCartDetail(cartItem!!.restaurantid)
            // A non-empty cart detail JSON for the restaurant is parsed into a SubMenu; otherwise
            // the cart's current menu item's submenu is used.
            val subMenu = if (cartDetailObject.length() > 0) {
                Gson().fromJson(cartDetailObject.toString(), SubMenu::class.java) as SubMenu?
            } else {
                cart.menuItem!!.submenu
            }
            // The cart item's submenu is a JSON array of group keys. Each key must exist in both
            // attributes and extras, or the null assertion throws and the load stops before the
            // prices.
            val subMenuArray = JSONArray(cartItem!!.submenu)
            fullMenu = SubMenu()
            displayMenu = SubMenu()
            displayMenu!!.setList(foodItem!!.submenu)
            fullMenu?.setList(foodItem!!.submenu)
            // Both menus receive the same two maps built here.
            val attributes = HashMap<String, Attribute>()
            val extras = HashMap<String, TreeMap<String, Options>>()
            for (j in 0 until subMenuArray.length()) {
                val value = subMenuArray.getString(j)
                attributes[value] = subMenu?.attributes?.get(value)!!
                extras[value] = subMenu?.extras!![value]!!
            }
            displayMenu?.attributes = attributes
            displayMenu?.extras = extras as HashMap<String, TreeMap<String, Options>>
            fullMenu?.attributes = attributes
            fullMenu?.extras = extras
            // This runs while basePrice still holds its earlier value, 0.0 on a fresh view model.
            // The totals it sets are overwritten just below, but the mealDiscount it computes
            // feeds basePrice.
            recalculatePrice()
            // The base is floored at zero: a price of 8.0 with mealDiscount 10.0 gives 0.0.
            basePrice = (cartItem!!.price) - (mealDiscount)
            if (basePrice < 0) basePrice = 0.0
            totalPrice = cartItem!!.price
            totalWithDrs = cartItem!!.priceWithDrs
            if (AppUtils.isDrsEnabled()) {
                priceLiveData.value = totalWithDrs * quantity
            } else {
                priceLiveData.value = totalPrice * quantity
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun recalculatePrice(): Boolean {
        // A null foodItem or flag throws outside the method's try, so it reaches the caller.
        if (foodItem!!.enableAsMealDeal!!) {
            // In a meal deal the extras count only in the DRS total. With basePrice 6, extras 1.5,
            // drsAmount 0.1 and quantity 2, the DRS total is 7.6 × 2 = 15.2; without DRS it is 6 ×
            // 2 = 12.0.
            val priceBeforeTax = basePrice + 0.0
            totalPrice = priceBeforeTax
            var extrasTotal = 0.0
            for (key in selectedOptions?.keys()!!) {
                extrasTotal += AppUtils.calculateExtrasPrice(foodItem, key, fullMenu, selectedOptions, optionsByKey)
            }

            totalWithDrs = cartItem!!.drsAmount + (priceBeforeTax + extrasTotal)

            if (AppUtils.isDrsEnabled()) {
                priceLiveData.value = totalWithDrs * quantity
                // The returned flag tells whether the published total is not negative.
                return totalWithDrs * quantity >= 0
            } else {
                priceLiveData.value = totalPrice * quantity
                return totalPrice * quantity >= 0
            }

        } else {
            try {
                // Both sums are reset so that repeated calls do not accumulate.
                mealDiscount = 0.0
                extrasPrice = 0.0

                // A missing fullMenu throws here, and the method then returns false.
                fullMenu!!.extras

                for (key in selectedOptions?.keys()!!) {
                    extrasPrice += AppUtils.calculateExtrasPrice(foodItem, key, fullMenu, selectedOptions, optionsByKey)
                }

                for (key in selectedOptions?.keys()!!) {
                    mealDiscount += AppUtils.calculateMealDiscount(foodItem, key, fullMenu, selectedOptions, optionsByKey)
                }
                // With basePrice 5, mealDiscount 1, extras 2, drsAmount 0.2 and quantity 3, the
                // non-DRS total is (5+1+2) × 3 = 24. The DRS total is (5+2+0.2) × 3 = 21.6, which
                // leaves out mealDiscount.
                totalPrice = basePrice + mealDiscount
                totalWithDrs = basePrice + extrasPrice + cartItem!!.drsAmount
                if (AppUtils.isDrsEnabled()) {
                    var totalPriceWithDrs = totalWithDrs *quantity
                    priceLiveData.value = totalPriceWithDrs
                    return totalPriceWithDrs >=0
                } else {
                    var totPrice = (totalPrice + extrasPrice) * quantity
                    priceLiveData.value = totPrice
                    return  totPrice >= 0
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // This is reached only after an exception in the non-meal-deal branch.
        return false
    }
}
