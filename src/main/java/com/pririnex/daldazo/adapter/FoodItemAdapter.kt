/*
 * Feeds a paged RecyclerView whose items are either category headers or food items, and picks a
 * layout for each row. getItemViewType maps each item to a view type, onCreateViewHolder inflates
 * the matching data-binding layout and holder, and onBindViewHolder fills it. Header rows and
 * FoodItemViewHolder2 rows take little work here. IndiaFoodItemViewHolder rows are filled directly
 * in the adapter. That work reads shared state from CartV2.instance (menu ratings, allergen
 * images, quantities, lock state, restaurant extras) and from AppManager (location theme, flow and
 * settings). Because rows are recycled, nearly every branch sets both the shown and the hidden
 * state of each view.
 */
package com.pririnex.daldazo.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.home.menu.FoodItemDiffCallback
import com.pririnex.daldazo.listeners.RatingListener
import com.pririnex.daldazo.models.CategoryHeader
import com.pririnex.daldazo.models.menu.FoodItem
import com.pririnex.daldazo.models.menu.Rating
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.AppUtils
import com.pririnex.daldazo.utils.getDietLabelRes
import com.pririnex.daldazo.utils.hide
import com.pririnex.daldazo.utils.loadImage
import com.pririnex.daldazo.utils.toPriceText
import com.pririnex.daldazo.utils.toTitleCase

/**
 * Paging adapter over mixed header and food items, compared by FoodItemDiffCallback. The
 * isCompact, isReadOnly and foodItemChangeListener values are passed unchanged to every food item
 * holder it creates.
 */
