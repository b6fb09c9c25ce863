/*
 * Binds one menu food item into a RecyclerView row and turns taps on that row into cart changes.
 * The constructor wires the click listeners once, while bind runs on every rebind and rebuilds
 * prices, offers, icons, allergen chips and quantity controls from the item plus the CartV2 and
 * AppManager singletons. Many views come in pairs, one for the layout with a photo and one for the
 * layout without, and bind shows at most one of each pair depending on whether imageurl is empty.
 * updateQuantity and removeFromCart change the cart, redraw the quantity controls and notify the
 * RatingListener. The lastPosition field links a tap to the accessibility announcement made in the
 * next bind.
 */
package com.pririnex.daldazo.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.databinding.FoodItemBinding
import com.pririnex.daldazo.databinding.ListContainerBinding
import com.pririnex.daldazo.home.menu.MenuFragment
import com.pririnex.daldazo.listeners.RatingListener
import com.pririnex.daldazo.models.menu.Allergen
import com.pririnex.daldazo.models.menu.FoodItem
import com.pririnex.daldazo.models.menu.Rating
import com.pririnex.daldazo.submenu.SubMenuActivity
import com.pririnex.daldazo.utils.AccessibilityUtils
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.AppUtils

import java.util.HashMap
import java.util.Locale
import androidx.core.view.isVisible

/**
 * isCafeMode decides whether the ordering controls are set up at all. isSlotMode sends increments
 * to onRatingStarted instead of the cart and keeps items from being shown as unavailable. The
 * listener is told when a cart change finishes.
 */
