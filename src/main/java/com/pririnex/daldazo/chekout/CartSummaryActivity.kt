/*
 * Runs the cart review screen: the item list, a summary and payment panel, cart options, delivery
 * address, discounts and the place-order button. onCreate inflates the layout, reads intent flags
 * and gets the view model, then calls setupViews, observeViewModel and refreshCart(false) in that
 * order. State lives mostly in the shared CartV2.instance and AppManager. The activity reads and
 * writes them, and the view model pushes changes back through LiveData observers. Results from the
 * sub-menu, country picker, scanner, promo and address screens return through onActivityResult by
 * request or result code, and most of them end in refreshCart and renderCartOptions.
 */
package com.pririnex.daldazo.chekout

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.x
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.s
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.E

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.zxing.integration.android.IntentIntegrator
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.accesscode.AccessCodeClickListener
import com.pririnex.daldazo.accesscode.TagClickListener
import com.pririnex.daldazo.activities.BaseAppActivity
import com.pririnex.daldazo.adapter.CartItemAdapter2
import com.pririnex.daldazo.adapter.UpSellingAdapter
import com.pririnex.daldazo.address_management.viewmodel.AddressResponseHandler
import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.connectionmanager.CartOptionsRetryHandler
import com.pririnex.daldazo.database.PreferenceStore
import com.pririnex.daldazo.databinding.FormBaseBinding
import com.pririnex.daldazo.databinding.OptionBindingBase
import com.pririnex.daldazo.databinding.OptionItemBindingBase
import com.pririnex.daldazo.databinding.ScreenBindingBase
import com.pririnex.daldazo.listeners.AllergenListener
import com.pririnex.daldazo.listeners.CartItemListener
import com.pririnex.daldazo.login.ChooseCountryActivity
import com.pririnex.daldazo.models.Address
import com.pririnex.daldazo.models.AppliedDiscount
import com.pririnex.daldazo.models.SalesCreditsData
import com.pririnex.daldazo.models.location.Country
import com.pririnex.daldazo.models.menu.OptionsItem
import com.pririnex.daldazo.models.menu.UnifiedCartOptionsRequest
import com.pririnex.daldazo.models.order.CartOrderItem
import com.pririnex.daldazo.ota.ViewTextChanger
import com.pririnex.daldazo.scanandgo.ScanAndGoActivity
import com.pririnex.daldazo.submenu.SubMenuActivity
import com.pririnex.daldazo.utils.AllergenDialogFragment
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.AppUtils
import com.pririnex.daldazo.utils.CartOptionListener
import com.pririnex.daldazo.utils.CartOptionsProvider
import com.pririnex.daldazo.utils.CountryPickerListener
import com.pririnex.daldazo.utils.OptionsSelection
import com.pririnex.daldazo.utils.PhoneNumberWatcher
import com.pririnex.daldazo.utils.constants.AppConstants
import com.pririnex.daldazo.utils.focusAfterDelay

import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.Locale

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Implements the listener interfaces so the adapters and CartOptionsProvider created in setupViews
 * can call back into this screen, since each of them receives `this`.
 */
