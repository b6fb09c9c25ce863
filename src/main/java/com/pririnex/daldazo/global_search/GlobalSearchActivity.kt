/*
 * Drives a global search screen that looks up dishes, categories and restaurants and lets the user
 * add dishes to the shared CartV2 cart or open a restaurant's menu. onCreate binds the layout,
 * builds the adapter, registers the result launchers and listeners, and then calls
 * observeViewModels. That call starts the compact-menu fetch and wires the LiveData of both view
 * models into the one adapter. Dish taps go through scanItemToOrder when the dish is not yet in
 * the cart, and through handleFoodItemClick otherwise. Each cart change ends in
 * notifyDataSetChanged plus updateCartSummary, which refreshes the bottom cart bar and writes the
 * cart into the stored user on a background coroutine.
 */
package com.pririnex.daldazo.global_search

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.s
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.baseflow.geolocator.location.g_2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.accesscode.TagClickListener
import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.change_language.SearchQueryListener
import com.pririnex.daldazo.database.RepositoryProvider
import com.pririnex.daldazo.databinding.SearchBaseBinding
import com.pririnex.daldazo.global_search.data.CategoriesFilter
import com.pririnex.daldazo.global_search.data.DishesFilter
import com.pririnex.daldazo.global_search.data.RestaurantsFilter
import com.pririnex.daldazo.home.menu.MenuActivity
import com.pririnex.daldazo.listeners.SelectionListener
import com.pririnex.daldazo.listeners.SlotSelectionListener
import com.pririnex.daldazo.models.dynamiclanding.Flow
import com.pririnex.daldazo.models.foodcourt.Slot
import com.pririnex.daldazo.models.foodcourt.SlotOption
import com.pririnex.daldazo.models.foodcourt.restaurant.Restaurant
import com.pririnex.daldazo.models.global_search.Dish
import com.pririnex.daldazo.models.menu.FoodItem
import com.pririnex.daldazo.ota.ViewTextChanger
import com.pririnex.daldazo.scanandgo.ScanMenuViewModel
import com.pririnex.daldazo.submenu.SubMenuActivity
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.AppUtils
import com.pririnex.daldazo.views.recycler.SpacingItemDecoration
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hosts both view models. It also receives the adapter's dish and restaurant callbacks and the
 * clicks on the three filter tabs. The slot and flow callbacks are empty here.
 */
