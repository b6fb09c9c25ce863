/*
 * Shows a restaurant's menu and its bottom cart bar, and lets the user choose a pre-order date,
 * session, filters and a subscription week. Cart and location state lives in the shared
 * CartV2.instance and AppManager.holder singletons, which many methods here both read and change.
 * onCreate reads the fragment arguments. onCreateView then gets the activity-scoped MenuViewModel,
 * inflates the binding, sets up the controls and subscribes to the view model's LiveData and flow
 * collectors. Picking a date runs onSelectedIndexChanged, then selectPreOrderDate, which either
 * replays a cached menu response or asks the view model to reload. binding and viewModel are
 * assigned only in onCreateView, so every method that touches them needs the view to exist first.
 */
package com.pririnex.daldazo.home.menu

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.TextView
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.adapter.DialogClickListener
import com.pririnex.daldazo.adapter.DialogClickListenerOptions
import com.pririnex.daldazo.adapter.FoodItemAdapter
import com.pririnex.daldazo.adapter.MealsPerWeekAdapter
import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.change_language.SearchQueryListener
import com.pririnex.daldazo.databinding.FoodListBindingBase2
import com.pririnex.daldazo.dialog.AlertDialog
import com.pririnex.daldazo.home.account.preferences.PreferencesClickListener
import com.pririnex.daldazo.home.foodcourt.OptionItemClickListener
import com.pririnex.daldazo.home.foodcourt.PreOrderDateAdapter
import com.pririnex.daldazo.home.foodcourt.PreOrderDateListener
import com.pririnex.daldazo.listeners.PageListener
import com.pririnex.daldazo.listeners.RatingListener
import com.pririnex.daldazo.listeners.TextListener
import com.pririnex.daldazo.menu_filtering.MenuFilteringBottomSheetDialog
import com.pririnex.daldazo.menu_filtering.adapter.MenuFilterChipAdapter
import com.pririnex.daldazo.models.menu.RatingRequest
import com.pririnex.daldazo.models.offer.Discount
import com.pririnex.daldazo.models.offer.Offer
import com.pririnex.daldazo.offers_loyalty.promotions.PromotionBottomSheetDialogFragment
import com.pririnex.daldazo.ota.ViewTextChanger
import com.pririnex.daldazo.scanandgo.ScanAndGoActivity
import com.pririnex.daldazo.utils.AccessibilityUtilsKt
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.AppUtils
import com.pririnex.daldazo.utils.extension_funs.ScrollStateListener
import com.pririnex.daldazo.views.recycler.SpacingItemDecoration
import com.pririnex.daldazo.webutils.WebAppCallback2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Date
import kotlin.jvm.internal.Ref
import androidx.lifecycle.lifecycleScope

class MenuFragment : Fragment(), RatingListener, TextListener, PageListener, PreOrderDateListener {
    /**
     * Lazy because optionsCallback is declared below it. Property initialisers run in order, so an
     * eager initialiser would pass the adapter a field that is not yet set; the first access comes
     * in onCreateView, after all initialisers have run.
     */
    val filterAdapter by lazy { MenuFilterChipAdapter(optionsCallback) }
    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FoodListBindingBase2
    @JvmField
    var adapter: FoodItemAdapter? = null

    /**
     * Taken from the "showChangeQuantity" argument. It sets the first visibility of the bottom
     * cart layout and is also passed to FoodItemAdapter.
     */
    var showChangeQuantity = false
    /**
     * True when either the "viewMenuOnly" argument or the flow's frontendExtras.viewMenuOnly is
     * set. In this mode the scan button is hidden, the date and session controls are shown for a
     * chosen restaurant, and the value is copied into viewModel.useCustomDate.
     */
    var viewMenuOnly = false
    @JvmField
    var pendingReload = false
    var isSelectionPending = false
    /**
     * Filled from arguments only in view-only mode, then handed to viewModel.customDate in
     * onCreateView.
     */
    var viewOnlyMenuFetchDate: String? = ""
    /**
     * Index of the last pre-order date picked in onSelectedIndexChanged. It is saved before the
     * clear-cart dialog can return early, so later callbacks still see the requested index.
     */
    var selectedPosition = DEFAULT_POSITION

    var coroutineJob: Job? = null

    /**
     * Both callback objects keep a reference to this fragment. filterCallback goes to the filter
     * bottom sheet and optionsCallback goes to the filter chip adapter.
     */
    val filterCallback = MenuFragmentRef(this)
    val optionsCallback = MenuFilterListener(this)

    /**
     * Obtained from the activity's ViewModelStore, so fragments of the same activity share one
     * instance and it outlives this fragment's view.
     */
    lateinit var viewModel: MenuViewModel

    var skipMenuUnavailableDialog = false
    var menuUnavailableDialogShown = false

    val mBinding: FoodListBindingBase2
        get() = binding