class InterNationalFoodItemViewHolder(
    @JvmField
    val binding: FoodItemBinding,
    @JvmField
    val context: Context,
    val isCafeMode: Boolean,
    val isSlotMode: Boolean,
    val owner: AdapterReference,
    val foodItemChangeListener: RatingListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * bind replaces this on every call, and the click handlers read it, so every action applies to
     * the item bound most recently.
     */
    var foodItem = FoodItem()
    companion object {
        // Used as the fallback quantity when a pre-order week has no cart entry.
        const val ZERO = 0
    }
    /**
     * Converts density-independent pixels to pixels once per holder. For example, at density 2.0
     * this gives 248 px, and the no-image margin below gives 16 px.
     */
    val imageLeftMargin = (124 * context.resources.displayMetrics.density).toInt()
    val noImageLeftMargin = (8 * context.resources.displayMetrics.density).toInt()
    /**
     * Both maps are reassigned from the cart's menuItem on every bind and can become null. bind
     * adds missing ratings to this same map.
     */
    var ratings: HashMap<String, Rating>? = HashMap()
    var allergenImages: HashMap<String, Allergen>? = HashMap()
    /**
     * Set by updateQuantity to the tapped position. bind compares it with its own adapter position
     * to decide whether to announce the new quantity.
     */
    var lastPosition = -1
    /**
     * Kept so that the watcher from the previous bind can be detached before a new one is attached
     * to the same EditText.
     */
    private var quantityWatcher: EditQuantityWatcher? = null
    /**
     * Each holder creates its own pool. It keeps up to 50 recycled views of view type 1234 and is
     * reused by this row's allergen list across rebinds.
     */
    val sharedViewPool = RecyclerView.RecycledViewPool().apply {
        setMaxRecycledViews(1234, 50)
    }

    /**
     * Listeners are attached once per holder, not per bind. Each view gets its own
     * HolderClickListener carrying a distinct code from 0 to 8.
     */
    init {

        val addButton = binding.addButton
        AppUtils.applyButtonStyle(addButton)

        val changeQuantityView = binding.changeQuantityView
        AppUtils.applyButtonStyle(changeQuantityView)

        addButton.setOnClickListener(HolderClickListener(0, this))
        binding.addImageView.setOnClickListener(HolderClickListener(1, this))
        binding.removeImageView.setOnClickListener(HolderClickListener(2, this))
        binding.buttonsLayout.setOnClickListener(HolderClickListener(3, this))
        binding.iconImageView.setOnClickListener(HolderClickListener(4, this))
        binding.actionsLayout.setOnClickListener(HolderClickListener(5, this))
        binding.optionsLayout.setOnClickListener(HolderClickListener(6, this))
        binding.footerLayout.setOnClickListener(HolderClickListener(7, this))
        // This is checked only at construction. A holder built while slots are disabled never gets
        // a rightLayout listener, even if enableSlots later becomes true.
        if (isSlotMode && AppManager.getInstance().location?.enableSlots == true) {
            binding.rightLayout.setOnClickListener(HolderClickListener(8, this))
        }
    }

    /**
     * Later blocks in this method override visibilities set by earlier ones. Examples are the
     * dietarynote check replacing the first calorie visibility, the slot check hiding the cart
     * controls, and the app-flavor checks on the start icon. Reordering the blocks changes what
     * the user sees.
     */
    fun bind(data: FoodItem) {
        this.foodItem = data
        // The DRS block is reset first so a recycled row does not keep it from a previous item.
        // showDrsDetails is only called when a label exists.
        binding.drsLayout.visibility = View.GONE

        foodItem.extras?.drsDetails?.label?.let {
            AppUtils.showDrsDetails(it, binding.drsLayout, binding.actionView.drsImage as ImageView, binding.actionView.drsAmountTextView as TextView)
        }

        val quantityLabel = binding.itemCount
        val cartOrder = CartV2.getInstance()

        val extras = cartOrder.menuItem?.extras?.restextras
        ratings = cartOrder.menuItem?.ratings
        allergenImages = cartOrder.menuItem?.allergenimages

        // Handle item count display
        if (extras?.item_count_show == true && (foodItem.extras?.item_count ?: 0) > 0) {
            // Runs only when the restaurant enables counts and the item count is positive.
            quantityLabel.visibility = View.VISIBLE
            val itemCount = foodItem.extras?.item_count ?: 0
            quantityLabel.text = "$itemCount${androidx.core.view.s.M(context.getString(R.string.units_left))}"

            // setTextSize(float) is in sp, so a missing font size falls back to 12 sp.
            val textSize = extras.item_count_font_size?.toFloat() ?: 12f
            quantityLabel.textSize = textSize

            val currentCount = foodItem.extras?.item_count ?: -1
            val thresholdCount = extras.item_count_threshold ?: -1

            // Example: with a count of 3 and a threshold of 5, the threshold colour is used. If
            // the threshold is missing it becomes -1, and because the count is positive here, the
            // normal colour is chosen. If the chosen colour string is null, the text keeps its
            // current colour.
            val countColour =
                if (currentCount <= thresholdCount)
                    extras.item_count_threshold_colour
                else
                    extras.item_count_colour
            if (countColour != null) quantityLabel.setTextColor(Color.parseColor(countColour))
        } else {
            quantityLabel.visibility = View.GONE
        }


        // Handle "Share" visibility
        if (cartOrder.restaurant?.extras?.hide_share == true) {
            binding.actionsLayout.visibility = View.GONE
        } else {
            binding.actionsLayout.visibility = View.VISIBLE
        }

        // Handle "Like" visibility
        if (cartOrder.restaurant?.extras?.hide_like == true) {
            binding.optionsLayout.visibility = View.GONE
        } else {
            binding.optionsLayout.visibility = View.VISIBLE
        }

        // Calorie view visibility
        binding.calorieTextView.isVisible = !foodItem.dietarynote.isNullOrBlank() || !foodItem.imageurl.isNullOrBlank()

        val startIcon = binding.leftImageView
        val params = startIcon.layoutParams as ConstraintLayout.LayoutParams

        // image visibility and constraint adjustment
        val source = binding.iconImageView

        // With a photo, the veg icon is pushed 124 dp right to sit beside the image. Without one
        // it gets an 8 dp margin and the image view is removed from layout.
        if (!foodItem.imageurl.isNullOrEmpty()) {
            params.leftMargin = imageLeftMargin
            source.visibility = View.VISIBLE

        } else {
            params.leftMargin = noImageLeftMargin
            source.visibility = View.GONE
        }

        // Assigning the params back requests a new layout, so the margin change takes effect.
        startIcon.layoutParams = params


        // Setup accessibility content description based on veg flag
        val vegFlagDesc = itemView.context.getString(AccessibilityUtils.getDietLabelRes(foodItem.vegflag))
        startIcon.contentDescription = androidx.core.view.s.M(vegFlagDesc)


        // A missing rating is created and stored in the shared ratings map. If foodid is null, the
        // lookup is skipped and the new Rating is stored under the string key "null".
        var rating = foodItem.foodid?.let { ratings?.get(it) }
        if (rating == null) {
            rating = Rating()
            ratings?.put(foodItem.foodid.toString(), rating)
        }

        // OR-ing the strike-through flag is idempotent, so rebinding does not stack flags. Both
        // pre-discount price views are hidden first, and one is shown again only when a non-empty
        // pre-discount price exists.
        binding.nameLabel.paintFlags = binding.nameLabel.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG
        binding.taxTextView.paintFlags = binding.taxTextView.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG
        binding.nameLabel.visibility = View.GONE
        binding.taxTextView.visibility = View.GONE
        foodItem.preDiscountDisplayPrice?.let { price ->
            if (price.isNotEmpty()) {
                val formattedPrice = androidx.core.view.s.D(price, null, false, 3)
                binding.nameLabel.text = formattedPrice
                binding.taxTextView.text = formattedPrice

                if (!foodItem.imageurl.isNullOrEmpty()) {
                    binding.nameLabel.visibility = View.VISIBLE
                } else {
                    binding.taxTextView.visibility = View.VISIBLE
                }
            }
        }

        val layoutParams = binding.detailsLayout.layoutParams as ConstraintLayout.LayoutParams

        if (!foodItem.imageurl.isNullOrEmpty()) {
            if (!foodItem.offerText.isNullOrEmpty()) {
                // The top margin is spacing_large in both photo branches; only minHeight differs.
                // Each dimension is truncated to an Int separately before the arithmetic.
                layoutParams.topMargin= context.resources.getDimension(R.dimen.spacing_large).toInt()
                // Example with menu_icon 80, spacing_large 16 and offer_tag_size 24: the height
                // with an offer is 80 - 16 + 24 + 10 = 98. Without an offer it is 74, and with no
                // photo it is 80 / 2 + 10 = 50.
                binding.leftLayout.minHeight= (context.resources.getDimension(R.dimen.menu_icon).toInt()- context.resources.getDimension(R.dimen.spacing_large).toInt()
                        +context.resources.getDimension(R.dimen.offer_tag_size).toInt())+10
            }else{
                layoutParams.topMargin= context.resources.getDimension(R.dimen.spacing_large).toInt()
                binding.leftLayout.minHeight= (context.resources.getDimension(R.dimen.menu_icon).toInt()- context.resources.getDimension(R.dimen.spacing_large).toInt())+10

            }
        }else{
            layoutParams.topMargin=0
            binding.leftLayout.minHeight= (context.resources.getDimension(R.dimen.menu_icon).toInt()/2)+10

        }

        val promotions = foodItem.campaigns

        // Promotions take precedence over offerText, and they only appear when the location has
        // the loyalty and promotions feature. Example: two campaigns produce "2 " followed by the
        // promotion_offers string.
        if (AppManager.getInstance().location?.generalsettings?.features?.loyaltyAndPromotions==true && !promotions.isNullOrEmpty()) {

            if (promotions.isNotEmpty()) {
                val promoText = "${promotions.size} ${context.getString(R.string.promotion_offers)}"
                binding.badgeTextView.text = promoText
                binding.subtotalTextView.text = promoText
            } else {
                binding.badgeTextView.text = AppUtils.formatText(promotions.firstOrNull()?.name)
                binding.subtotalTextView.text = AppUtils.formatText(promotions.firstOrNull()?.name)
            }
            if (!foodItem.imageurl.isNullOrEmpty()) {
                binding.badgeTextView.visibility = View.VISIBLE
                binding.subtotalTextView.visibility = View.GONE
            } else {
                binding.subtotalTextView.visibility = View.VISIBLE
                binding.badgeTextView.visibility = View.GONE
            }

            // The badge and subtotal views get separate listeners, with codes 0 and 1, carrying
            // the item and its campaigns.
            binding.badgeTextView.setOnClickListener(PromotionClickListener(data, this, promotions, 0))
            binding.subtotalTextView.setOnClickListener(PromotionClickListener(data, this, promotions, 1))
        } else if (!foodItem.offerText.isNullOrEmpty()) {
            binding.badgeTextView.text = AppUtils.formatText(foodItem.offerText)
            // Clears any drawables the promotion branch may have left on these reused views.
            binding.badgeTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.subtotalTextView.text = AppUtils.formatText(foodItem.offerText)
            binding.subtotalTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            if (!foodItem.imageurl.isNullOrEmpty()) {
                binding.badgeTextView.setVisibility(View.VISIBLE)
                binding.subtotalTextView.setVisibility(View.GONE)
            } else {
                binding.subtotalTextView.setVisibility(View.VISIBLE)
                binding.badgeTextView.setVisibility(View.GONE)
            }
        } else {
            // Both offer views are emptied and hidden so a recycled row shows no stale offer.
            binding.badgeTextView.text = ""
            binding.subtotalTextView.text = ""
            binding.subtotalTextView.setVisibility(View.GONE)
            binding.badgeTextView.setVisibility(View.GONE)
        }

        val iconImageView = binding.thumbnailImageView
        val lhsImageView = binding.rightImageView

        // The health-flag image is shown only when the cart menu has a non-blank image URL for
        // that flag. The photo layout uses rightImageView and the other layout uses
        // thumbnailImageView. The elvis branch hides both when the item has no health flag or an
        // empty one.
        foodItem.healthFlag?.takeIf { it.isNotEmpty() }?.let { healthFlag ->
            val image=cartOrder.menuItem?.wellBeingImages?.get(healthFlag)

            if (!image?.imageurl.isNullOrBlank()) {
                if (!foodItem.imageurl.isNullOrEmpty()) {
                    lhsImageView.visibility = View.VISIBLE
                    iconImageView.visibility = View.GONE
                } else {
                    lhsImageView.visibility = View.GONE
                    iconImageView.visibility = View.VISIBLE
                }
            } else {
                lhsImageView.visibility = View.GONE
                iconImageView.visibility = View.GONE
            }
        } ?: {
            lhsImageView.visibility = View.GONE
            iconImageView.visibility = View.GONE
        }()

        // Hidden up front; only the no-photo branch below shows it again. A locked cart leaves
        // both price views hidden.
        binding.discountTextView.visibility = View.GONE
        // Handle pricing display and visibility
        if (cartOrder.isCartLocked) {
            binding.infoTextView.visibility = View.GONE
        } else {
            val displayPriceValue = foodItem.displayPrice ?: ""

            // Items with submenus that are not meal deals get a "from" prefix. An enableAsMealDeal
            // value of null counts as not false and takes the plain-price path. An empty
            // displayPrice gives a single space, which is not empty, so the check below leaves the
            // price view visible.
            val priceTextToShow: String? = if (displayPriceValue.isNotEmpty()) {
                val submenu = foodItem.submenu
                if (!submenu.isNullOrEmpty() && foodItem.enableAsMealDeal == false) {
                    val fromText = androidx.core.view.s.M(binding.infoTextView.getContext().getString(R.string.from))
                    val priceFormatted = AppUtils.formatPrice(AppUtils.parsePrice(displayPriceValue))
                    "$fromText ${androidx.core.view.s.D(priceFormatted, null, true, 1)}"
                } else {
                    androidx.core.view.s.D(AppUtils.formatPrice(displayPriceValue.toDouble()), null, false, 3)
                }
            } else {
                " "
            }

            binding.infoTextView.text = priceTextToShow
            binding.discountTextView.text = priceTextToShow

            if (!foodItem.imageurl.isNullOrEmpty()) {
                binding.infoTextView.visibility = View.VISIBLE
            } else {
                binding.discountTextView.visibility = View.VISIBLE
                binding.infoTextView.visibility = View.GONE
            }

            if (priceTextToShow.isNullOrEmpty()) {
                binding.infoTextView.visibility = View.GONE
                binding.discountTextView.visibility = View.GONE
            }
        }

        // The rating must be attached before setFoodItem so the data-bound layout sees it.
        foodItem.rating = rating
        binding.setFoodItem(foodItem)

        var quantity = 0

        val addButton = binding.addButton
        val changeQuantityView = binding.changeQuantityView
        val messageTextView = binding.titleTextView

        if (isCafeMode) {

            // View-only items show the cafe-only message and cannot be ordered. Other items get
            // the editable quantity field and the add and stepper controls.
            if (foodItem.viewOnlyItem==true) {
                messageTextView.text = androidx.core.view.s.M(context.getString(R.string.available_only_at_cafe))
                messageTextView.visibility = View.VISIBLE
                binding.setCanOrder(false)
            } else {
            binding.setCanOrder(true)
            messageTextView.visibility = View.GONE
            val sessionManager = AppManager.getInstance()
            // The theme's button background colour is used, with a fixed hex fallback when the
            // location has no theme.
            val buttonColour = sessionManager.location?.theme?.buttonbackground ?: "#00B4B4"
            val color = Color.parseColor(buttonColour)
            val textView = binding.editQuantity

            textView.setTextColor(color)
            // Removing the old watcher first stops watchers stacking on a recycled EditText. The
            // new watcher is attached before the setText below, so it sees that text change.
            quantityWatcher?.let { textView.removeTextChangedListener(it) }
            quantityWatcher = EditQuantityWatcher(this, 1)
            textView.addTextChangedListener(quantityWatcher)
            textView.setOnEditorActionListener(EditQuantityActionListener(this, 1))

                 // In week mode the week quantity is read; otherwise the plain cart quantity is
                 // read. A pre-order date selection overrides both with the quantity stored under
                 // the current weekKey, and 0 is used when there is no entry.
                 quantity = if (cartOrder.isWeekMode()) {
                    cartOrder.getWeekQuantity(foodItem.foodid ?: "")
                } else {
                    cartOrder.getQuantity(foodItem.foodid ?: "")
                }

            if (sessionManager.hasPreorderDateSelection() ){
                quantity = cartOrder.getCartItem(foodItem.foodid ?: "")?.weeks?.get(cartOrder.weekKey)?.quantity ?: ZERO
            }

                if (quantity > 0) {

                    binding.setQuantity(quantity)
                    textView.setText(quantity.toString())

                    // When the add button is allowed and the item has no submenu, addButton is
                    // passed to P with true and the stepper is hidden. Items with submenus, or
                    // flows that do not allow the add button, show the stepper instead.
                    if (AppUtils.isAddButtonAllowed(sessionManager.flow)) {
                        val subItems = foodItem.submenu
                        if (subItems.isNullOrEmpty()) {
                            com.google.android.gms.dynamite.f_2.P(addButton, true)
                            changeQuantityView.visibility = View.GONE
                        } else {
                            addButton.visibility = View.GONE
                            changeQuantityView.visibility = View.VISIBLE
                        }
                    } else {
                        addButton.visibility = View.GONE
                        changeQuantityView.visibility = View.VISIBLE
                    }
                    try {
                        // A null flow throws at the !!. The catch then skips only the bulk-order
                        // adjustment.
                        val isBulkOrder = AppUtils.getFlowType(sessionManager.flow!!) == "bulkorder"
                        val subItems = foodItem.submenu

                        // In the bulk-order flow, items without submenus show the editable
                        // quantity field in place of sizeTextView.
                        if (subItems.isNullOrEmpty() && isBulkOrder) {
                            binding.sizeTextView.visibility = View.GONE
                            textView.visibility = View.VISIBLE
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    if (AppUtils.isAddButtonAllowed(sessionManager.flow)) {
                        val subItems = foodItem.submenu
                        if (subItems.isNullOrEmpty()) {
                            com.google.android.gms.dynamite.f_2.P(addButton, false)
                        }
                    }
                    // With nothing in the cart, the add button is shown whether or not the flow
                    // allows it; P is only called when it does.
                    addButton.visibility = View.VISIBLE
                    changeQuantityView.visibility = View.GONE
                }
            }
        } else {
            binding.setCanOrder(false)
            messageTextView.visibility = View.GONE
        }
        val countText = foodItem.shortdescription?.let { androidx.core.view.s.M(it) }
        // The short description is hidden when it is empty or equals "nothing", ignoring case.
        if (countText.isNullOrEmpty() || countText.equals("nothing", true)
        ) {
            binding.countTextView.visibility = View.GONE
        } else {
            binding.countTextView.text = countText
            binding.countTextView.visibility = View.VISIBLE
        }

        if(foodItem.dietarynote.isNullOrEmpty()){
            binding.calorieTextView.visibility = View.GONE
        }else{
            binding.calorieTextView.visibility = View.VISIBLE
        }


        binding.divider.visibility = View.GONE

        // Only an explicit false counts as unavailable; null is treated as available. Slot mode
        // never shows the unavailable state. Unavailable items dim the photo to half opacity and
        // cannot be ordered.
        if (foodItem.isAvailable == false && !isSlotMode) {
            source.alpha = 0.5f
            binding.setCanOrder(false)
            showUnavailable()
        } else {
            source.alpha = 1.0f
            showAvailable()
        }

        // This runs after the cafe-mode block, so in slot mode with slots explicitly disabled both
        // cart controls end up hidden. A null enableSlots leaves them as they were.
        if (isSlotMode && AppManager.getInstance().location?.enableSlots == false) {
            addButton.visibility = View.GONE
            changeQuantityView.visibility = View.GONE
        }

        // For these flavors the veg icon is INVISIBLE when there is a photo, so it keeps its space
        // in the layout. Without a photo it is GONE.
        if(AppUtils.getAppFlavor()== "foodforme"){
            if (!foodItem.imageurl.isNullOrEmpty()) {
                startIcon.visibility = View.INVISIBLE
            }else{
                startIcon.visibility = View.GONE
            }
        }

        if(AppUtils.getAppFlavor()== "bonappetit"){
            binding.caloriesTextView.visibility = View.GONE
            binding.itemsRecyclerView.visibility = View.GONE
            if (!foodItem.imageurl.isNullOrEmpty()) {
                startIcon.visibility = View.INVISIBLE
            }else{
                startIcon.visibility = View.GONE
            }
        }else{
            // The configured allergen title is used unless it is null or blank, in which case the
            // allergen_contents string is used.
            binding.caloriesTextView.text = AppUtils.formatText(AppManager.getInstance().location?.generalsettings?.frontendExtras?.allergensContentTitle).takeIf { !it.isNullOrBlank() } ?: context.getString(R.string.allergen_contents)
        }
        if(AppUtils.getAppFlavor()== "timetoeat"){
            if (!foodItem.imageurl.isNullOrEmpty()) {
                startIcon.visibility = View.INVISIBLE
            }else{
                startIcon.visibility = View.GONE
            }

        }
        if(AppUtils.getAppFlavor()== "daldazo" || AppUtils.getAppFlavor()== "foodbook"){
            // For these two flavors the icon is hidden only when vegflag is "O"; any other value,
            // including null, shows it.
            if (foodItem.vegflag=="O") {
                startIcon.visibility = View.GONE
            }else{
                startIcon.visibility = View.VISIBLE

            }
        }


        if(CartV2.getInstance().restaurant?.extras?.hide_rating==true){
            binding.footerLayout.visibility=View.GONE
        }else{
            binding.footerLayout.visibility=View.VISIBLE
        }

        // The allergen chips are hidden entirely when the item lists no allergens.
        if(!foodItem.allergens.isNullOrEmpty() && foodItem.allergens!!.size>0){

            if(AppUtils.getAppFlavor()== "bonappetit"){
                binding.caloriesTextView.visibility=View.GONE
                binding.itemsRecyclerView.visibility=View.GONE
            }else {
                binding.caloriesTextView.visibility=View.VISIBLE
                binding.itemsRecyclerView.visibility=View.VISIBLE
            }
            if(AppManager.getInstance().location?.generalsettings?.frontendExtras?.hideAllergensContent==true){

                // Even while hidden, rows with a photo get a Flexbox manager and an empty adapter,
                // so the list holds no chips from a previous item.
                if (!foodItem.imageurl.isNullOrEmpty()){
                    val layoutManager = FlexboxLayoutManager(context)
                    layoutManager.flexDirection = FlexDirection.ROW
                    layoutManager.alignItems = 0
                    layoutManager.recycleChildrenOnDetach = true
                    binding.itemsRecyclerView.layoutManager = layoutManager
                    binding.itemsRecyclerView.setRecycledViewPool(sharedViewPool)
                    binding.itemsRecyclerView.adapter = AllergenListAdapter(context, emptyList(),
                        AllergenClickListener2(0,this))
                    binding.itemsRecyclerView.visibility=View.GONE
                    binding.caloriesTextView.visibility=View.GONE

                }else{
                    binding.caloriesTextView.visibility=View.GONE
                    binding.itemsRecyclerView.visibility=View.GONE
                }

            }else{
                binding.caloriesTextView.visibility=View.VISIBLE
                binding.itemsRecyclerView.visibility=View.VISIBLE

                val imageUrls = mutableListOf<String>()
                val countryModels = mutableListOf<Allergen>()

                for (foodId in foodItem.allergens!!) {
                    // An allergen is kept only if the cart menu has an entry for its key. Entries
                    // whose URL is null are kept, and entries with a blank but non-null URL are
                    // skipped.
                    val imageUrl = allergenImages?.containsKey(foodId) == true
                    if (imageUrl) {
                        if(allergenImages?.get(foodId)?.imageurl==null || !allergenImages?.get(foodId)?.imageurl.isNullOrBlank()){
                            countryModels.add(allergenImages!![foodId]!!)
                        }
                    }
                }


                // sortBy on a nullable key puts null URLs first, and these then map to empty
                // strings. Example: URLs "z.png", null and "a.png" become "", "a.png", "z.png".
                countryModels.sortBy{ it.imageurl}

                imageUrls.addAll(countryModels.map { it.imageurl ?: "" })

                val layoutManager = FlexboxLayoutManager(context)
                layoutManager.flexDirection = FlexDirection.ROW
                layoutManager.alignItems = 0
                layoutManager.recycleChildrenOnDetach = true
                binding.itemsRecyclerView.layoutManager = layoutManager
                binding.itemsRecyclerView.setRecycledViewPool(sharedViewPool)
                binding.itemsRecyclerView.adapter = AllergenListAdapter(
                    context,
                    imageUrls,
                    AllergenClickListener2(1,this)
                )
            }

            // The title stays visible only if the location asks for it and the earlier steps left
            // it visible. It is always hidden for the bonappetit flavor, because the earlier steps
            // already hid it.
            if(AppManager.getInstance().location?.generalsettings?.frontendExtras?.showAllergensContentTitle==true
                && binding.caloriesTextView.visibility == View.VISIBLE){
                binding.caloriesTextView.visibility=View.VISIBLE
            }else{
                binding.caloriesTextView.visibility=View.GONE
            }

        }else{
            binding.caloriesTextView.visibility=View.GONE
            binding.itemsRecyclerView.visibility=View.GONE
        }



        // Announce the quantity for the last changed item
        if (lastPosition == absoluteAdapterPosition) {

            AccessibilityUtils.announceAddedQuantityWithLookup(binding.addImageView, foodItem)

        }

        // Setup image actions
        AppUtils.updateQuantityButtons(foodItem.foodid ?: "0", binding.addImageView, binding.removeImageView, 0)

        // Applies the pending data-binding changes now, so the row does not show the previous
        // item's values until the next frame.
        binding.executePendingBindings()
    }

    /**
     * With an empty submenu, the item is added to the cart and the controls are redrawn. With a
     * non-empty submenu, SubMenuActivity opens with the item's current cart entry. Any exception
     * is caught and printed, so a null submenu or foodid, or a context that is not an Activity,
     * results in no cart change and no screen.
     */
    fun updateQuantity(position: Int, holder: InterNationalFoodItemViewHolder) {
        clearSearchFocus()
        // Recorded before the slot-mode return, so the next bind at this position still announces.
        lastPosition = position
        if (isSlotMode) {
            foodItemChangeListener.onRatingStarted()
            return
        }
        try {
            if (foodItem.submenu!!.isEmpty()) {
                val cartItem = CartV2.getInstance()
                val message=cartItem.addOrIncrement(foodItem.foodid!!)
                // Zero means the item was added. Any other value is shown as the item's maximum,
                // so a return of 5 shows the max_limit_for_this_item_is text followed by " 5", and
                // the cart controls are not redrawn.
                if (message!=0) {
                    Toast.makeText(context, androidx.core.view.s.M(context.getString(R.string.max_limit_for_this_item_is))+" "+message, Toast.LENGTH_LONG).show()
                    return
                }
                // The quantity is worked out the same way bind does it, so the controls drawn here
                // match the next rebind.
                var quantity = if (cartItem.isWeekMode()) {
                    cartItem.getWeekQuantity(foodItem.foodid!!)
                } else {
                    cartItem.getQuantity(foodItem.foodid!!)
                }


                val sessionManager = AppManager.getInstance()

                if (sessionManager.hasPreorderDateSelection() ) {
                    quantity = cartItem.getCartItem(foodItem.foodid!!)?.weeks?.get(cartItem.weekKey)?.quantity ?: ZERO
                }

                // Views are taken from the holder passed in, while the item comes from this
                // holder's foodItem.
                val itemBinding = holder.binding
                val addButton = itemBinding.addButton
                val changeQuantityView = itemBinding.changeQuantityView

                if (quantity <= 0) {
                    if (AppUtils.isAddButtonAllowed(sessionManager.flow)) {
                        com.google.android.gms.dynamite.f_2.P(addButton, false)
                    }
                    addButton.visibility = View.VISIBLE
                    changeQuantityView.visibility = View.GONE
                } else {

                    itemBinding.setQuantity(quantity)
                    itemBinding.editQuantity.setText(quantity.toString())

                    if (AppUtils.isAddButtonAllowed(sessionManager.flow)) {
                        com.google.android.gms.dynamite.f_2.P(addButton, true)
                        changeQuantityView.visibility = View.GONE
                    } else {
                        addButton.visibility = View.GONE
                        changeQuantityView.visibility = View.VISIBLE
                    }
                    try {
                        val isBulkOrder = AppUtils.getFlowType(sessionManager.flow!!) == "bulkorder"
                        val subItems = foodItem.submenu

                        if (subItems.isNullOrEmpty() && isBulkOrder) {
                            itemBinding.sizeTextView.visibility = View.GONE
                            itemBinding.editQuantity.visibility = View.VISIBLE
                        }
                        // This announcement runs inside the try, so a null flow skips it along
                        // with the bulk-order adjustment.
                        AccessibilityUtils.announceAddedToCart(itemBinding.addImageView, foodItem, false)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // The listener is notified only on the added path. It is not notified on the
                // limit-toast return or when a submenu is opened.
                foodItemChangeListener.onRatingFinished()
            }
            else {
                // The request code is 0 and the result goes to the hosting Activity. getCartItem
                // may return null for items not yet in the cart.
                val intent = Intent(context, SubMenuActivity::class.java).apply {
                    putExtra("foodid", foodItem.foodid)
                    val cart = CartV2.getInstance()
                    val ken = foodItem.foodid.toString()
                    val col = cart.getCartItem(ken)
                    putExtra("cartorderitem", col)
                }

                (context as Activity).startActivityForResult(intent, 0)

            }
        }
        catch (e: Exception) { e.printStackTrace()}
    }

    /**
     * Items with submenus only get an accessibility announcement and the cart is left unchanged.
     * For other items, one unit is removed and the controls are redrawn from the recomputed
     * quantity. The listener is notified on both paths unless an exception, such as a null
     * submenu, is thrown first.
     */
    fun removeFromCart(holder: InterNationalFoodItemViewHolder) {
        clearSearchFocus()
        try {
            val subitems = foodItem.submenu
            val isEmpty = subitems!!.isEmpty()
            val b: FoodItemBinding = holder.binding
            if (!isEmpty) {
                AccessibilityUtils.announceSubmenu(b.removeImageView, foodItem)
            } else {
                val cartOrder = CartV2.getInstance()

                cartOrder.minusItem(foodItem.foodid!!)

                var quantity = if (cartOrder.isWeekMode()) {
                    cartOrder.getWeekQuantity(foodItem.foodid ?: "")
                } else {
                    cartOrder.getQuantity(foodItem.foodid ?: "")
                }

                val sessionManager = AppManager.getInstance()


                // A pre-order date selection overrides the week or plain quantity, exactly as in
                // bind.
                if (sessionManager.hasPreorderDateSelection() ) {
                    quantity = cartOrder.getCartItem(foodItem.foodid!!)?.weeks?.get(cartOrder.weekKey)?.quantity ?: ZERO
                }

                // At zero, the add button returns and the stepper is hidden. Otherwise the field
                // shows the remaining count.
                if(quantity<=0) {
                    if (AppUtils.isAddButtonAllowed(sessionManager.flow)) {
                        com.google.android.gms.dynamite.f_2.P(b.addButton, false)
                    }
                    b.addButton.visibility = View.VISIBLE
                    b.changeQuantityView.visibility = View.GONE
                } else {
                    b.setQuantity(quantity)
                    b.editQuantity.setText(quantity.toString())
                    if (AppUtils.isAddButtonAllowed(sessionManager.flow)) {
                        com.google.android.gms.dynamite.f_2.P(b.addButton, true)
                        b.changeQuantityView.visibility = View.GONE
                    } else {
                        b.addButton.visibility = View.GONE
                        b.changeQuantityView.visibility = View.VISIBLE
                    }
                }
                AccessibilityUtils.announceRemoveWithQuantity(b.removeImageView, foodItem)
            }
            foodItemChangeListener.onRatingFinished()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * This only works when the listener is a MenuFragment. Any failure, such as a detached
     * fragment making requireActivity throw or a missing search view, is silently ignored.
     */
    fun clearSearchFocus() {

        try {
            if (foodItemChangeListener is MenuFragment) {

                val searchView: SearchView = (foodItemChangeListener as MenuFragment).requireActivity().findViewById(R.id.filterSearchView)!!
                searchView.clearFocus()
            }
        }catch (e:Exception){}

    }

    /**
     * Opens the item's info page in a web view. With pre-order enabled and week mode off, the
     * pre-order date id is sent; otherwise the booking key is sent. A null weekMode or foodid
     * throws, which is caught, and nothing opens.
     */
    fun openFoodInfo() {
        clearSearchFocus()
        try {
            var resoid: String? = null
            if (AppUtils.isPreOrderEnabled()) {
                if (!CartV2.getInstance().weekMode!!) {
                    val msg = CartV2.getInstance().preOrderDate
                    resoid = msg?.id
                } else {
                    resoid = CartV2.getInstance().bookingKey
                }
            } else {
                resoid = CartV2.getInstance().bookingKey
            }

            // The foodid bytes are encoded with encodeBytes. lang is the device's default language
            // code, for example "fr" under a French locale. preordertimestamp is appended only
            // when the id found above is non-empty.
            AppUtils.openWebView(
                context = context,
                url = "${io.grpc.c_2.s()}v2/app/foodinfo/${
                    AppUtils.encodeBytes(
                        foodItem.foodid!!.toByteArray()
                    )
                }?lang=${Locale.getDefault().language}&appid=${AppUtils.getAppId()}&sender=app${if (!resoid.isNullOrEmpty()) "&preordertimestamp=$resoid" else ""}",
                title = foodItem.foodname,
                tapBar = false
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows all of the item's allergens in a two-column grid dialog with an OK button that
     * dismisses it. A null allergens list throws at the !!, which is caught, and no dialog
     * appears.
     */
    fun showAllergenDetails() {
        try {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogBinding: ListContainerBinding =
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.allergen_dialog_view,
                   null,
                    false
                )


            if(AppUtils.getAppFlavor()== "bonappetit"){
                // bonappetit gets a single-space title. Other flavors use the configured title,
                // falling back to allergen_contents when formatText returns null.
                dialogBinding.priceTextView.text=" "
            }else{
                dialogBinding.priceTextView.text = AppUtils.formatText(AppManager.getInstance().location?.generalsettings?.frontendExtras?.allergensContentTitle) ?: androidx.core.view.s.M(context.getString(R.string.allergen_contents))
            }

            val countryModels = mutableListOf<Allergen>()
            foodItem.allergens!!.let {
                if (it.isNotEmpty()) {
                    // Unlike the row's chip list, every allergen key found in the map is included,
                    // whatever its image URL. Keys missing from the map are skipped.
                    for (foodId in it) {
                        allergenImages?.get(foodId)?.let {
                            countryModels.add(it)
                        }
                    }
                    if(countryModels.size>1){
                        countryModels.sortBy{ it.imageurl}
                    }
                }
            }

            val adapter = AllergenDialogAdapter(countryModels)
            dialogBinding.recyclerView.layoutManager = GridLayoutManager(dialogBinding.root.context, 2)
            dialogBinding.recyclerView.adapter = adapter


            AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setView(dialogBinding.root)
                .setPositiveButton("OK"){dialog, _ ->dialog.dismiss() }
                .create()
                .show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resets what showUnavailable changes, so a recycled row that last showed an unavailable item
     * is fully restored.
     */
    fun showAvailable() {

        with(binding) {

            divider.visibility = View.GONE
            headerLayout.visibility = View.VISIBLE
            titleTextView.visibility=View.GONE
            titleTextView.text=""
            subtotalTextView.alpha=1.0f
            badgeTextView.alpha=1.0f
        }
    }

    /**
     * Shows the divider and the not-available message in the title view, hides the header, and
     * dims both offer views to 0.4 opacity.
     */
    fun showUnavailable() {

        with(binding) {

            divider.visibility = View.VISIBLE
            headerLayout.visibility = View.GONE
            titleTextView.visibility=View.VISIBLE
            titleTextView.text=androidx.core.view.s.M(root.context.getString(R.string.item_not_available))
            subtotalTextView.alpha=0.4f
            badgeTextView.alpha=0.4f
        }
    }

}