class GlobalSearchActivity : AppCompatActivity(), View.OnClickListener,
    SlotSelectionListener, SelectionListener {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Assigned first thing in onCreate, after super. Every observer and updateCartSummary read it,
     * so none of them may run before that assignment.
     */
    lateinit var mBinding: SearchBaseBinding
    lateinit var mAdapter: GlobalSearchAdapter
    lateinit var dividerDecoration: SpacingItemDecoration

    lateinit var subMenuActivityLauncher: ActivityResultLauncher<Intent>
    lateinit var menuActivityLauncher: ActivityResultLauncher<Intent>
    /**
     * The JVM getter is renamed because the default getter name would clash with the explicit
     * getMenuViewModel and getScanAndGoViewModel functions below.
     */
    @get:JvmName("scanAndGoViewModelLazy")
    private val scanAndGoViewModel: ScanMenuViewModel by lazy {
        ViewModelProvider(this)[ScanMenuViewModel::class.java]
    }
    @get:JvmName("menuViewModelLazy")
    private val menuViewModel: GlobalSearchViewModel by lazy {
        ViewModelProvider(this)[GlobalSearchViewModel::class.java]
    }

    /**
     * Registered in a property initializer, so it exists before the activity is started, as the
     * Activity Result API requires.
     */
    val activityLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            GlobalSearchResultCallback(this, 0)
        )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_global_search)
        // Runs on the freshly inflated root, before any listeners or observers are attached.
        ViewTextChanger().changeTexts(mBinding.root)

        val appSession = AppManager.holder
        AppManager.instance.observableState.observe(this) { isLoading ->
            isLoading?.let {
                mBinding.shimmerLayout.root.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
        // The layout's default hint stays unless the location supplies a non-empty title.
        if (!AppManager.instance.location?.generalsettings?.frontendExtras?.globalSearchTitle.isNullOrEmpty()){
            mBinding.filterSearchView.queryHint = AppManager.instance.location?.generalsettings?.frontendExtras?.globalSearchTitle
        }

        // The adapter starts empty. Later the filteredMenuItems and restaurants observers replace
        // its contents through updateItems.
        val dishes = ArrayList<Any>()
        mAdapter = GlobalSearchAdapter(
            this,
            dishes,
            this,
            this,
            GlobalSearchRestaurantListener(this)
        )
        try {
            // Falls back to a fixed color when the location or theme is missing. If
            // Color.parseColor rejects the string, the exception is swallowed and the container
            // keeps its layout background.
            val buttonBackground = AppManager.instance.location?.theme?.buttonbackground ?: "#fffebf34"
            val newButtonBackground = Color.parseColor(buttonBackground)
            mBinding.bottomCartView.cartContainer.setBackgroundColor(newButtonBackground)
        } catch (e: Exception) {
        }


        val drawable = ResourcesCompat.getDrawable(resources, R.drawable.paymentsdivider, null)
        dividerDecoration = SpacingItemDecoration(drawable, 8f)
        // Runs before the observers are attached, so the cart bar reflects the current cart as
        // soon as the screen opens.
        updateCartSummary()
        // Sub-menu results and menu results go through separate launchers with their own
        // callbacks. Which screen was left therefore decides which callback handles the return.
        subMenuActivityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            GlobalSearchResultCallback(this, 1)
        )
        menuActivityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            GlobalSearchCartResultCallback(0)
        )
        mBinding.searchResultRecyclerView.adapter = mAdapter

        mBinding.progressLayout.setOnClickListener(TagClickListener(5))

        mBinding.dishesText.setOnClickListener(this)
        mBinding.categoriesText.setOnClickListener(this)
        mBinding.restaurantsText.setOnClickListener(this)

        val filledDrawable =
            ResourcesCompat.getDrawable(resources, R.drawable.global_search_category_selected, null)
        val unFilledDrawable =
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.global_search_category_notselected,
                null
            )


        // Typed queries go to a shared listener class; this activity is passed in as its context.
        mBinding.filterSearchView.setOnQueryTextListener(SearchQueryListener(this, 1))

        mBinding.bottomCartView.cartItems.setOnClickListener (GlobalSearchClickListener(this, 0))
        mBinding.bottomCartView.viewCart.setOnClickListener(GlobalSearchClickListener(this, 1))
        mBinding.cancelSearchText.setOnClickListener(GlobalSearchClickListener(this, 2))
        // Must come after mAdapter and mBinding are set, because the observers immediately write
        // to both.
        observeViewModels()
    }


    /**
     * Refreshes the list and cart bar so any cart change made while this activity was stopped
     * shows on return.
     */
    override fun onRestart() {
        super.onRestart()
        mAdapter.notifyDataSetChanged()
        updateCartSummary()
    }

    /**
     * Resets the cart's selected menu item and binds the cart to the chosen restaurant before
     * opening MenuActivity. cashbackEnabled first takes the food court's enable_multi_rest_orders
     * flag, defaulting to true, then is forced to false in a single-item flow. Because of that
     * order, the flow check wins.
     */
    override fun onRestaurantSelected(restaurant: Restaurant) {
        val cartOrder = CartV2.instance
        cartOrder.menuItem = null
        cartOrder.restaurant = restaurant
        cartOrder.cashbackEnabled = AppManager.instance.selectedFoodcourt?.extras?.enable_multi_rest_orders ?: true
        AppUtils.trackCartAction(
            WeakReference<Context?>(AppManager.instance.appContext),
            cartOrder.restaurant?.uniqid,
            "GlobalSearch-onRestaurantSelected"
        )
        if (AppUtils.isSingleItemFlow(
                AppManager.instance.flow
            )
        ) cartOrder.cashbackEnabled = false
        // Only an explicit true marks a buffet; a null isbuffet adds nothing.
        if (restaurant.extras.isbuffet == true) {
            cartOrder.buffetRestaurantIds?.add(restaurant.uniqid)
        }
        // A null hidePrice leaves the cart unlocked.
        cartOrder.cartLocked = restaurant.extras.hidePrice ?: false

        val intent: Intent = Intent(this, MenuActivity::class.java)
        intent.putExtra("viewMenuOnly", false)
        menuActivityLauncher.launch(intent)
    }

    override fun onSlotOptionSelected(slot: Slot, slotOptions: SlotOption) {
    }

    override fun onSlotDismissed() {
    }

    override fun onFlowSelected(flow: Flow, flowName: String) {
    }

    override fun onSlotClicked(item: Slot) {
    }

    override fun onSlotAvailabilityChanged(
        slot: Slot,
        isAvailable: Boolean
    ) {
    }

    /**
     * Clears focus from the search card first. A dish with no cart entry, or with a quantity of
     * zero or less, is handed to scanItemToOrder by barcode and food id. A dish already in the
     * cart with a positive quantity goes straight to handleFoodItemClick.
     */
    override fun onDishAddClicked(dish: Dish) {
        mBinding.searchCardView.clearFocus()

        val cart = CartV2.instance

        val foodItem = cart.foodItems[dish.compactMenuItem?.foodid]
        val currentQuantity = cart.quantities[dish.compactMenuItem?.foodid] ?: 0

        if (foodItem == null || currentQuantity <= 0) {

            scanAndGoViewModel.scanItemToOrder(
                this,
                dish.compactMenuItem?.barcode,
                dish.compactMenuItem?.foodid,
            )
        } else {
            handleFoodItemClick(foodItem)
        }
    }

    /**
     * Applies only to items already in the cart that have no submenu; items with a submenu are
     * left unchanged.
     */
    override fun onDishRemoveClicked(dish: Dish) {
        val cart = CartV2.instance

        val foodItem = cart.foodItems[dish.compactMenuItem?.foodid]

        if (foodItem != null && foodItem.submenu.isNullOrEmpty()) {
            cart.removeItem(foodItem.foodid!!)

            val quantity = cart.quantities[foodItem.foodid]
            // Once the quantity drops to zero or the entry is gone, the item is also dropped from
            // foodItems. The next add tap on that dish then goes through the scanItemToOrder path
            // again.
            if (quantity == null || quantity <= 0) {
                cart.foodItems.remove(foodItem.foodid)
            }

            mAdapter.notifyDataSetChanged()
            updateCartSummary()
        }
    }
    /**
     * Items with a submenu open SubMenuActivity with the food id and the existing cart item, and
     * the result comes back through subMenuActivityLauncher. Other items are incremented in place.
     */
    fun handleFoodItemClick(fooditem: FoodItem) {
        if (!fooditem.submenu.isNullOrEmpty()) {
            val intent: Intent = Intent(this, SubMenuActivity::class.java)
            intent.putExtra("foodid", fooditem.foodid)
            val checkOutItem = CartV2.instance
                .getCartItem(fooditem.foodid.toString())
            intent.putExtra("cartorderitem", checkOutItem)
            subMenuActivityLauncher.launch(intent)
        } else {
            val cart = CartV2.instance

            val hasMaxQuantityReached = cart.addOrIncrement(fooditem.foodid!!)
            // addOrIncrement returning 0 means the add went through. Any other value is shown as
            // the limit. For example, a return of 5 shows the max-limit message followed by " 5".
            if (hasMaxQuantityReached == 0) {
                // The list and cart bar are refreshed only when the item ends up with a positive
                // quantity.
                if (cart.getQuantity(fooditem.foodid!!) > 0) {
                    this.mAdapter.notifyDataSetChanged()
                    this.updateCartSummary()
                }
            } else {
                Toast.makeText(
                    this, "${s.M(getString(R.string.max_limit_for_this_item_is))} $hasMaxQuantityReached",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Cleared after super.onBackPressed, so the stored search selection does not carry over
        // once this screen is left.
        AppManager.instance.searchSelection = null
    }

    /**
     * Does nothing when the dish's compact item has null or empty campaigns.
     */
    override fun showCampaigns(dish: Dish) {
        val campaigns = dish.compactMenuItem?.campaigns
        if (!campaigns.isNullOrEmpty()) {
            g_2.p(campaigns)
                .show(supportFragmentManager, "bottomsheet")
        }
    }


    fun getMenuViewModel():GlobalSearchViewModel{
        return menuViewModel
    }

    fun getScanAndGoViewModel():ScanMenuViewModel{
        return scanAndGoViewModel
    }

    /**
     * Observers are attached before isScanning is set to true and the fetch starts, so the loading
     * shimmer shows from the first emission.
     */
    fun observeViewModels(){
        val scanAndGoViewModel  = getScanAndGoViewModel()
        scanAndGoViewModel.isScanning.observe(this) { isScanning ->
            mBinding.shimmerLayout.root.setVisibility(if (isScanning!!) View.VISIBLE else View.GONE)
        }

        getMenuViewModel().errorMessage.observe(this) { menuError ->
            if (menuError != null) {
                Toast.makeText(this, menuError, Toast.LENGTH_SHORT).show()
            }
        }
        scanAndGoViewModel.isScanning.value = true
        scanAndGoViewModel.fetchCompactMenu()
        scanAndGoViewModel.menuItems.observe(this, androidx.navigation.fragment.k_2(0, GlobalSearchStateObserver(this, 3)))
        getMenuViewModel().searchState.observe(this, androidx.navigation.fragment.k_2(0, GlobalSearchStateObserver(this, 4)))
        // filteredMenuItems and restaurants both feed the same adapter and the same list
        // visibility, so the most recent emission from either decides what is shown. An empty list
        // hides the RecyclerView.
        scanAndGoViewModel.filteredMenuItems.observe(this) { menuItems ->

            mBinding.searchResultRecyclerView.visibility =
                if (menuItems!!.isEmpty()) View.GONE else View.VISIBLE

            mAdapter.updateItems(menuItems)
        }

        getMenuViewModel().restaurants.observe(this) { restaurants ->
            mBinding.searchResultRecyclerView.visibility =
                if (restaurants!!.isEmpty()) View.GONE else View.VISIBLE
            mAdapter.updateItems(restaurants)
        }

        // Each emitted item goes through handleFoodItemClick, the same path as a tap on a dish
        // already in the cart.
        scanAndGoViewModel.pendingItems.observe(this) { pendingItems ->
            pendingItems?.forEach { item ->
                handleFoodItemClick(item)
            }
        }

        // Null or empty errors show nothing.
        scanAndGoViewModel.scanError.observe(this) { error ->
            if (!error.isNullOrEmpty()) {
                Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
            }

        }

    }

    /**
     * Each branch highlights exactly one tab, with white text and the selected background, and
     * resets the other two. It then passes the matching filter object to
     * GlobalSearchViewModel.setFilter. Any other view id is ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.dishes -> {
                mBinding.dishesText.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.app_white,
                        null
                    )
                )
                mBinding.categoriesText.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.textSecondaryColor,
                        null
                    )
                )
                mBinding.restaurantsText.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.textSecondaryColor,
                        null
                    )
                )
                mBinding.dishesText.setBackgroundResource(R.drawable.global_search_category_selected)
                mBinding.categoriesText.setBackgroundResource(R.drawable.global_search_category_notselected)
                mBinding.restaurantsText.setBackgroundResource(R.drawable.global_search_category_notselected)
                getMenuViewModel().setFilter(DishesFilter)
            }

            R.id.categories -> {
                mBinding.dishesText.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.textSecondaryColor,
                        null
                    )
                )
                mBinding.categoriesText.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.app_white,
                        null
                    )
                )
                mBinding.restaurantsText.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.textSecondaryColor,
                        null
                    )
                )
                mBinding.dishesText.setBackgroundResource(R.drawable.global_search_category_notselected)
                mBinding.categoriesText.setBackgroundResource(R.drawable.global_search_category_selected)
                mBinding.restaurantsText.setBackgroundResource(R.drawable.global_search_category_notselected)
                getMenuViewModel().setFilter(CategoriesFilter)
            }

            R.id.restaurants -> {
                mBinding.dishesText.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.textSecondaryColor,
                        null
                    )
                )
                mBinding.categoriesText.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.textSecondaryColor,
                        null
                    )
                )
                mBinding.restaurantsText.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.app_white,
                        null
                    )
                )
                mBinding.dishesText.setBackgroundResource(R.drawable.global_search_category_notselected)
                mBinding.categoriesText.setBackgroundResource(R.drawable.global_search_category_notselected)
                mBinding.restaurantsText.setBackgroundResource(R.drawable.global_search_category_selected)

                getMenuViewModel().setFilter(RestaurantsFilter)
            }
        }
    }

    /**
     * Rebuilds the bottom cart bar from CartV2 and then persists the cart. The count label uses
     * the singular string only for exactly 1. For example, 1 gives "1 " plus the item string,
     * while 0 or 3 use the plural string.
     */
    fun updateCartSummary() {
        mBinding.bottomCartView.cartPrice.text =
            s.D(AppUtils.formatPrice(CartV2.instance.getCartTotal()), null, false, 3)
        val totalQuantity = CartV2.instance.getTotalQuantity()
        // The checkout title is shown only when the label text is non-blank; otherwise it is
        // hidden.
        if (CartV2.instance.labels != null && CartV2.instance.labels?.menuCheckOutLabel != null && !CartV2.instance
                .labels?.menuCheckOutLabel.isNullOrBlank()
        ) {
            mBinding.bottomCartView.cartTitle.visibility = View.VISIBLE
            mBinding.bottomCartView.cartTitle.text =
                CartV2.instance.labels?.menuCheckOutLabel
        } else {
            mBinding.bottomCartView.cartTitle.visibility = View.GONE
        }
        mBinding.bottomCartView.cartItemsCount.text =
            totalQuantity.toString() + " " + (if (totalQuantity == 1) getString(R.string.item) else getString(
                R.string.items
            ))
        // The cart bar is hidden only when it is empty and the allergens page is turned off
        val hideSection =
            totalQuantity <= 0 && AppManager.instance.location?.showallergenspage == false
        mBinding.bottomCartView.cartContainer.visibility =
            if (hideSection) View.GONE else View.VISIBLE
        mBinding.bottomCartView.cartContainer.visibility =
            if (hideSection) View.GONE else View.VISIBLE
        // The allergens entry depends only on the quantity, independent of the location setting.
        mBinding.bottomCartView.viewAllergens.visibility =
            if (totalQuantity <= 0) View.GONE else View.VISIBLE
        // Persistence runs on Dispatchers.Default, off the main thread. It does nothing when
        // getUsers returns null.
        lifecycleScope.launch(Dispatchers.Default) {
            RepositoryProvider.instance.getUsers()?.let { user ->
                user.cart = CartV2.instance
                // cartv2 is reset first, so a blank cartJson or a failed Gson parse leaves it null
                // rather than holding an older value.
                user.cartv2 = null
                try {
                    if (!CartV2.instance.cartJson?.toString().isNullOrBlank()) {
                        user.cartv2 = Gson().fromJson(
                            CartV2.instance.cartJson?.toString(),
                            object : TypeToken<HashMap<String, Any>>() {}.getType()
                        ) as HashMap<String, Any>?
                    }
                } catch (ex: Exception) {
                }
                // The user is saved with the new cart even when parsing cartJson failed.
                RepositoryProvider.instance.insertUser(user)
            }
        }
    }

}