    val hostActivity: FragmentActivity?
        get() = activity

    /**
     * Keeps only the Discount elements and drops all other types; for example, [Discount, String,
     * Discount] gives two discounts. They are passed as the "discounts" parcelable list to a
     * promotions bottom sheet shown on the activity's fragment manager.
     */
    override fun onRatingsLoaded(discounts: ArrayList<Any?>) {
        val dataToSend = Bundle()
        val listOfDiscounts = ArrayList(discounts.filterIsInstance<Discount>())
        dataToSend.putParcelableArrayList("discounts", listOfDiscounts)
        val frag = PromotionBottomSheetDialogFragment()
        frag.arguments = dataToSend
        frag.show(requireActivity().supportFragmentManager, "bottomsheet")
    }

    /**
     * When userService is null the safe call skips the request and nothing is sent.
     */
    override fun onRatingSubmitted(ratingRequest: RatingRequest) {
        AppManager.holder
            .getInstance()
            .userService
            ?.submitRating(androidx.compose.foundation.text.selection.k_2(2), ratingRequest)
    }

    /**
     * The dialog has this fragment set as its target with request code 0, so it can hand a result
     * back here. It is shown on the parent fragment manager.
     */
    override fun onRatingStarted() {
        val fm = parentFragmentManager
        val printSlotSelectionDialog = AlertDialog()
        printSlotSelectionDialog.setTargetFragment(this, 0)
        printSlotSelectionDialog.show(fm, "SlotSelectionDialog")
    }

    /**
     * Whatever text arrives, the host activity is finished; the text itself is not used.
     */
    override fun onText(text: String) {
        requireActivity().finish()
    }