class CartSummaryActivity : BaseAppActivity(), CartItemListener, CountryPickerListener, CartSummaryListener,
  CartOptionListener, AllergenListener {

  lateinit var binding: ScreenBindingBase
  /**
   * Inflated only once in setupViews, behind an isInitialized check, and added to summaryHolder.
   * calculateTotals, renderCartOptions and the address code all depend on it, so setupViews must
   * run before any of them.
   */
  lateinit var paymentSummaryBinding: FormBaseBinding
  @JvmField
  var optionViews: HashMap<String, OptionItemBindingBase>? = null
  var cartOptionsProvider: CartOptionsProvider? = null
  @JvmField
  var cartTotal = 0.0
  @JvmField
  var appliedDiscount: AppliedDiscount? = null
  /**
   * Set by onOptionSelected just before the country picker is started with request 1006. The 1006
   * branch of onActivityResult reads it back to update the flag, dialling code and phone formatter
   * of that row.
   */
  var pendingOptionRow: OptionsSelection? = null
  @JvmField
  var hasPendingResult = false
  @JvmField
  var isReorder = false
  @JvmField
  var animateAddMore = false

  lateinit var viewModel: CartSummaryViewModel

  /**
   * Comes from the "cartpreloadedopenonce" extra. refreshCart sets it back to false as soon as the
   * cart has at least one item.
   */
  var openedOnce = false

  var cartAdapter: CartItemAdapter2? = null
  @JvmField
  var recyclerAdapter: UpSellingAdapter? = null
  /**
   * Both credit adapters start with empty lists. setupViews attaches this one to cartItems and the
   * next one to suggestionsList.
   */
  @JvmField
  val cartItemsAdapter = SalesCreditsAdapter(ArrayList(), this, 6)
  @JvmField
  val suggestionsAdapter = SalesCreditsAdapter(ArrayList(), this, 6)
  /**
   * Stays empty until selectDefaultOption picks an id. On result 3132 the code checks whether the
   * cart items contain this key.
   */
  var selectedOptionId: String = ""
  @JvmField
  val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult(),
    androidx.activity.compose.a_2(this, 6) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>
  )

  override fun onCreate(savedInstanceState: Bundle?) {
    // setupViews has to run before refreshCart, because calculateTotals writes into
    // paymentSummaryBinding, a lateinit that only setupViews initializes.
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(
      this,
      R.layout.activity_cart_summary
    )
    val changer = ViewTextChanger()
    changer.changeTexts(binding.root)
    setSupportActionBar(binding.cartToolbar)
    setupBackActionBar()
    animateAddMore = intent.getBooleanExtra("to_animate_add_more", false)
    intent.extras?.let {
      openedOnce = it.getBoolean("cartpreloadedopenonce", false)
    }
    // ViewModelProvider keeps the same view model across configuration changes. Its checkoutMode
    // is then copied from the shared cart.
    viewModel = ViewModelProvider(this).get(CartSummaryViewModel::class.java)
    viewModel.checkoutMode = CartV2.instance.checkoutMode

    title = s.M(getString(R.string.title_cart_summary))
    binding.brandTxt.text =
      AppManager.getInstance().selectedFoodcourt?.name
    setupViews()
    observeViewModel()

    refreshCart(false)
    // Stops the place-order button from taking focus when the screen first opens.
    binding.plcOrder.setFocusedByDefault(false)

    // Bound to this activity's lifecycle, so the observer stops receiving updates once the screen
    // is destroyed.
    AppManager.getInstance().observableState.observe(
      this, androidx.navigation.fragment.k_2(6, CartSummaryObserver(this, 0))
    )
  }

  /**
   * Resets the shared cart, then clears the placed flag, details, items and note on `cart`, the
   * instance read before the reset. It finishes through super.onBackPressed, which skips this
   * class's override, so the progress check, portion reset and reorder dialog do not run here.
   */
  fun clearCartAndExit() {
    val cart = CartV2.instance
    CartV2.reset();
    cart.isPlaced = false
    cart.cartDetails = JSONObject();
    cart.cartItems = LinkedHashMap();
    Toast.makeText(this, s.M(getString(R.string.cart_is_cleared)), Toast.LENGTH_SHORT).show()
    cart.note = ""
    super.onBackPressed()
  }

  fun setupViews() {
    binding.progressCircular.setOnClickListener(TagClickListener(3))
    val progressView = binding.progressCircular
    // Focus is requested on the progress view with a zero delay right after its click listener is
    // set.
    progressView.focusAfterDelay(0L)

    // A maximum of 0 means the pool keeps no spare holders of view types 3, 0 and 1, so rows of
    // those types are created fresh each time.
    binding.cartItemsView.recycledViewPool.setMaxRecycledViews(3, 0)
    binding.cartItemsView.recycledViewPool.setMaxRecycledViews(0, 0)
    binding.cartItemsView.recycledViewPool.setMaxRecycledViews(1, 0)

    cartOptionsProvider = CartOptionsProvider(null, this)

    cartAdapter = CartItemAdapter2(this, this@CartSummaryActivity, this@CartSummaryActivity, this@CartSummaryActivity)
    binding.cartItemsView.layoutManager = LinearLayoutManager(this)
    binding.cartItemsView.adapter = cartAdapter

    // The guard keeps a second call from inflating and adding another summary panel.
    if (!this::paymentSummaryBinding.isInitialized) {
      paymentSummaryBinding = DataBindingUtil.inflate(
        layoutInflater,
        R.layout.summaryandpayment,
        null, false
      )
      binding.summaryHolder.addView(paymentSummaryBinding.root)
    }

    isReorder = intent?.getBooleanExtra("is_reorder", false) ?: false
    // The pre-order header is built inside a try block, and any exception is printed and recorded
    // in Crashlytics. With one date, the title comes from that date's label and the count line is
    // hidden. With several dates, the title joins the first and last labels, each passed with the
    // shorter "dd MMM, yy" pattern, using " - ", and the count line shows the list size (three
    // dates show 3). With no dates, the preBookingDate label is used.
    try {
      if (AppManager.isPreorderFlow()) {
        paymentSummaryBinding.preOrder.visibility = View.VISIBLE
        val cart = CartV2.instance
        val preOrderCount = cart.preOrderDates?.size ?: 0
        if (preOrderCount > 0) {
          if (preOrderCount == 1) {
            paymentSummaryBinding.preOrderTitle.text = cart.preOrderDates?.first()?.label?.let {
              E.I(
                E.H(it, "dd MMM, yyyy"),
                "dd MMM, yyyy"
              )
            }
            paymentSummaryBinding.preOrderDate.visibility = View.GONE
          } else {
            val preOrderStartDate = cart.preOrderDates?.first()?.label?.let {
              E.H(it, "dd MMM, yyyy")
            }
            val preOrderEndDate = cart.preOrderDates?.last()?.label?.let {
              E.H(it, "dd MMM, yyyy")
            }
            paymentSummaryBinding.preOrderTitle.text =
              preOrderStartDate?.let { E.I(it, "dd MMM, yy") } + " - " + preOrderEndDate?.let { E.I(it, "dd MMM, yy") }
            paymentSummaryBinding.preOrderDate.visibility = View.VISIBLE
          }
          paymentSummaryBinding.preOrderDate.text =
            s.M(getString(R.string.pre_order_selected_date_count)) + " " + cart.preOrderDates?.size.toString()
        } else {
          paymentSummaryBinding.preOrderTitle.text = cart.preBookingDate?.label
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
      FirebaseCrashlytics.getInstance().recordException(e)
    }

    updateOfferVisibility()
    // The cart is loaded from the view model only when AppManager reports no cart yet.
    if (!AppManager.hasCart()) {
      viewModel.loadCart()
    }

    // Only an explicit false hides the allergens row. A missing location or flag leaves it
    // visible.
    if (AppManager.getInstance().location?.showallergenspage == false) {
      paymentSummaryBinding.allergensEditHolder.visibility = View.GONE
    }
    // Each CartSummaryClickListener gets a different index for each view it is attached to, and
    // the same indices are used in setupAddressSection and updateOfferVisibility.
    paymentSummaryBinding.allergensEditHolder.setOnClickListener(CartSummaryClickListener(this, 0))
    // The scan-and-go row is shown only when tips are off, the flow is not pre-order and
    // scanFromOtherFlows is true. With tips or pre-order it is hidden. In any other case its
    // visibility stays as the layout sets it.
    if (!AppManager.getInstance().isTipEnabled() && !AppManager.isPreorderFlow()) {
      if (AppManager.getInstance().location?.generalsettings?.frontendExtras?.scanFromOtherFlows == true) {
        paymentSummaryBinding.scanAndGoHolder.visibility = View.VISIBLE
        paymentSummaryBinding.scanAndGoHolder.setVaryingDots()
        paymentSummaryBinding.scanAndGoHolder.setOnClickListener(CartSummaryClickListener(this, 1))
      }
    } else {
      paymentSummaryBinding.scanAndGoHolder.visibility = View.GONE
    }
    paymentSummaryBinding.paymentMethods.setOnClickListener(CartSummaryClickListener(this, 2))
    // The site-type text is set first, so a non-empty placeOrderTitle from the flow extras
    // overrides it.
    updatePlaceOrderButton()
    if (!AppManager.getInstance().flow?.frontendExtras?.placeOrderTitle.isNullOrEmpty()) {
      binding.plcOrder.text = AppUtils.formatText(
        AppManager.getInstance().flow?.frontendExtras?.placeOrderTitle
      )
    }
    binding.plcOrder.setOnClickListener(CartSummaryClickListener(this, 3))
    // Hides the payment-related holders. calculateTotals repeats this at its end because its
    // subscription branch makes weeksAndMealsHolder visible again.
    if (CartV2.instance.isPaymentHidden()) {
      paymentSummaryBinding.weeksAndMealsHolder.visibility = View.GONE
      paymentSummaryBinding.payMeth.visibility = View.GONE
      paymentSummaryBinding.discountHolder.visibility = View.GONE
      paymentSummaryBinding.totalHolder.visibility = View.GONE
    }

    paymentSummaryBinding.enterDiscountCode.setOnClickListener(CartSummaryClickListener(this, 4))
    binding.addMore.setOnClickListener(CartSummaryClickListener(this, 5))
    paymentSummaryBinding.itemsCount.setOnClickListener(CartSummaryClickListener(this, 6))
    paymentSummaryBinding.suggestionsList.adapter = suggestionsAdapter
    paymentSummaryBinding.cartItems.adapter = cartItemsAdapter
  }

  /**
   * Every LiveData is observed with this activity as lifecycle owner. Each wraps a
   * CartSummaryObserver with its own index, except addressUpdates, which uses a separate callback.
   */
  fun observeViewModel() {
    viewModel.isLoading.observe(this, androidx.navigation.fragment.k_2(6, CartSummaryObserver(this, 1)))
    viewModel.cartOptionsUpdate.observe(this, androidx.navigation.fragment.k_2(6, CartSummaryObserver(this, 6)))
    viewModel.siteType.observe(this, androidx.navigation.fragment.k_2(6, CartSummaryObserver(this, 7)))
    viewModel.discountMessage.observe(this, androidx.navigation.fragment.k_2(6, CartSummaryObserver(this, 8)))
    viewModel.paymentCards.observe(this, androidx.navigation.fragment.k_2(6, CartSummaryObserver(this, 9)))
    viewModel.creditsData.observe(this, androidx.navigation.fragment.k_2(6, CartSummaryObserver(this, 10)))
    viewModel.discountFailed.observe(this, androidx.navigation.fragment.k_2(6, CartSummaryObserver(this, 11)))
    viewModel.cartTotalLiveData.observe(this, androidx.navigation.fragment.k_2(6, CartSummaryObserver(this, 12)))
    viewModel.showProgress.observe(this, androidx.navigation.fragment.k_2(6, CartSummaryObserver(this, 13)))
    viewModel.paymentMethods.observe(this, androidx.navigation.fragment.k_2(6, CartSummaryObserver(this, 14)))
    viewModel.disableOptionInput.observe(this, androidx.navigation.fragment.k_2(6, CartSummaryObserver(this, 2)))
    viewModel.optionError.observe(this, androidx.navigation.fragment.k_2(6, CartSummaryObserver(this, 3)))
    viewModel.upsellTitle.observe(this, androidx.navigation.fragment.k_2(6, CartSummaryObserver(this, 4)))
    viewModel.deliveryFee.observe(this, androidx.navigation.fragment.k_2(6, CartSummaryObserver(this, 5)))
    viewModel.addressUpdates.observe(this, androidx.camera.camera2.internal.I(this, 1))
  }

  fun showStockLimitMessage(count: Int) {
    // The count is formatted into the localized stock message and shown in red for 2000 ms. A
    // count of 2 fills the placeholder with 2.
    AppUtils.showSnackbar(
      binding.root,
      String.format(s.M(getString(R.string.oops_we_have_only_x_items_left_in_stock)), count),
      2000,
      R.color.app_red
    )
  }

  // an applied credit or discount taken off the cart: the discount is calculated again without it
  fun removeSalesCredit(data: SalesCreditsData) {
    // The empty string is passed as the code argument together with the credit.
    viewModel.calculateDiscount("", data)
  }

  fun showOutOfStockMessage(count: Int) {
    // Out-of-stock and stock-limit cases share the same snackbar.
    showStockLimitMessage(count)
  }

  // scrolls to the payment summary and shakes the "add more" row
  fun startOrderLoad() {
    animateAddMore = false
    ScrollToPaymentSummary(this).scroll()
  }

  val mBinding: ScreenBindingBase
    get() = binding

  val mBindingPaymentSummaryView: FormBaseBinding
    get() = paymentSummaryBinding

  /**
   * With an address, the add-address holder is hidden and the tag row shows the selected option's
   * label, the address name and the full address. The full address starts with a newline, followed
   * by the address line, another newline and the pincode. With null, the add-address holder is
   * shown again and the tag row is hidden.
   */
  fun showDeliveryAddress(address: Address?) {
    if (address != null) {
      paymentSummaryBinding.holder.visibility = View.GONE
      paymentSummaryBinding.tag.setText(
        AppUtils.formatText(CartV2.instance.selectedOption?.label)
      )

      paymentSummaryBinding.tagHolder.visibility = View.VISIBLE
      paymentSummaryBinding.tvAddress.text =
        AppUtils.formatText(address.getName());
      paymentSummaryBinding.tvCompleteaddress.text =
        (
                "\n" +
                        address.addressLine +
                        "\n" +
                        address.pincode)
    } else {
      paymentSummaryBinding.holder.visibility = View.VISIBLE
      paymentSummaryBinding.tagHolder.visibility = View.GONE
    }
  }

  fun setDiscountText(message: String?) {
    // Null and empty messages both hide the discount text.
    if (message.isNullOrEmpty()) {
      paymentSummaryBinding.tvDiscountText.visibility = View.GONE
    } else {
      paymentSummaryBinding.tvDiscountText.visibility = View.VISIBLE

      paymentSummaryBinding.tvDiscountText.text =
        AppUtils.formatText(message)
    }
  }

  fun updateOfferVisibility() {
    // The nested run chain yields null when the location, settings or features are missing. The
    // checks below treat null as not enabled.
    val isAuto = AppManager.getInstance().location?.run {
      generalsettings?.run {
        features?.run {
          loyaltyAndPromotions
        }
      }
    }
    // The offer section is styled only when promotions, loyalty or the location's
    // loyaltyAndPromotions flag is on. The background is built from the offer_background color,
    // and the error text uses that same color.
    if (viewModel.isPromotionsEnabled || viewModel.isLoyaltyEnabled || isAuto == true) {
      val discountError = paymentSummaryBinding.tvDiscounterror
      val res = io.opencensus.internal.b_2.q(
        discountError.context,
        ResourcesCompat.getColor(discountError.resources, R.color.offer_background, null)
      )

      paymentSummaryBinding.enterDiscountCode.background = res
      discountError.setTextColor(
        ResourcesCompat.getColor(
          (discountError.resources), R.color.offer_background, null
        )
      )
      // A discount above 0 or a non-empty selected code counts as applied, which switches the
      // error line to the change-promo-code message.
      if (appliedDiscount != null) {
        if ((appliedDiscount!!.discount ?: 0.0) > 0.0 || !appliedDiscount!!.selectedDiscountCode.isNullOrEmpty()) {
          val res = io.opencensus.internal.b_2.q(
            discountError.context,
            ResourcesCompat.getColor(discountError.resources, R.color.offer_background, null)
          )

          paymentSummaryBinding.enterDiscountCode.background =
            res
          discountError.text =
            s.M(discountError.context.getString(R.string.msg_change_promo_code))
          discountError.setTextColor(
            ResourcesCompat.getColor(
              (discountError.resources), R.color.offer_background, null
            )
          )
        }
      }
      // The discount-code entry is hidden when all four banner collections are null or empty.
      // Otherwise it is visible here, since this block is entered only when one of the enabling
      // flags holds.
      paymentSummaryBinding.enterDiscountCode.visibility = if (viewModel.cancelledPromoBanners.isNullOrEmpty() && viewModel.promoBanners.isNullOrEmpty() && viewModel.promoBannerTexts.isNullOrEmpty() && viewModel.cancelledPromoBannerTexts.isNullOrEmpty()) {
        View.GONE
      } else if (viewModel.isPromotionsEnabled || viewModel.isLoyaltyEnabled || isAuto != false) {
        View.VISIBLE
      } else {
        View.GONE
      }
    }

    // When a code is already applied, the voucher input is only unfocused and emptied. Otherwise
    // it is re-enabled and emptied, the button reads Apply, and its GradientDrawable background
    // takes the theme's buttonbackground color.
    if (viewModel.isVoucherEnabled) {
      paymentSummaryBinding.voucherHolder.visibility = View.VISIBLE
      paymentSummaryBinding.applyButton.setOnClickListener(CartSummaryClickListener(this, 10))
      if (appliedDiscount != null && !appliedDiscount!!.selectedDiscountCode.isNullOrEmpty()) {
        paymentSummaryBinding.discountCode.clearFocus()
        paymentSummaryBinding.discountCode.setText("")
      } else {
        paymentSummaryBinding.discountCode.isEnabled = true;
        paymentSummaryBinding.discountCode.setText("")
        paymentSummaryBinding.applyButton.text = s.M(getString(R.string.button_apply))
        (paymentSummaryBinding.applyButton.background as GradientDrawable).setColor(
          Color.parseColor(
            AppManager.getInstance().location?.theme?.buttonbackground
          )
        )
      }
    }
  }

  fun updatePlaceOrderButton() {
    // Site types "mixed" and "payment" show Proceed. Any other value, including null, shows Place
    // order.
    if (getSiteType() == "mixed" || getSiteType() == "payment") {
      binding.plcOrder.text = s.M(getString(R.string.proceed))
    } else {
      binding.plcOrder.text = s.M(getString(R.string.place_order))
    }
  }

  override fun onStop() {
    super.onStop();
    // The payment dialog is dismissed and the loading flag reset so neither is left active while
    // the screen is stopped. Any failure is ignored.
    try {
      try { viewModel.paymentDialog?.dismiss() } catch (e: Exception) {}
      viewModel.isLoading.value = false
    } catch (e: Exception) {}
  }

  // Portion carts keep quantities per portion key, other carts per food id.
  fun calculateTotals() {
    val cart = CartV2.instance
    cartTotal = cart.getCartTotal();
    var foods_calories = 0.0;
    var allkeys = "";
    // In a portion cart, calories come from cartItems under each inner item key and are multiplied
    // by that key's quantity. For example, 2 × 250 kcal plus 1 × 100 kcal gives 600. An exception
    // on one key is logged with the key and that item is skipped.
    if (cart.isPortionCart()) {
      for ((key, value) in cart.portionItems) {
        for ((_key, _value) in value) {
          try {
            allkeys = _key;
            val calorie: Double = cart.cartItems.get(allkeys)?.calories ?: 0.0
            allkeys = if (allkeys.contains("~")) {
              allkeys.split("~").toTypedArray().get(0);
            } else {
              allkeys;
            }
            val quantity = cart.portionItems[key]?.get(_key)!!
            foods_calories += quantity * calorie;
          } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log(allkeys + e.getLocalizedMessage())
          }
        }
      }
    } else {
      // In other carts, each item's calories are multiplied by quantities[foodid]. A missing food
      // id or quantity throws, is caught and logged, and that item adds nothing.
      for (order in cart.cartItems.values) {
        try {
          val calorie: Double = order.calories ?: 0.0
          val foodid = order.foodid!!
          allkeys = if (foodid.contains("~")) {
            foodid.split("~").toTypedArray().get(0);
          } else {
            foodid;
          }
          foods_calories += cart.quantities[order.foodid!!]!!.toDouble() * calorie;
        } catch (e: Exception) {
          FirebaseCrashlytics.getInstance().log(allkeys + e.getLocalizedMessage())
        }
      }
    }
    // The calorie line is shown only for a sum above 0. The number is formatted with pattern
    // "##,##0.0", prefixed with "~ " and suffixed with " kcal".
    if (foods_calories > 0) {
      binding.tvTotalCalories.visibility = View.VISIBLE
      binding.tvTotalCalories.text = String.format(
        s.M(getString(R.string.total_calories)),
        "~ " + AppUtils.formatNumber(foods_calories, "##,##0.0", "%.1f", 6) + " kcal"
      );
    } else {
      binding.tvTotalCalories.visibility = View.GONE
    }
    // The tip is shown and added to cartTotal only when tips are enabled, so cartTotal equals the
    // cart total plus the tip.
    if (AppManager.getInstance().isTipEnabled()) {
      paymentSummaryBinding.tvTextTip.visibility = View.VISIBLE
      paymentSummaryBinding.tvTip.visibility = View.VISIBLE
      paymentSummaryBinding.tvTip.text = s.D(AppUtils.formatPrice(CartV2.instance.tip))
      cartTotal += CartV2.instance.tip
    }
    // subscriptions
    if (AppManager.hasCart()) {
      val subscriptionSelected = CartV2.instance.selectedSubscription
      paymentSummaryBinding.weeksAndMealsHolder.visibility = View.VISIBLE
      paymentSummaryBinding.payMeth.visibility = View.GONE
      paymentSummaryBinding.extraItemHolder.visibility = View.VISIBLE
      paymentSummaryBinding.subTotalTitle.text = s.M(getString(R.string.subscription_fee))
      // A missing week or meals-per-week choice is filled from the subscription's defaults, or
      // from 1 when there is no default, and stored back on the selection.
      if (subscriptionSelected?.selectedWeek == null && subscriptionSelected != null) {
        subscriptionSelected.selectedWeek =
          subscriptionSelected.default_week ?: 1
      }
      if (subscriptionSelected?.selectedMealsPerWeek == null && subscriptionSelected != null) {
        subscriptionSelected.selectedMealsPerWeek =
          subscriptionSelected.default_meals_per_week ?: 1
      }
      // The base fee is meals × per-meal price (1.0 when the price is missing) × weeks. For
      // example, 5 meals × 8.0 × 4 weeks gives 160.0.
      val priceWithOutOffer =
        subscriptionSelected?.selectedMealsPerWeek!! * (subscriptionSelected?.per_meal_price ?: 1.0) * subscriptionSelected?.selectedWeek!!
      paymentSummaryBinding.subTotalPrice.text =
        s.D(AppUtils.formatPrice(priceWithOutOffer))
      paymentSummaryBinding.subTotalPrice.contentDescription =
        s.M(getString(R.string.subscription_fee)) + " " + paymentSummaryBinding.subTotalPrice.text

      val deliveryConvenienceFee = CartV2.instance.restaurant?.extras?.deleveryConvenienceFee ?: 0.0
      // The delivery fee is weeks × the restaurant's convenience fee, for example 4 × 2.5 = 10.0.
      // The delivery row is hidden when the per-week fee is 0 or below.
      val deliveryFee = subscriptionSelected?.selectedWeek!! * deliveryConvenienceFee
      if (deliveryConvenienceFee <= 0.0) {
        paymentSummaryBinding.deliveryHolder.visibility = View.GONE
      }

      paymentSummaryBinding.deliveryPrice.text =
        s.D(AppUtils.formatPrice(deliveryFee))
      paymentSummaryBinding.deliveryPrice.contentDescription =
        s.M(getString(R.string.delivery_fee)) + " " + paymentSummaryBinding.deliveryPrice.text
      val totalDiscount =
        (subscriptionSelected?.offerDiscount?.discount ?: 0.0)

      // The discount defaults to 0 when there is no offer and is shown as "- " followed by the
      // formatted amount.
      val discountText = s.D(AppUtils.formatPrice(totalDiscount))
      paymentSummaryBinding.discountPrice.text =
        "- " + discountText
      paymentSummaryBinding.discountPrice.contentDescription =
        s.M(getString(R.string.discount)) + " " + discountText

      // The total is the offer's discounted bill amount when present, otherwise the base fee, plus
      // delivery. With no offer that gives 160.0 + 10.0 = 170.0.
      val totalPrice =
        (subscriptionSelected?.offerDiscount?.discounted_billamount
          ?: priceWithOutOffer) + deliveryFee

      paymentSummaryBinding.subTotal.text = s.M(getString(R.string.total_subscription_fee))
      paymentSummaryBinding.tvPrice.text = s.D(AppUtils.formatPrice(totalPrice))
      paymentSummaryBinding.tvPrice.contentDescription =
        s.M(getString(R.string.total_subscription_fee)) + " " + paymentSummaryBinding.tvPrice.text
    }
    if (CartV2.instance.isPaymentHidden()) {
      paymentSummaryBinding.weeksAndMealsHolder.visibility = View.GONE
      paymentSummaryBinding.payMeth.visibility = View.GONE
      paymentSummaryBinding.discountHolder.visibility = View.GONE
      paymentSummaryBinding.totalHolder.visibility = View.GONE
    }
  }

  override fun onOptionClicked(item: OptionsItem) {
    // The stored option position is reset to -1 before the view model handles the newly chosen
    // option.
    CartV2.instance.selectedOptionPosition = -1;
    viewModel.selectOption(item)
  }

  fun openSubMenu(item: CartOrderItem?) {
    // Items without sub-items do nothing. Otherwise the sub-menu receives the food id, the
    // sub-items as a JSON object string, the quantity, a cart-summary flag and the whole item as
    // Gson JSON.
    if (item?.subitems != null) {
      val intent = Intent(this, SubMenuActivity::class.java)
      intent.putExtra("foodid", item.foodid)

      intent.putExtra("cartsubmenu", JSONObject(item.subitems as Map<*, *>).toString())
      // A portion cart takes the quantity from the item itself, while other carts look it up in
      // the shared quantities map by food id.
      if (CartV2.instance.isPortionCart()) {
        intent.putExtra("itemquantity", item.quantity)
      } else {
        intent.putExtra("itemquantity", CartV2.instance.quantities[item.foodid] as Serializable?)
      }
      intent.putExtra("iscartsummery", true)

      intent.putExtra("cartorderitem", Gson().toJson(item))
      // Started with request code 0, which the RESULT_OK branch of onActivityResult answers with
      // refreshCart(true).
      startActivityForResult(intent, 0)
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Requests 1651 and 1653 are handled whatever the result code. 1651 is the scanner request
    // from startScanAndGo: the view model's stored menu, restaurant, options, notes, lock, labels
    // and source are copied back into the shared cart, and the currency is updated before the
    // refresh.
    if (requestCode == 1651) {
      val cart = CartV2.instance;

      cart.menuItem = viewModel.menuItem;
      cart.restaurant = viewModel.restaurant
      cart.cartOptions = viewModel.cartOptions;
      cart.itemNotes = viewModel.itemNotes;
      cart.cartLocked = viewModel.cartLocked;
      cart.labels = viewModel.labels;
      cart.source = viewModel.source;
      AppManager.getInstance().currency = cart.restaurant?.extras?.currency
      this.refreshCart(false)
      AppUtils.trackCartAction(
        WeakReference(AppManager.getInstance().appContext),
        cart.restaurant?.uniqid,
        "CartSummaryActivity-REQUEST_CODE_SCAN_AND_G0"
      )
    }
    if (requestCode == 1653) {
      refreshCart(true)
    }
    if (resultCode == RESULT_OK) {
      if (requestCode == 0) {
        refreshCart(true);
      } else if (requestCode == 1006) {
        // Request 1006 comes from the country picker opened by onOptionSelected. The returned name
        // and code are stored on the pending row's option. The country field, upper-cased with
        // Locale.ROOT, is looked up first, and the code is looked up only when the country field
        // is blank.
        val row = pendingOptionRow
        if (row != null) {
          val countryName = data?.getStringExtra("country")
          val countryCode = data?.getStringExtra("code")

          val option = row.option
          option.code = countryCode
          option.country = countryName

          val country: Country? =
            if (!option.country.isNullOrBlank()) {
              AppUtils.getCountryByIsoCode(option.country?.uppercase(Locale.ROOT)!!)
            } else if (!option.code.isNullOrBlank()) {
              AppUtils.getCountryByIsoCode(option.code!!)
            } else {
              null
            }
          val binding = row.binding

          if (country != null) {
            binding.countryFlag.text = AppUtils.getCountryFlag(country.code)
            binding.mobileCode.text = "(+" + country.mobileCode + ")"
          }
          // The old watcher is removed first so two formatters never act on the same field. A new
          // one is attached only when AppUtils.valueMap has an entry for the country code, so
          // otherwise the field is left with none.
          binding.phoneInput.removeTextChangedListener(row.watcherRef.element)
          country?.code?.let { code ->
            AppUtils.valueMap[code]?.let {
              val watcher = PhoneNumberWatcher(it)
              row.watcherRef.element = watcher
              binding.phoneInput.addTextChangedListener(watcher)
            }
          }
          // The text is set after the watcher swap so the new formatter sees it. A stored value
          // wins, and if the row has no values the option's default is used instead.
          if (row.provider.hasValue(option.id)) {
            binding.phoneInput.setText(
              row.provider.getValue(option.id).toString()
            )
          } else {
            if (row.values.isNullOrEmpty()) binding.phoneInput.setText(
              option.default
            )
          }
        }
      } else if (requestCode == 1010) {
        // Request 1010 applies the returned promo code when it is non-empty. The manual code input
        // is emptied either way, and exceptions are ignored.
        try {
          val promoCode = data?.getStringExtra("EXTRAS_SELECTED_DISCOUNT_CODE")
          if (!promoCode.isNullOrEmpty()) {
            viewModel.apply(promoCode)
          }
        } catch (e: Exception) {
          e.message
        }
        paymentSummaryBinding.discountCode.setText("")
      } else if (requestCode == 1645 || requestCode == 1647) {
        viewModel.updateMessage("")
        if (CartV2.instance.address != null) {
          fetchAddressOptions()
        }
      }
    }
    // Result 3131 is passed up as 3133 and the screen closes. The return keeps any refresh below
    // from running.
    if (resultCode == 3131) {
      setResult(3133)
      finish()
      return
    }
    // For result 3132, a default option is chosen first. If its id is non-empty but missing from
    // the cart items, the option error is shown and processing stops. Otherwise the cart refreshes
    // and hasPendingResult makes back report 3133.
    if (resultCode == 3132) {
      selectDefaultOption()
      if (!CartV2.instance.cartItems.containsKey(selectedOptionId) && selectedOptionId.isNotEmpty()) {
        showSelectedOptionError()
        return
      }
      refreshCart(true)
      paymentSummaryBinding.paymentMethods.isFocusable = true;
      animateAddMore = true;
      hasPendingResult = true;
      return
    }
    // Every path that reaches this point ends here. Non-address requests refresh and re-render the
    // options with no error list. Address requests zero the delivery fee when no address remains
    // and redraw the address.
    if (requestCode != 1645 && requestCode != 1647) {
      refreshCart(false)
      renderCartOptions(null)
    } else {
      if (CartV2.instance.address == null) {
        viewModel.deliveryFee.value = 0.0
      }
      viewModel.updateMessage("")
      showDeliveryAddress(CartV2.instance.address)
    }
  }

  override fun onDestroy() {
    try {
      // Drops the callbacks stored on the shared cart and the options provider so the cart, which
      // outlives this activity, holds nothing of it after destroy. Failures are ignored so
      // super.onDestroy still runs.
      optionViews?.clear();

      val cart = CartV2.instance
      cart.summaryCallback = null
      cart.optionsCallback = null
      cartOptionsProvider = null
      cart.activityCallback = null
      cart.addressCallback = null
      viewModel.resetState()
    } catch (e: Exception) {
    }
    super.onDestroy()
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // When the extra is absent, the current isReorder value is kept.
    isReorder = intent.getBooleanExtra("is_reorder", isReorder)
    // For a reorder, the view model's menu item and restaurant are copied into the cart before it
    // is reloaded.
    if (isReorder) {
      val cart = CartV2.instance
      cart.menuItem = viewModel.menuItem
      cart.restaurant = viewModel.restaurant
      viewModel.loadCart()
      AppUtils.trackCartAction(
        WeakReference(AppManager.getInstance().appContext),
        cart.restaurant?.uniqid,
        "CartSummaryActivity-onNewIntent-isReOrder"
      )
    }
    // The extra "scan from cart" has the same name as the one startScanAndGo adds to the scanner
    // intent, and it triggers a reload.
    if (intent.getBooleanExtra("scan from cart", false)) {
      viewModel.loadCart()
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The toolbar home button goes through onBackPressed, so the progress guard and reorder dialog
    // apply to it too.
    if (item.itemId == android.R.id.home) {
      onBackPressed()
      return true
    }
    return super.onOptionsItemSelected(item)
  }

  fun refreshCart(refreshUI: Boolean) {
    try {
      val cart = CartV2.instance
      // An empty cart is cleared and the screen finishes. Otherwise item building is launched on
      // Dispatchers.Default in lifecycleScope, which cancels it when the activity is destroyed.
      // calculateTotals then runs right away on the caller's thread without waiting for it.
      if (cart.getItemCount() > 0) {
        if (openedOnce) {
          openedOnce = false
        }
        lifecycleScope.launch(
          Dispatchers.Default) { BuildCartItems(this@CartSummaryActivity)()
        }

        calculateTotals()
        recyclerAdapter?.notifyDataSetChanged()
        // refreshUI additionally resets the view-model state, re-renders the options and reloads
        // the cart. Any exception in the refresh is only printed.
        if (refreshUI) {
          viewModel.resetState()
          renderCartOptions(null)
          viewModel.loadCart(refreshUI, true)
        }
      } else {
        cart.clear();
        finish()
      }
    } catch (exception: Exception) {
      exception.printStackTrace()
    }
  }

  fun renderCartOptions(cardList: ArrayList<OptionsItem>?) {
    // Old option views are removed first so repeated calls do not stack. Null cartOptions returns
    // with the section left empty.
    paymentSummaryBinding.cartOptions.removeAllViews()
    try {
      val cartOptions = CartV2.instance.cartOptions ?: return

      // "custom_address" is left out of the option rows. setupAddressSection still runs even when
      // no other options remain.
      val resArray = cartOptions.options.filterTo(ArrayList()) { it.id != "custom_address" }

      val optionBinding = DataBindingUtil.inflate<OptionBindingBase>(
        LayoutInflater.from(this@CartSummaryActivity),
        R.layout.cart_options,
        null, false
      )

      setupAddressSection()

      if (resArray.isEmpty()) {
        return
      }
      if (cartOptions.cartoptiontitle.isNullOrEmpty()) {
        optionBinding.optionsTitle.visibility = View.GONE
      } else {
        optionBinding.optionsTitle.text =
          (AppUtils.formatText(
            cartOptions.cartoptiontitle
          ))
      }
      optionViews = cartOptionsProvider!!.createItemViews(this, resArray, cardList)
      // Rows are added in the order of cartOptions.options. Only ids that have a created view
      // appear.
      for (option in cartOptions.options) {
        if (optionViews!!.containsKey(option.id)) {
          optionBinding.optionsContainer.addView(optionViews!![option.id]!!.root)
        }
      }
      paymentSummaryBinding.cartOptions.addView(optionBinding.root)
      // When an error list is given, a task is posted 100 ms later on the main looper with the
      // first listed option's row view, whether that id is "autosuggestdropdown", and the list. By
      // then the new views are attached.
      if (!cardList.isNullOrEmpty()) {
        val view = optionViews?.get(cardList.firstOrNull()?.id)?.root
        val isAutoSuggest = cardList.firstOrNull()?.id == "autosuggestdropdown"
        Handler(Looper.getMainLooper()).postDelayed(
          androidx.camera.core.impl.utils.futures.k_2(this, view, isAutoSuggest, cardList, 2),
          100L
        )
      }
    } catch (e: Exception) {
      e.printStackTrace();
    }
  }

  fun startScanAndGo() {
    // Scans with the ZXing IntentIntegrator using ScanAndGoActivity as capture screen, camera 0,
    // no beep and an empty prompt. It uses request code 1651, so onActivityResult restores the
    // cart fields afterwards.
    val integrator = IntentIntegrator(this)
    integrator.setBarcodeImageEnabled(true)
    integrator.setPrompt("")
    integrator.setCameraId(0)
    integrator.setBeepEnabled(false)
    integrator.setCaptureActivity(ScanAndGoActivity::class.java)
    integrator.addExtra("scan from cart", true)
    integrator.addExtra("is_reorder", isReorder)
    integrator.setRequestCode(1651)
    integrator.initiateScan()
  }

  fun setupAddressSection() {
    // Address click targets get listener indices 7 to 9.
    paymentSummaryBinding.holder.refresh()
    paymentSummaryBinding.addDeliveryAddressText.setOnClickListener(CartSummaryClickListener(this, 7))
    paymentSummaryBinding.holder.setOnClickListener(CartSummaryClickListener(this, 8))
    paymentSummaryBinding.txtAgain.setOnClickListener(CartSummaryClickListener(this, 9))

    // A cart address is shown and options are fetched. With no address but a selected option, that
    // option's default address, which may be null, is shown and stored on the cart before
    // fetching. With neither, nothing changes.
    val address = CartV2.instance.address
    if (address != null) {
      showDeliveryAddress(address)
      fetchAddressOptions()
    } else {
      val selectedOption = CartV2.instance.selectedOption
      if (selectedOption != null) {
        val defaultAddress = selectedOption.extras?.defaultAddress
        showDeliveryAddress(defaultAddress)
        CartV2.instance.setAddress(defaultAddress)
        fetchAddressOptions()
      }
    }
  }

  fun fetchAddressOptions() {
    val extras = CartV2.instance.selectedOption?.extras
    // The address options call is made only when the selected option's extras ask for an API call
    // and the cart items include the "custom_address" key.
    if (extras != null && extras.api_call && !CartV2.instance.cartItems.isEmpty() &&
      CartV2.instance.cartItems.containsKey("custom_address")
    ) {
      onOptionAction(null, "UNIFIED_CART_OPTIONS_ADDRESS")
    }
  }

  fun getSiteType(): String? {
    // A non-empty site type from the view model wins over the location's sitetype.
    return if (!viewModel.siteType.value.isNullOrEmpty()) viewModel.siteType.value else AppManager.getInstance().location?.sitetype
  }

  fun focusPaymentSection() {
    // The payment row is made focusable before the focus task is launched in lifecycleScope.
    paymentSummaryBinding.paymentMethods.isFocusable = true
    lifecycleScope.launch(
      block = PaymentSummaryFocusTask(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
    )
  }

  fun showSelectedOptionError() {
    // The matching option's showError is false while the cart refreshes and renders, then set to
    // true. It is therefore true by the time the 100 ms task posted by renderCartOptions runs.
    val cardList = CartV2.instance.cartOptions?.options?.filterTo(ArrayList()) { it.id == selectedOptionId }
    if (!cardList.isNullOrEmpty()) {
      cardList.get(0)?.showError = false
      refreshCart(false)
      renderCartOptions(cardList)
      cardList.get(0)?.showError = true
    }
  }

  override fun onBackPressed() {
    // Back is ignored while the progress spinner is visible.
    if (binding.progressCircular.visibility == View.VISIBLE) {
      return
    }
    // In a portion cart, the restaurant and date are reset before anything else, even when the
    // dialog below is then shown.
    if (CartV2.instance.isPortionCart()) {
      resetRestaurantAndDate();
    }
    // A reorder with items asks for confirmation in a dialog that a touch outside cannot dismiss.
    // Otherwise 3133 is reported when a 3132 result is pending and the screen closes.
    if (isReorder && CartV2.instance.getItemCount() > 0) {
      val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
      builder.setMessage(s.M(getString(R.string.clear_all_the_items_in_your_cart)))
      builder.setNegativeButton(s.M(getString(R.string.cancel)), com.stripe.android.view.u(11))
      builder.setPositiveButton(s.M(getString(R.string.clear_cart)), CartSummaryDialogClickListener(this, 0))
      val alertDialog = builder.create()
      alertDialog.setCanceledOnTouchOutside(false)
      alertDialog.show()
    } else {
      if (hasPendingResult) {
        setResult(3133)
      }
      super.onBackPressed()
    }
  }

  override fun onItems(item: List<Any?>?) {
    // Shows the given allergen list in a dialog tagged "allergenDetailsDialog".
    AllergenDialogFragment(item).show(
      supportFragmentManager,
      "allergenDetailsDialog"
    )
  }

  override fun onOptionSelected(item: OptionsItem, optionRow: OptionsSelection) {
    // A null item code is looked up as the empty string. The result is saved as the preferred
    // country before the picker opens.
    val country =
      AppUtils.getCountryByIsoCode(
        item.code ?: ""
      )
    PreferenceStore.setCountryCode(
      this@CartSummaryActivity,
      country
    )
    // The row is remembered so the 1006 result can update it. The picker receives the current
    // country and code and is asked to send a result.
    pendingOptionRow = optionRow
    val intent2 = Intent(
      this,
      ChooseCountryActivity::class.java
    )
    intent2.putExtra(
      "param_for_mobile",
      true
    )
    intent2.putExtra("SEND_RESULT", true)
    intent2.putExtra(
      "country", item.country
    )
    intent2.putExtra(
      "code", item.code
    )
    startActivityForResult(
      intent2,
      1006
    )
  }

  override fun onOptionAction(item: OptionsItem?, actionId: String) {
    val request = UnifiedCartOptionsRequest()
    // Progress is shown and the message cleared before the request. Without a userService, nothing
    // is sent.
    viewModel.showProgress.value = true
    viewModel.updateMessage("")
    AppManager.getInstance().userService?.let { userService ->
      val handler = AddressResponseHandler(2, viewModel, item, this)
      userService.trackRequest(handler);
      x(CartOptionsRetryHandler(item, this, userService, handler), handler, actionId, userService.errorListener)
        .c(1, "v2/app/unified/cartoptions", Gson().toJson(request));
    }
  }

  fun selectDefaultOption() {
    // Picks the first cart option, in cart order, whose id is in AppConstants.defaultOptionIds.
    // When none matches, selectedOptionId keeps its previous value.
    val cartOptions = CartV2.instance.cartOptions?.options;
    if (cartOptions != null) {
      for (option in cartOptions) {
        if (AppConstants.defaultOptionIds.contains(option.id)) {
          for (optionRes in AppConstants.defaultOptionIds) {
            if (option.id == optionRes) {
              selectedOptionId = optionRes;
              return;
            }
          }
        }
      }
    }
  }

  companion object {
    const val NO_RESULT_CODE = 0

    // Restores the restaurant and the pre-order date from the first menu item of the cart.
    @JvmStatic
    fun resetRestaurantAndDate() {
      // The restaurant key is built from the first two ':' parts of the first menu item's food id,
      // so "a:b:c" is looked up as "a:b". The first pre-order date then becomes the selected date.
      val cart = CartV2.instance
      val foodid = cart.menuItem?.menu?.get(0)?.foodid
      cart.restaurant = AppUtils.findRestaurant(
        foodid?.split(":")?.get(0) + ":" + foodid?.split(":")?.get(1)
      )
      AppUtils.trackCartAction(
        WeakReference(AppManager.getInstance().appContext),
        cart.restaurant?.uniqid,
        "CartSummaryActivity-resetRestaurantAndSelectedId"
      );
      cart.preOrderDate = cart.preOrderDates?.get(0)
    }

    @JvmStatic
    fun clearCartAndExit(activity: CartSummaryActivity) {
      activity.clearCartAndExit()
    }
  }
}