class FoodItemAdapter(
    @JvmField val context: Context,
    private val items: ArrayList<Any>? = ArrayList(), private val isCompact: Boolean = false,
    private val isReadOnly: Boolean = false,
    private val foodItemChangeListener: RatingListener
) : PagingDataAdapter<Any, RecyclerView.ViewHolder>(FoodItemDiffCallback()) {
    /**
     * Header items always get VIEW_TYPE_HEADING, whatever the flavor. Otherwise the app flavor
     * decides: a FoodItem in the "foodbook" or "daldazo" flavor gets VIEW_TYPE_FOOD_ITEM_2 (2),
     * and in any other flavor it gets VIEW_TYPE_FOOD_ITEM (1).
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        return when {
            getItem(position) is CategoryHeader -> VIEW_TYPE_HEADING
            AppUtils.getAppFlavor()=="daldazo"  || AppUtils.getAppFlavor()=="foodbook" -> VIEW_TYPE_FOOD_ITEM_2
            else -> VIEW_TYPE_FOOD_ITEM

        }
    }

     /**
      * Each view type inflates its own layout. Header holders get the adapter itself, while food
      * item holders get it wrapped in AdapterReference.
      */
     override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
         VIEW_TYPE_HEADING -> {
             MenuTitleViewHolder(this,
                 DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_category_item, parent, false))
         }

        // Rows of type 2 use the india_list_food_item layout. These are the rows that
        // onBindViewHolder fills field by field.
        VIEW_TYPE_FOOD_ITEM_2 -> {
             IndiaFoodItemViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.india_list_food_item,
                        parent,
                        false
                    ),context, isCompact, isReadOnly, AdapterReference(this),foodItemChangeListener)
        }
        else -> {
            // The else branch covers VIEW_TYPE_FOOD_ITEM and any other type value, so every
            // non-heading, non-type-2 row becomes a FoodItemViewHolder2.
            FoodItemViewHolder2(
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.list_food_item,
                    parent,
                    false
                ),context, isCompact, isReadOnly, AdapterReference(this),foodItemChangeListener)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast to CategoryHeader relies on getItemViewType giving the heading type only to
        // CategoryHeader items.
        if (holder is MenuTitleViewHolder) {
            val item = getItem(position) as CategoryHeader
            holder.binding.textView.text = AppUtils.formatText(item.title)
        }

        if (holder is IndiaFoodItemViewHolder) {
            // The food item is stored on the holder first, because every later step and the
            // holder's own methods read holder.foodItem.
            holder.foodItem = getItem(position) as FoodItem
            val binding = holder.binding
            val noteText = holder.foodItem.dietarynote
            // A non-blank dietary note shows priceGroup with the formatted note. Otherwise the
            // text is cleared and the group hidden, so a recycled row does not keep an earlier
            // item's note.
            if (!noteText.isNullOrBlank()) {
                binding.priceGroup.visibility = View.VISIBLE
                binding.quantityText.text = AppUtils.formatText(noteText)
            } else {
                binding.quantityText.text = ""
                binding.priceGroup.visibility = View.GONE
            }
            // drsLayout is reset to gone on every bind. It is handed to AppUtils.showDrsDetails,
            // with its image and amount views, only when the item's drs details have a non-null
            // label.
            binding.drsLayout.visibility = View.GONE
            val drs = holder.foodItem.extras?.drsDetails
            if (drs != null) {
                drs.label?.let {
                    AppUtils.showDrsDetails(
                        it,
                        binding.drsLayout,
                        binding.summaryLayoutBinding.drsImage,
                        binding.summaryLayoutBinding.drsAmountTextView,
                    )
                }
            }
            val itemCountTextView = binding.offerText
            val cart = CartV2.instance
            val menuItem = cart.menuItem
            val restExtras = menuItem?.extras?.restextras

            // The holder's weekQuantities and weekPrices point at the cart menu's ratings map and
            // allergenimages map. The rating lookup and the allergen filter below read them.
            holder.weekQuantities = cart.menuItem?.ratings
            holder.weekPrices = cart.menuItem?.allergenimages

            itemCountTextView?.let {
                // The count is shown only when the restaurant extras enable item_count_show and
                // the item's count is above zero; a null count or 0 hides it. The font size falls
                // back to 12 when no size is configured.
                if (restExtras?.item_count_show == true) {
                    if (holder.foodItem.extras?.item_count != null && (holder.foodItem.extras?.item_count
                            ?: 0) > 0
                    ) {
                        itemCountTextView.visibility = View.VISIBLE
                        itemCountTextView.text = "${holder.foodItem.extras?.item_count ?: 0} ${
                            holder.context.getString(R.string.units_left).toTitleCase()
                        }"
                        itemCountTextView.textSize =
                            restExtras?.item_count_font_size?.toFloat() ?: 12f
                        // Counts at or below the threshold use the threshold colour, others the
                        // normal colour. For example, with threshold "5", a count of 3 is
                        // threshold-coloured and 8 is normal. A missing threshold becomes -1,
                        // which no positive count reaches, so the normal colour applies.
                        if ((holder.foodItem.extras?.item_count ?: -1) <= (restExtras?.item_count_threshold?.toInt()
                                ?: -1)
                        ) {
                            restExtras?.item_count_threshold_colour?.let {
                                itemCountTextView.setTextColor(Color.parseColor(it))
                            }
                        } else {
                            restExtras?.item_count_colour?.let {
                                itemCountTextView.setTextColor(Color.parseColor(it))
                            }
                        }
                    } else {
                        itemCountTextView.visibility = View.GONE

                    }
                } else {
                    itemCountTextView.visibility = View.GONE
                }
            }
            val spacingParams = binding.nonVegIcon.layoutParams as ConstraintLayout.LayoutParams
            // Rows without an image URL hide the thumbnail. Rows with one set clipToOutline so the
            // image is clipped to the view's outline.
            if (holder.foodItem.imageurl.isNullOrEmpty()) {
                binding.thumbnailImage.visibility = View.GONE
            } else {
                binding.thumbnailImage.visibility = View.VISIBLE
                binding.thumbnailImage.clipToOutline = true
            }
            binding.nonVegIcon.layoutParams = spacingParams
            // The accessibility description comes from the string resource that vegflag maps to
            // through getDietLabelRes, in title case.
            binding.nonVegIcon.contentDescription =
                holder.itemView.context.getString(holder.foodItem.vegflag.getDietLabelRes())
                    .toTitleCase()
            // Items without a rating get an empty one, cached under their food id
            val weekQuantity1 = holder.weekQuantities?.get(holder.foodItem.foodid) ?: run {
                // The new Rating is cached under foodid.toString(). When weekQuantities itself is
                // null, a fresh Rating is still used but nothing is stored.
                Rating().also { rating ->
                    holder.weekQuantities?.put(holder.foodItem.foodid.toString(), rating)
                }
            }
            // OR-ing the flag keeps strike-through set without toggling it on repeated binds. This
            // view holds the pre-discount price.
            binding.prepTimeBelowText.paintFlags =
                binding.prepTimeBelowText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            // The pre-discount price is parsed to a double and formatted as currency. An empty or
            // null value hides the struck-through view.
            if (!holder.foodItem.preDiscountDisplayPrice.isNullOrEmpty()) {
                binding.prepTimeBelowText.text =
                    AppUtils.toCurrencyAmount(holder.foodItem.preDiscountDisplayPrice?.toDouble() ?: 0.0).toPriceText()
                binding.prepTimeBelowText.visibility = View.VISIBLE
            } else {
                binding.prepTimeBelowText.visibility = View.GONE
            }

            // The same offer text goes into two views, and only one is visible. Rows without an
            // image use prepTimeText, and rows with an image use vegLabelText.
            if (!holder.foodItem.offerText.isNullOrEmpty()) {
                binding.vegLabelText.text = AppUtils.formatText(holder.foodItem.offerText)
                binding.prepTimeText.text = AppUtils.formatText(holder.foodItem.offerText)
                if (holder.foodItem.imageurl.isNullOrEmpty()) {
                    binding.prepTimeText.visibility = View.VISIBLE
                    binding.vegLabelText.visibility = View.GONE
                } else {
                    binding.prepTimeText.visibility = View.GONE
                    binding.vegLabelText.visibility = View.VISIBLE
                }
            } else {
                binding.vegLabelText.text = ""
                binding.prepTimeText.text = ""
                binding.prepTimeText.visibility = View.GONE
                binding.vegLabelText.visibility = View.GONE
            }

            val spiceIcon = binding.wbiIndicator
            // The health flag is a key into the menu's wellBeingImages. The indicator shows only
            // when both the flag and the looked-up image URL are non-blank.
            if (!holder.foodItem.healthFlag.isNullOrEmpty()) {
                val imageUrl =
                    cart.menuItem?.wellBeingImages?.get(holder.foodItem.healthFlag)?.imageurl
                if (!imageUrl.isNullOrBlank()) {
                    spiceIcon.loadImage(imageUrl)
                    spiceIcon.visibility = View.VISIBLE
                } else {
                    spiceIcon.visibility = View.GONE
                }
            } else {
                spiceIcon.visibility = View.GONE
            }

            // While the cart is locked the price view is hidden and keeps whatever text it had.
            if (cart.cartLocked) {
                binding.removeText.visibility = View.GONE

            } else {
                val priceText = holder.foodItem.displayPrice ?: ""

                val displayText = if (priceText.isNotEmpty()) {
                    // A price is prefixed with "From" only when the item has a submenu and
                    // enableAsMealDeal is explicitly false; a null flag takes the plain branch.
                    // For example, "4.5" with a submenu shows "From" plus the formatted amount,
                    // parsed through parsePrice. An empty price shows a single space.
                    if (!holder.foodItem.submenu.isNullOrEmpty() && holder.foodItem.enableAsMealDeal == false) {
                        val prefix = binding.removeText.context.getString(R.string.from).toTitleCase()
                        "$prefix ${AppUtils.toCurrencyAmount(AppUtils.parsePrice(priceText)).toPriceText(true)}"
                    } else {
                        AppUtils.toCurrencyAmount(priceText.toDouble()).toPriceText()
                    }
                } else {
                    " "
                }

                binding.removeText.text = displayText

            }

            // The rating is attached before binding.foodItem is set, so binding expressions read
            // the final rating.
            holder.foodItem.rating = weekQuantity1

            binding.foodItem = holder.foodItem
            if (holder.quantityEnabled) {
                // View-only items show the available-at-cafe state and set binding.veg to false
                // instead of showing quantity controls.
                if (holder.foodItem.viewOnlyItem == true) {
                    holder.showAvailableAtCafe()
                    binding.veg = false
                } else {
                    binding.veg = true
                    binding.stockGroup.visibility = View.VISIBLE
                    val totalText = binding.totalText
                    totalText.visibility = View.GONE
                    totalText.text = ""
                    // The quantity text takes the location theme's button background colour,
                    // falling back to "#00B4B4" when none is set.
                    val themeColor = AppManager.holder.getInstance().location?.theme?.buttonbackground
                        ?: "#00B4B4"
                    val colorInt = Color.parseColor(themeColor)
                    val countButton = binding.quantityEditText
                    countButton.setTextColor(colorInt)
                    (countButton.tag as? TextWatcher)?.let { countButton.removeTextChangedListener(it) }
                    val quantityWatcher = EditQuantityWatcher(holder)
                    countButton.addTextChangedListener(quantityWatcher)
                    countButton.tag = quantityWatcher
                    countButton.setOnEditorActionListener(
                        EditQuantityActionListener(
                            holder
                        )
                    )

                    // The quantity comes from the week total in week mode, or the plain quantity
                    // otherwise. When AppManager.hasCart() is true, it is replaced by the cart
                    // item's quantity for cart.weekKey, or 0 if absent. For example, a cart item
                    // with weeks[weekKey].quantity = 2 shows 2 regardless of the first lookup.
                    var quantity = if (cart.isWeekMode()) {
                        cart.getWeekQuantity(holder.foodItem.foodid ?: "")
                    } else {
                        cart.getQuantity(holder.foodItem.foodid ?: "")
                    }
                    if(AppManager.hasCart()){
                        val menuItem = cart.getCartItem(holder.foodItem.foodid ?: "")
                        quantity = menuItem?.weeks?.get(cart.weekKey)?.quantity ?: 0
                    }
                    if (quantity > 0) {
                        binding.count = quantity
                        countButton.setText(quantity.toString())
                        // When the flow allows the add button, items without a submenu call
                        // hide(true) on it and hide the count layout. Items with a submenu show
                        // the count layout instead. Flows that disallow the add button always show
                        // the count layout.
                        if (AppUtils.isAddButtonAllowed(AppManager.holder.getInstance().flow)) {
                            if (holder.foodItem.submenu.isNullOrEmpty()) {
                                binding.addButton.hide(true)
                                binding.countLayout.visibility = View.GONE
                            } else {
                                binding.addButton.visibility = View.GONE
                                binding.countLayout.visibility = View.VISIBLE
                            }
                        } else {
                            binding.addButton.visibility = View.GONE
                            binding.countLayout.visibility = View.VISIBLE
                        }
                        try {
                            // A null flow throws at the !! and lands in the catch, which prints
                            // the trace and leaves the controls as set above.
                            val flow =
                                AppManager.holder.getInstance().flow!!

                            val isBulkOrder = AppUtils.getFlowType(flow) == "bulkorder"

                            // In a bulk-order flow, items without a submenu swap the static count
                            // text for the editable quantity field.
                            if (holder.foodItem.submenu.isNullOrEmpty()) {
                                if (isBulkOrder) {
                                    binding.countText.visibility = View.GONE
                                    countButton.visibility = View.VISIBLE
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    } else {
                        // With no quantity, the add button is always made visible and the count
                        // layout hidden. hide(false) is called first only for items without a
                        // submenu in flows that allow the add button.
                        if (AppUtils.isAddButtonAllowed(AppManager.holder.getInstance().flow)) {
                            if (holder.foodItem.submenu.isNullOrEmpty()) {
                                binding.addButton.hide(false)
                            }
                        }
                        binding.addButton.visibility = View.VISIBLE
                        binding.countLayout.visibility = View.GONE
                    }
                }
            } else {
                binding.veg = false
            }

            holder.foodItem.shortdescription.let {
                // The short description is hidden when it is null, blank or equal to "nothing" in
                // any letter case, so "Nothing" is hidden too.
                if (it?.isNotBlank() == true && !it.equals("nothing", ignoreCase = true)) {
                    binding.oldPriceText.text = holder.foodItem.shortdescription?.let { description ->
                        AppUtils.formatText(description)
                    }
                    binding.oldPriceText.visibility = View.VISIBLE
                } else {
                    binding.oldPriceText.visibility = View.GONE
                }
            }
            // The divider starts gone on every bind, and only the unavailable branch below shows
            // it.
            binding.dividerView.visibility = View.GONE

            // Only an explicit isAvailable == false outside menu mode marks the row unavailable:
            // the thumbnail is dimmed to half opacity, the divider shown, and binding.veg set
            // false. A null isAvailable counts as available.
            if (holder.foodItem.isAvailable == false && !holder.isMenuMode) {
                binding.thumbnailImage.alpha = 0.5f
                binding.veg = false
                binding.dividerView.visibility = View.VISIBLE
                holder.showNotAvailable()
            } else {
                binding.thumbnailImage.alpha = 1.0f
                holder.showAvailable()
            }

            // In menu mode, a location with enableSlots == false hides both add controls,
            // overriding the quantity logic above. A null location or null flag leaves them as
            // they are.
            if (holder.isMenuMode == true) {
                AppManager.holder.getInstance().location.let {
                    if (it?.enableSlots == false) {
                        binding.addButton.visibility = View.GONE
                        binding.countLayout.visibility = View.GONE
                    }
                }
            }

            // In the "bonappetit" flavor the description is cleared and made invisible. The diet
            // icon is gone on rows without an image and invisible on rows with one; invisible
            // keeps the view's space in the layout.
            if (AppUtils.getAppFlavor() == "bonappetit") {
                binding.descriptionText.text = ""
                binding.descriptionText.visibility = View.INVISIBLE
                if (holder.foodItem.imageurl.isNullOrEmpty()){
                    binding.nonVegIcon.visibility = View.GONE
                }else {
                    binding.nonVegIcon.visibility = View.INVISIBLE
                }
            } else {
                // Other flavors show the location's allergens title when it formats to non-blank
                // text, otherwise the allergen_contents string.
                val allergensTitle = AppUtils.formatText(
                    AppManager.holder.getInstance().location?.generalsettings?.frontendExtras?.allergensContentTitle
                )
                binding.descriptionText.text = if (!allergensTitle.isNullOrBlank()) {
                    AppUtils.formatText(
                        AppManager.holder.getInstance().location?.generalsettings?.frontendExtras?.allergensContentTitle
                    )!!
                } else {
                    holder.context.getString(R.string.allergen_contents)
                }
            }

            // The "timetoeat" flavor applies the same image-dependent gone/invisible rule to the
            // diet icon.
            if (AppUtils.getAppFlavor() == "timetoeat") {
                if (holder.foodItem.imageurl.isNullOrEmpty()){
                    binding.nonVegIcon.visibility = View.GONE
                }else {
                    binding.nonVegIcon.visibility = View.INVISIBLE
                }
            }
            if (AppUtils.getAppFlavor()=="daldazo" || AppUtils.getAppFlavor()=="foodbook") {
                // Here the icon is hidden only for vegflag "O" and visible for every other value,
                // including null.
                binding.nonVegIcon.visibility =
                    if (holder.foodItem.vegflag == "O") View.GONE else View.VISIBLE

            }

            val restaurant = CartV2.instance.restaurant

            // The rating group is hidden only when the restaurant extras set hide_rating to true.
            if (restaurant?.extras?.hide_rating == true) {
                binding.ratingGroup.visibility = View.GONE
            } else {
                binding.ratingGroup.visibility = View.VISIBLE
            }



            val allergens = holder.foodItem.allergens
            binding.allergensRecyclerView.let {
                if (!allergens.isNullOrEmpty() && allergens.size > 0) {
                    if (AppUtils.getAppFlavor() == "bonappetit") {
                        binding.descriptionText.visibility = View.GONE
                    }
                    // When the location hides allergen content, the list is gone on rows without
                    // an image and invisible on rows with one. The description keeps the
                    // visibility set earlier.
                    if (AppManager.holder.getInstance().location?.generalsettings?.frontendExtras?.hideAllergensContent == true) {
                        if (holder.foodItem.imageurl.isNullOrEmpty()) {
                            binding.allergensRecyclerView.visibility = View.GONE
                        }else {
                            binding.allergensRecyclerView.visibility = View.INVISIBLE
                        }
                    }else{
                        binding.allergensRecyclerView.visibility = View.VISIBLE
                        val allergenImages = mutableListOf<String>()

                        // Known allergens are kept unless their image url is set but blank
                        val allergenList =
                            holder.foodItem.allergens!!.mapNotNull { value ->
                                if (holder.weekPrices?.containsKey(value) == true) {
                                    // Only allergens found in weekPrices are kept, and those whose
                                    // image URL is set but blank are dropped. For example, with
                                    // ["a","b","c"], where "a" has a URL, "b" has "" and "c" is
                                    // missing, only "a" remains. Entries with a null URL are kept
                                    // and become "" below.
                                    val imageurl = holder.weekPrices?.get(value)?.imageurl
                                    if (imageurl != null && imageurl.isBlank()) {
                                        null
                                    } else {
                                        holder.weekPrices!![value]!!
                                    }
                                } else {
                                    null
                                }
                            }.sortedWith(AllergenComparator())

                        // The adapter receives only the image URLs, in the order given by
                        // AllergenComparator.
                        allergenImages.addAll(allergenList.map { it.imageurl ?: "" })

                        // Each bind gives the allergen list a new layout manager that lays icons
                        // out in rows from the start edge. The list shares the holder's recycled
                        // view pool.
                        binding.allergensRecyclerView.layoutManager = FlexboxLayoutManager(holder.context).apply {
                            flexDirection = FlexDirection.ROW
                            justifyContent = JustifyContent.FLEX_START
                            recycleChildrenOnDetach = true
                        }
                        binding.allergensRecyclerView.setRecycledViewPool(holder.recycledViewPool)
                        binding.allergensRecyclerView.adapter = AllergenListAdapter(
                            holder.context, allergenImages, AllergenClickListener(holder)
                        )
                        // The allergens title beside the icons is visible only when
                        // showAllergensContentTitle is true.
                        binding.descriptionText.visibility = if (AppManager.holder.getInstance().location?.generalsettings?.frontendExtras?.showAllergensContentTitle == true) {
                                View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }
                } else {
                    // Without allergens, both the title and the list are gone on rows without an
                    // image and invisible on rows with one.
                    if (holder.foodItem.imageurl.isNullOrEmpty()){
                        binding.descriptionText.visibility = View.GONE
                        binding.allergensRecyclerView.visibility = View.GONE
                    }else {
                        binding.descriptionText.visibility = View.INVISIBLE
                        binding.allergensRecyclerView.visibility = View.INVISIBLE
                    }
                }
            }

            holder.foodItem.extras?.appPreptimeArray.let {
                // Only the first prep-time entry is used. Its preptime must be non-empty, but the
                // text shown is its preptimelabel.
                if (it != null && it.isNotEmpty()) {
                    val preptime = it.first()?.preptime
                    val preptimelabel = it.first()?.preptimelabel

                    if (!preptime.isNullOrEmpty()) {
                        // Rows without an image put the label in extraLayout's subtotalText. Rows
                        // with an image put it in addonLayout's offerText, which is the same view
                        // used for the item count above, so this text replaces the count text.
                        if(holder.foodItem.imageurl.isNullOrEmpty()) {
                            binding.addonLayout.visibility = View.GONE
                            binding.extraLayout.visibility = View.VISIBLE
                            binding.subtotalText.text = AppUtils.formatText(preptimelabel)
                        }else {
                            binding.addonLayout.visibility = View.VISIBLE
                            binding.extraLayout.visibility = View.GONE
                            binding.offerText.text = AppUtils.formatText(preptimelabel)
                        }
                    } else {
                        binding.extraLayout.visibility = View.GONE
                        binding.addonLayout.visibility = View.GONE
                    }
                } else {
                    binding.extraLayout.visibility = View.GONE
                    binding.addonLayout.visibility = View.GONE
                }
            }
            // Called with the food id, or "0" when the id is null, along with the add and remove
            // image views and 0.
            AppUtils.updateQuantityButtons(holder.foodItem.foodid ?: "0",binding.addImageView,binding.removeImageView, 0)
            // Applies the pending binding changes now instead of on the next frame, so the row is
            // fully drawn with this item's values before it is shown.
            binding.executePendingBindings()
        }

        if (holder is FoodItemViewHolder2) {
            // FoodItemViewHolder2 rows fill themselves through their own bind method.
            holder.bind(getItem(position) as FoodItem)
        }
    }

    /**
     * The heading type 123 is kept distinct from the two food item types, 1 and 2.
     */
    companion object {
        private const val VIEW_TYPE_FOOD_ITEM = 1
        private const val VIEW_TYPE_FOOD_ITEM_2 = 2
        private const val VIEW_TYPE_HEADING = 123
    }
}