    /**
     * Adds up each cart item's quantity for the current CartV2 weekKey, counting a missing week as
     * 0. It writes "selected/target", where the target is selectedMealsPerWeek or 1 when absent.
     * Example: quantities 2, 1 and 0 with a target of 3 give "3/3" in the theme button colour; any
     * other total uses textPrimaryColor.
     */
    fun updateMealsSelectedLabel() {
        val session = AppManager.holder
        // The whole label update runs only when this check on the session holder passes.
        if (com.google.android.material.internal.e_2.z(session)) {
            var selectedMeals = 0
            for (item in CartV2.instance.getCartItemList()) {
                selectedMeals += item.weeks?.get(CartV2.instance.weekKey)?.quantity ?: 0
            }
            val string1 = getString(R.string.meals_to_be_selected)
            val ss1 =
                androidx.core.view.s.M(string1) +
                    " $selectedMeals/${CartV2.instance.subscriptionOption?.selectedMealsPerWeek ?: 1}"
            binding.availableSubscriptionQuantityTextView.text = ss1
            if (selectedMeals ==
                (CartV2.instance.subscriptionOption?.selectedMealsPerWeek ?: 1)
            ) {
                // Uses the location theme's button background, or the fixed fallback colour when
                // the theme or location is missing.
                val colorString =
                    AppManager.holder
                        .getInstance()
                        .location
                        ?.theme
                        ?.buttonbackground ?: "#00BFA5"
                val color = Color.parseColor(colorString)
                binding.availableSubscriptionQuantityTextView.setTextColor(color)
            } else {
                binding.availableSubscriptionQuantityTextView.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.textPrimaryColor,
                        null,
                    ),
                )
            }
        }
    }

    /**
     * Builds a clear-cart confirmation whose two buttons both receive func, wrapped differently.
     * Touching outside does not dismiss it, so the user has to pick a button.
     */
    fun showClearCartDialog(
        ctx: Context,
        func: Function1<Any?, Unit>,
    ) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(ctx, R.style.AlertDialogTheme)
        builder.setMessage(ctx.getString(R.string.clear_all_the_items_in_your_cart))
        builder.setNegativeButton(ctx.getString(R.string.cancel), com.journeyapps.barcodescanner.j_2(func, 10))
        builder.setPositiveButton(
            ctx.getString(R.string.clear_cart),
            DialogClickListener(4, ctx, func, this),
        )
        val dialog: Dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Stores the current search query in the view model first, or an empty string when the query
     * is blank. It then sets preOrderDate to the date at index i, which becomes null if the date
     * list is null. Only after that does it look up the cache under getCartKey().
     */
    fun selectPreOrderDate(i: Int) {
        if (binding.searchViewBinding.searchView.query.isNotEmpty()) {
            viewModel.searchText = binding.searchViewBinding.searchView.query.toString()
        } else {
            viewModel.searchText = ""
        }
        CartV2.instance.preOrderDate = CartV2.instance.preOrderDates?.get(i)
        // A cached response for the key is replayed without a network reload. If the key exists
        // but maps to null, neither branch acts and the menu stays as it was.
        if (CartV2.instance.cachedItems.containsKey(CartV2.instance.getCartKey())) {
            val cachedItem = CartV2.instance.cachedItems[CartV2.instance.getCartKey()]
            if (cachedItem != null) {
                viewModel.handleMenuResponse(cachedItem)
            }
        } else {
            viewModel.reloadMenu()
        }
    }

    /**
     * Marks the search view non-focusable before hiding the keyboard and clearing focus, so it
     * does not immediately take focus back.
     */
    fun hideSearchKeyboard() {
        binding.searchViewBinding.searchView.isFocusable = false
        AppUtils.hideKeyboard(requireContext(), binding.searchViewBinding.searchView)
        binding.searchViewBinding.searchView.clearFocus()
    }

    /**
     * weekMode must be non-null whenever the cart has items, because !! is evaluated only after
     * the quantity check passes.
     */
    override fun onSelectedIndexChanged(i: Int) {
        selectedPosition = i
        // With items in the cart in week mode, the date change is not applied here; the clear-cart
        // dialog is shown and the method returns.
        if (CartV2.instance.getTotalQuantity() > 0 && CartV2.instance.weekMode!!) {
            showClearCartDialog(requireContext(), MenuObserver(this, 11))
            return
        }
        // Picking a single date leaves "all days" mode: a checkbox in any state other than 0 is
        // reset and weekMode is turned off.
        if (binding.selectAllDaysCheckBox.state != 0) {
            binding.selectAllDaysCheckBox.setState(0)
            CartV2.instance.weekMode = false
        }
        selectPreOrderDate(selectedPosition)

        // Posted to the recycler's message queue, so the refresh runs on the UI thread after this
        // call has returned.
        binding.foodListRecyclerView.post(
            MenuRefreshRunnable(this, 1),
        )
    }

    /**
     * Sends the current filter states to the sheet as JSON under "filter_options", using an empty
     * map when none exist yet. The sheet reports back through filterCallback.
     */
    fun showFilterDialog() {
        hideSearchKeyboard()
        val existingOptions = viewModel.filterStatesView.value ?: hashMapOf()
        val dialog = MenuFilteringBottomSheetDialog()
        val bundle = Bundle()
        bundle.putString("filter_options", Gson().toJson(existingOptions))
        dialog.arguments = bundle
        dialog.callback = filterCallback
        dialog.show(requireActivity().supportFragmentManager, MenuFilteringBottomSheetDialog::class.java.name)
    }

    /**
     * The scan starts from the host activity, so its result goes to that activity under request
     * code 1651, with the "scan from menu" extra set to true.
     */
    fun startBarcodeScan() {
        val integrator = com.google.zxing.integration.android.IntentIntegrator(requireActivity())
        integrator.setBarcodeImageEnabled(true) // Enable barcode search from image
        integrator.setPrompt("") // Empty prompt message
        integrator.setCameraId(0) // Use rear camera
        integrator.setBeepEnabled(false) // Disable beep sound
        integrator.setCaptureActivity(ScanAndGoActivity::class.java) // Custom activity
        integrator.addExtra("scan from menu", true)
        integrator.setRequestCode(1651)
        integrator.initiateScan()
    }

    /**
     * Chooses how the "all days" checkbox and the date strip look from the cart's date list, week
     * mode and app settings. Exactly one date hides both. The next two branches have the same body
     * and differ only in whether weekQuantities is non-empty. The last branch covers pre-order
     * without week mode. When the date list is null or empty, nothing changes except the click
     * listener, which is always attached.
     */
    fun updateCartControls() {
        if (CartV2.instance.preOrderDates != null && CartV2.instance.preOrderDates?.size == 1) {
            binding.selectAllDaysCheckBox.visibility = View.GONE
            binding.preorderDaysRecyclerView.visibility = View.GONE
        } else if (CartV2.instance.preOrderDates != null &&
            CartV2.instance.preOrderDates?.isNotEmpty() == true &&
            CartV2.instance.isWeekMode() &&
            CartV2.instance.weekQuantities.isNotEmpty()
        ) {
            // With repeat ordering, the checkbox mirrors weekMode. State 1 lists every date with
            // no highlight; state 0 highlights the current preOrderDate.
            if (AppUtils.isRepeatOrderEnabled()) {
                binding.selectAllDaysCheckBox.visibility = View.VISIBLE
                if (CartV2.instance.weekMode == true) {
                    binding.selectAllDaysCheckBox.setState(1)
                    setCartItemsAdapter()
                } else {
                    binding.selectAllDaysCheckBox.setState(0)
                    setSelectedCartAdapter()
                }
            } else {
                // Without repeat ordering, week mode is cleared only when the cart is empty. The
                // checkbox is forced to 0 and hidden.
                if (CartV2.instance.getTotalQuantity() == 0 &&
                    CartV2.instance.weekMode == true
                ) {
                    CartV2.instance.weekMode = false
                }
                binding.selectAllDaysCheckBox.setState(0)
                setSelectedCartAdapter()
                binding.selectAllDaysCheckBox.visibility = View.GONE
            }
        } else if (CartV2.instance.preOrderDates != null &&
            CartV2.instance.preOrderDates?.isNotEmpty() == true &&
            CartV2.instance.isWeekMode()
        ) {
            if (AppUtils.isRepeatOrderEnabled()) {
                binding.selectAllDaysCheckBox.visibility = View.VISIBLE
                if (CartV2.instance.weekMode == true) {
                    binding.selectAllDaysCheckBox.setState(1)
                    setCartItemsAdapter()
                } else {
                    binding.selectAllDaysCheckBox.setState(0)
                    setSelectedCartAdapter()
                }
            } else {
                if (CartV2.instance.getTotalQuantity() == 0 && CartV2.instance.weekMode == true) {
                    CartV2.instance.weekMode = false
                }
                binding.selectAllDaysCheckBox.setState(0)
                setSelectedCartAdapter()
                binding.selectAllDaysCheckBox.visibility = View.GONE
            }
        } else if (CartV2.instance.preOrderDates?.isNotEmpty() == true &&
            AppUtils.isPreOrderEnabled()
        ) {
            if (AppUtils.isRepeatOrderEnabled()) {
                binding.selectAllDaysCheckBox.visibility = View.VISIBLE

                // Compared with == false, so a missing setting (null) takes the else branch and
                // forces weekMode on with every date listed.
                if (AppManager.holder
                        .getInstance()
                        .location
                        ?.generalsettings
                        ?.frontendExtras
                        ?.isRepeatOrderAllDaysChecked == false
                ) {
                    // When the all-days default is off, week mode is kept only if it is already on
                    // and the cart has items; otherwise it is cleared.
                    if (CartV2.instance.getTotalQuantity() > 0 && CartV2.instance.weekMode == true) {
                        binding.selectAllDaysCheckBox.setState(1)
                        setCartItemsAdapter()
                    } else {
                        CartV2.instance.weekMode = false
                        binding.selectAllDaysCheckBox.setState(0)
                        setSelectedCartAdapter()
                    }
                } else {
                    CartV2.instance.weekMode = true
                    binding.selectAllDaysCheckBox.setState(1)
                    setCartItemsAdapter()
                }
            } else {
                if (CartV2.instance.getTotalQuantity() == 0 && CartV2.instance.weekMode == true) {
                    CartV2.instance.weekMode = false
                }
                binding.selectAllDaysCheckBox.setState(0)
                setSelectedCartAdapter()
                binding.selectAllDaysCheckBox.visibility = View.GONE
            }

            // Only this pre-order branch makes the date strip visible; the other branches leave it
            // as it was or hide it.
            binding.preorderDaysRecyclerView.visibility = View.VISIBLE
        }

        binding.selectAllDaysCheckBox.setOnClickListener(MenuClickHandler(this, 12))
    }

    /**
     * Without arguments, both flags stay false and the view-only date stays at its initial value.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            showChangeQuantity = requireArguments().getBoolean("showChangeQuantity")
            viewMenuOnly = requireArguments().getBoolean("viewMenuOnly")
            // View-only mode is on if either the argument or the flow-level frontend setting turns
            // it on.
            viewMenuOnly =
                viewMenuOnly ||
                    AppManager.holder
                        .getInstance()
                        .flow
                        ?.frontendExtras
                        ?.viewMenuOnly ?: false
            if (viewMenuOnly) {
                viewOnlyMenuFetchDate = requireArguments().getString("selectedViewOnlyMenuFetchDate")
            }
        }
    }

    /**
     * Wires the entire screen in a fixed order. It gets the view model and binding, sets the
     * default pre-order date, lays out the cart controls and date or session mode, then the
     * adapters and click handlers. After that come the theme and offer banner, and last the
     * LiveData observers and flow collectors that fill the list.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        viewModel = androidx.lifecycle.ViewModelProvider(requireActivity() as ViewModelStoreOwner).get(MenuViewModel::class.java)
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_menu, container, false)
        val viewTextChanger = ViewTextChanger()
        // Runs over the inflated view tree before any texts are set below.
        viewTextChanger.changeTexts(binding.root)

        // An empty click listener makes the progress overlay consume taps, so views underneath do
        // not react while it is shown.
        binding.progressCircularLayout.setOnClickListener { }
        binding.progressCircularLayout.postDelayed(
            com.google.android.gms.stats.b_2(binding.progressCircularLayout, 9),
            0,
        )
        // The restaurant's own unavailable message takes priority over the generic string
        // resource.
        val noDishMsg =
            CartV2.instance.restaurant
                ?.extras
                ?.restNotAvailableMessage
                ?: androidx.core.view.s.M(getString(R.string.global_search_dish_not_available))
        binding.noItemFoundTextView.text = noDishMsg

        // Defaults to the first date before updateCartControls runs, so setSelectedCartAdapter can
        // find its index. Without this, indexOf would return -1 and no date would be highlighted.
        if (AppUtils.isPreOrderEnabled()) {
            if (CartV2.instance.preOrderDates != null &&
                CartV2.instance.preOrderDates!!.size > 0
            ) {
                CartV2.instance.preOrderDate = CartV2.instance.preOrderDates!![0]
            }
        }
        updateCartControls()

        // The custom date is set before updateDateAndSession runs, so the view model can use it
        // for the first date and session values.
        viewModel.useCustomDate = viewMenuOnly
        if (viewModel.useCustomDate) {
            viewModel.customDate = viewOnlyMenuFetchDate
            binding.menuOnlyTitleGroup.visibility = View.VISIBLE
        }
        viewModel.updateDateAndSession()

        binding.chooseFoodCourtButton.setOnClickListener(MenuClickHandler(this, 3))
        binding.clearAllFiltersButton.setOnClickListener(MenuClickHandler(this, 4))
        binding.modifyFilterButton.setOnClickListener(MenuClickHandler(this, 5))
        val session = AppManager.holder
        // The scan button is hidden for delivery, pre-order, view-only or menu-only restaurants.
        // It is shown only when scanFromOtherFlows is true; in every other case it keeps its
        // layout default.
        if (AppManager.isDelivery() ||
            AppManager.isPreorderFlow() ||
            viewMenuOnly ||
            (
                CartV2.instance.restaurant
                    ?.extras
                    ?.menuViewOnly == true
            )
        ) {
            binding.scanItemButton.visibility = View.GONE
        } else if (session.getInstance().location?.generalsettings?.frontendExtras?.scanFromOtherFlows == true) {
            binding.scanItemButton.visibility = View.VISIBLE
            binding.scanItemButton.setOnClickListener(MenuClickHandler(this, 6))
        }

        binding.chooseDateButton.setOnClickListener(MenuClickHandler(this, 7))
        binding.sessionTextView.setOnClickListener(MenuClickHandler(this, 8))
        binding.menuCategoryFilterButton.setOnClickListener(MenuClickHandler(this, 9))

        // Starts with an empty list, which the menuItems observer registered below fills in later.
        adapter =
            FoodItemAdapter(requireActivity(), ArrayList(), showChangeQuantity, viewMenuOnly, this)
        binding.foodListRecyclerView.layoutManager = LinearLayoutManager(activity)
        binding.filtersRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.filtersRecyclerView.adapter = filterAdapter
        binding.filterButtonRootView.setOnClickListener(MenuClickHandler(this, 11))
        binding.foodListRecyclerView.addOnScrollListener(
            ScrollStateListener(WebAppCallback2(this, 2)),
        )
        // The divider item decoration is added only for the "daldazo" app flavour.
        if (AppUtils.getAppFlavor() == "daldazo") {
            val mDivider =
                ResourcesCompat.getDrawable(
                    binding.root.resources,
                    R.drawable.paymentsdivider,
                    null,
                )
            binding.foodListRecyclerView.addItemDecoration(
                SpacingItemDecoration(mDivider),
            )
        }
        binding.foodListRecyclerView.adapter = adapter
        binding.foodListRecyclerView.setItemViewCacheSize(20)
        binding.foodListRecyclerView.itemAnimator = DefaultItemAnimator()

        // Sets the first visibility from showChangeQuantity. The onRatingFinished call just after
        // it may then change it based on the cart contents.
        binding.bottomCartBinding.cartLayout.visibility = if (showChangeQuantity) View.VISIBLE else View.GONE
        onRatingFinished()
        binding.bottomCartBinding.checkoutButton.setOnClickListener(MenuClickHandler(this, 10))
        // For a placed order, the dotted underline goes on the session and date buttons. Otherwise
        // it goes on the food court button, together with a location icon.
        if (CartV2.instance.isPlaced) {
            binding.sessionTextView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                com.pririnex.compass.foodbook.R.drawable.divider_dotted,
            )
            binding.chooseDateButton.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                com.pririnex.compass.foodbook.R.drawable.divider_dotted,
            )
        } else {
            binding.chooseFoodCourtButton.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_location_24dp,
                0,
                0,
                com.pririnex.compass.foodbook.R.drawable.divider_dotted,
            )
        }
        binding.bottomCartBinding.cartDetailsButton.setOnClickListener(MenuClickHandler(this, 0))
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.reloadMenu() }
        // With a restaurant already chosen, the toolbar is hidden, and the date and session
        // controls appear only in view-only mode.
        if (CartV2.instance.restaurant != null) {
            binding.toolbarGroup.visibility = View.GONE
            if (viewMenuOnly) {
                binding.chooseDateButton.visibility = View.VISIBLE
                binding.sessionTextView.visibility = View.VISIBLE
            } else {
                binding.chooseDateButton.visibility = View.GONE
                binding.sessionTextView.visibility = View.GONE
            }
        }

        // The number of weeks is selectedWeek, else default_week, else 1. For example,
        // selectedWeek null and default_week 4 give the tabs 1 to 4. A count below 1 leaves the
        // list without an adapter.
        if (CartV2.instance.subscriptionOption != null) {
            binding.subScripWeekRecyclerView.layoutManager =
                LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false,
                )
            val weekCount =
                CartV2.instance.subscriptionOption!!.selectedWeek
                    ?: CartV2.instance.subscriptionOption!!.default_week ?: 1
            if (weekCount >= 1) {
                val weekList = (1..weekCount).toList()
                binding.subScripWeekRecyclerView.adapter =
                    MealsPerWeekAdapter(
                        ArrayList(weekList),
                        1,
                        2,
                        this,
                        0,
                    )
            }
        }

        binding.bottomCartBinding.filterButton.setOnClickListener(MenuClickHandler(this, 1))
        hideSearchKeyboard()

        binding.searchViewBinding.searchView.setOnQueryTextListener(SearchQueryListener(this, 4))
        AppUtils.trackCartAction(
            WeakReference(requireContext()),
            CartV2.instance.restaurant
                ?.uniqid,
            "MenuFragment-Intiview",
        )

        // Everything in this block is best-effort. Any exception, including the !! when no
        // restaurant is selected, skips the rest of the banner setup, but the observers below are
        // still registered.
        try {
            if (session.getInstance().location != null) {
                binding.bottomCartBinding.cartLayout
                    .setBackgroundColor(
                        Color.parseColor(
                            session
                                .getInstance()
                                .location!!
                                .theme
                                .buttonbackground,
                        ),
                    )
            }
            val campaigns = CartV2.instance.restaurant!!.campaigns
            // With loyalty and promotions on, the banner shows the number of campaigns. Otherwise
            // it shows the first offer of the selected food court, or of the restaurant when the
            // food court has none.
            if (session.getInstance().location
                    ?.generalsettings
                    ?.features
                    ?.loyaltyAndPromotions == true
            ) {
                if (campaigns != null && campaigns.isNotEmpty()) {
                    binding.offerBannerBinding.offerLayout.visibility = View.VISIBLE
                    val string = getString(R.string.offers_available)
                    binding.offerBannerBinding.offerTextView.text =
                        java.lang.String.format(
                            androidx.core.view.s.M(string),
                            Integer.valueOf(campaigns.size),
                        )

                    binding.offerBannerBinding.viewOffersButton.visibility = View.VISIBLE
                    binding.offerBannerBinding.viewOffersButton
                        .setOnClickListener(MenuClickHandler(this, 2))
                    binding.offerBannerBinding.offerLayout
                        .setOnClickListener(PreferencesClickListener(campaigns, this, 13))
                }
            } else {
                // The chosen offer is held in an ObjectRef so the click listener receives the same
                // holder as this code.
                val offerRef = Ref.ObjectRef<Offer?>()
                if (!session.getInstance().selectedFoodcourt?.offer.isNullOrEmpty()) {
                    offerRef.element =
                        session
                            .getInstance()
                            .selectedFoodcourt
                            ?.offer
                            ?.firstOrNull()
                } else if (!CartV2.instance.restaurant?.offer.isNullOrEmpty()) {
                    offerRef.element =
                        CartV2.instance.restaurant
                            ?.offer
                            ?.firstOrNull()
                }

                if (offerRef.element != null) {
                    binding.offerBannerBinding.offerLayout.visibility = View.VISIBLE
                    binding.offerBannerBinding.offerTextView
                        .text = AppUtils.formatText(offerRef.element!!.title)

                    binding.offerBannerBinding.offerLayout
                        .setOnClickListener(PreferencesClickListener(this, offerRef, 14))
                }
            }

            // The 8dp rounded background is applied even when the banner stays hidden.
            val offerLayout = binding.offerBannerBinding.offerLayout
            val context = requireContext()
            val drawable =
                GradientDrawable().apply {
                    cornerRadius =
                        AppUtils.dpToPx(
                            context,
                            8f,
                        )
                    setColor(
                        ResourcesCompat.getColor(resources, R.color.offer_background, null),
                    )
                    shape = GradientDrawable.RECTANGLE
                }
            offerLayout.background = drawable
        } catch (ignored: Exception) {
        }

        // Each observer is tied to viewLifecycleOwner, so it stops when the view is destroyed.
        // Each MenuObserver receives a different selector number.
        viewModel.menuItems.observe(
            viewLifecycleOwner,
            androidx.navigation.fragment.k_2(26, MenuObserver(this, 0)),
        )
        // These collectors run in the fragment's lifecycleScope, not the view's, so they stay
        // active until the fragment itself is destroyed.
        lifecycleScope.launch {
            MenuFlowCollector(this@MenuFragment).execute()
        }
        lifecycleScope.launch {
            MenuEventCollector(this@MenuFragment).execute()
        }

        viewModel.selectedFoodcourt.observe(
            viewLifecycleOwner,
            androidx.navigation.fragment.k_2(26, MenuObserver(this, 1)),
        )
        viewModel.sessionLabel.observe(
            viewLifecycleOwner,
            androidx.navigation.fragment.k_2(26, MenuObserver(this, 2)),
        )
        viewModel.servesText.observe(
            viewLifecycleOwner,
            androidx.navigation.fragment.k_2(26, MenuObserver(this, 3)),
        )
        viewModel.dateLabel.observe(
            viewLifecycleOwner,
            androidx.navigation.fragment.k_2(26, MenuObserver(this, 4)),
        )
        viewModel.isLoading.observe(
            viewLifecycleOwner,
            androidx.navigation.fragment.k_2(26, MenuObserver(this, 5)),
        )
        viewModel.sessionSelection.observe(
            viewLifecycleOwner,
            androidx.navigation.fragment.k_2(26, MenuObserver(this, 6)),
        )
        viewModel.foodcourtMissing.observe(
            viewLifecycleOwner,
            androidx.navigation.fragment.k_2(26, MenuObserver(this, 7)),
        )
        viewModel.statusMessage.observe(
            viewLifecycleOwner,
            androidx.navigation.fragment.k_2(26, MenuObserver(this, 8)),
        )
        viewModel.tabVisibility.observe(
            viewLifecycleOwner,
            androidx.navigation.fragment.k_2(26, MenuObserver(this, 9)),
        )

        return binding.root
    }

    /**
     * When lastUpdated is null, nothing reloads. Otherwise the age in whole seconds is compared
     * with 300; for example, 301 seconds old triggers a reload. The timestamp is reset first and
     * the cached menu item and pre-booking are cleared before reloadMenu runs.
     */
    override fun onResume() {
        super.onResume()
        val session = AppManager.holder
        val upd = session.getInstance().lastUpdated
        // Reload the menu when the last update is more than five minutes old
        if (upd != null && ((Date().getTime() - upd.time) / 1000).toInt() > 300) {
            session.getInstance().lastUpdated = Date()
            CartV2.instance.menuItem = null
            CartV2.instance.preBookingDto = null
            viewModel.reloadMenu()
        }
    }

    override fun onStop() {
        super.onStop()
        binding.searchViewBinding.searchView.clearFocus()
    }

    /**
     * Refreshes the bottom bar from the cart. Any exception is printed, and the bar is left partly
     * updated.
     */
    override fun onRatingFinished() {
        try {
            val cartTotalInt = CartV2.instance.getCartTotal()
            val cartTotal = AppUtils.formatPrice(cartTotalInt)
            val value = androidx.core.view.s.D(cartTotal, null, false, 3)
            binding.bottomCartBinding.totalPriceTextView.text = value
            val ss1 = getString(R.string.desc_total_bill)
            binding.bottomCartBinding.totalPriceTextView.contentDescription = androidx.core.view.s.M(ss1) + " $value"
            if (CartV2.instance.labels?.menuCheckOutLabel.isNullOrBlank()
            ) {
                binding.bottomCartBinding.checkoutLabelTextView.visibility = View.GONE
            } else {
                binding.bottomCartBinding.checkoutLabelTextView.visibility = View.VISIBLE
                binding.bottomCartBinding.checkoutLabelTextView.text =
                    AppUtils.formatText(CartV2.instance.labels?.menuCheckOutLabel)
            }
            val totalCartItem = CartV2.instance.getTotalQuantity()
            var showCart = true
            var hideFilter: Boolean
            var hideAllergens: Boolean

            // The singular word is used only for exactly 1 item; 0 gives "0" followed by the
            // plural word.
            binding.bottomCartBinding.itemCountTextView.text =
                if (totalCartItem == 1) {
                    "$totalCartItem ${androidx.core.view.s.M(getString(R.string.item))}"
                } else {
                    "$totalCartItem ${androidx.core.view.s.M(getString(R.string.items))}"
                }

            // With items in the cart, the cart and allergens buttons are shown and the filter is
            // hidden. With an empty cart and showallergenspage false, the whole bar is hidden. In
            // every other case, including a null setting, the cart and filter are shown and
            // allergens are hidden.
            if (totalCartItem > 0) {
                hideFilter = true
                hideAllergens = false
            } else if (AppManager.holder.getInstance().location?.showallergenspage == false) {
                hideAllergens = true
                hideFilter = true
                showCart = false
            } else {
                hideAllergens = true
                hideFilter = false
            }
            setBottomBarVisibility(showCart, hideAllergens, hideFilter)
            updateMealsSelectedLabel()
            // Shows the cart again when it holds items, even if the layout was hidden earlier.
            if (totalCartItem > 0) {
                binding.bottomCartBinding.cartLayout.visibility = View.VISIBLE
                binding.bottomCartBinding.root.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPageChanged(
        page: Int,
        preSelectedIndex: Int,
    ) {
        TODO("Not yet implemented")
    }

    /**
     * The page index becomes the week key as a string; page 2 gives "2". The label and the whole
     * food list are then refreshed for that week.
     */
    override fun onPageScrolled(
        position: Int,
        positionOffset: Int,
    ) {
        CartV2.instance.weekKey = position.toString()
        updateMealsSelectedLabel()
        adapter?.notifyDataSetChanged()
    }

    /**
     * Index -1 marks no date as selected. A null date list becomes an empty list.
     */
    fun setCartItemsAdapter() {
        binding.preorderDaysRecyclerView.adapter =
            PreOrderDateAdapter(
                requireContext(),
                CartV2.instance.preOrderDates ?: emptyList(),
                -1,
                this,
            )
    }

    /**
     * Highlights the current preOrderDate, or none when it is not in the list (indexOf returns
     * -1). A null list removes the adapter.
     */
    fun setSelectedCartAdapter() {
        val dates = CartV2.instance.preOrderDates
        binding.preorderDaysRecyclerView.adapter =
            if (dates != null) {
                val position = dates.indexOf(CartV2.instance.preOrderDate)
                PreOrderDateAdapter(
                    requireContext(),
                    CartV2.instance.preOrderDates ?: emptyList(),
                    position,
                    this,
                )
            } else {
                null
            }
    }

    /**
     * The price is hidden whenever the cart reports that all prices are hidden, whatever the other
     * flags say.
     */
    fun setBottomBarVisibility(
        showCart: Boolean,
        hideAllergens: Boolean,
        hideFilter: Boolean,
    ) {
        if (showCart) {
            binding.bottomCartBinding.cartLayout.visibility = View.VISIBLE
            binding.bottomCartBinding.root.visibility = View.VISIBLE
        } else {
            binding.bottomCartBinding.cartLayout.visibility = View.GONE
            binding.bottomCartBinding.root.visibility = View.GONE
        }
        binding.bottomCartBinding.allergensButton.visibility = if (hideAllergens) View.GONE else View.VISIBLE
        binding.bottomCartBinding.filterButton.visibility = if (hideFilter) View.GONE else View.VISIBLE
        binding.bottomCartBinding.totalPriceTextView.visibility =
            if (CartV2.instance.allHidePrice()) View.GONE else View.VISIBLE
    }

    /**
     * Opens a dropdown anchored to v with the view model's options for type. For type 1, a custom
     * date is preselected when one exists. When there are no options, the only feedback is an
     * accessibility announcement, sent only while accessibility is enabled. Only
     * Resources.NotFoundException is caught here.
     */
    fun showOptionsPopup(
        v: TextView,
        type: Int,
    ) {
        try {
            val optionsList = viewModel.getOptionsByType(type)

            if (optionsList.isNotEmpty()) {
                val popupAdapter =
                    DialogClickListenerOptions(
                        requireContext(),
                        optionsList,
                        ArrayList(),
                        type,
                        false,
                    )
                // Pre-select custom date if it exists
                viewModel.customDate?.let { date ->
                    if (type == 1) {
                        popupAdapter.customSessionAddedDate = date
                    }
                }

                val v2 =
                    ListPopupWindow(requireActivity()).apply {
                        // The offsets and the extra width are raw pixel values, not dp, so the
                        // popup's placement changes with screen density.
                        horizontalOffset = -94
                        verticalOffset = 15
                        setDropDownGravity(Gravity.START)
                        isModal = true
                        anchorView = v
                        setAdapter(popupAdapter)
                        width = v.width + 154
                        setOnItemClickListener(OptionItemClickListener(this, this@MenuFragment, type, optionsList))
                        setBackgroundDrawable(ResourcesCompat.getDrawable(this@MenuFragment.resources, R.drawable.bg_grey_rounded, null))
                    }
                v2.show()
            } else {
                val context = requireContext()
                val message = androidx.core.view.s.M(getString(R.string.no_options_available))
                val accessibilityManager =
                    context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (accessibilityManager.isEnabled) {
                    val event =
                        AccessibilityEvent.obtain().apply {
                            eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                            className = AccessibilityUtilsKt::class.java.name
                            text.add(message)
                        }
                    accessibilityManager.sendAccessibilityEvent(event)
                }
            }
        } catch (ex: Resources.NotFoundException) {
            ex.printStackTrace()
        }
    }

    companion object {
        /**
         * Index of the pre-order date that selectedPosition starts at.
         */
        const val DEFAULT_POSITION = 0
    }
}
