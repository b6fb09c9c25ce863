/*
 * Binds the upsell food items on the cart summary screen into rows that show a price, a
 * struck-through pre-discount price, a promotion or offer label, a prep-time label, allergen
 * images, and either an add button or a quantity stepper. onBindViewHolder reads each item
 * together with shared state: quantities and the animation flag from CartV2.instance, and location
 * and food court settings from AppManager. Taps reach onAddClicked, which adds the item to the
 * cart or opens SubMenuActivity for items that have a submenu. expandedState and
 * CartV2.animationFlag must both be set before the row is bound again, or the add and remove
 * animation for that row does not play.
 */
package com.pririnex.daldazo.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.chekout.CartSummaryActivity
import com.pririnex.daldazo.databinding.FoodItemBinding5
import com.pririnex.daldazo.listeners.DialogListener
import com.pririnex.daldazo.models.foodcourt.FoodCourtList
import com.pririnex.daldazo.models.menu.Allergen
import com.pririnex.daldazo.models.menu.FoodItem
import com.pririnex.daldazo.models.menu.MenuItemResponse
import com.pririnex.daldazo.submenu.SubMenuActivity
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.AppUtils
import com.pririnex.daldazo.utils.ItemsCallback
import com.pririnex.daldazo.utils.announceAddedToCart
import com.pririnex.daldazo.utils.announceRemoveWithQuantity
import com.pririnex.daldazo.utils.toPriceText
import com.pririnex.daldazo.utils.toTitleCase

/**
 * The same CartSummaryActivity arrives twice, as the dialog listener and as the items callback.
 * allergenLimit is the number of allergen slots shown in each row; zero or less hides the allergen
 * section.
 */
class UpSellingAdapter(
    upSellingItems: ArrayList<FoodItem>,
    listener: CartSummaryActivity,
    allergenLimit: Int,
    summaryCallback: CartSummaryActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This holds the caller's list itself, not a copy, so positions passed to onAddClicked index
     * straight into it.
     */
    @JvmField
    val items = upSellingItems
    /**
     * This is typed as DialogListener but cast back to CartSummaryActivity for the promotions
     * dialog and for refreshCart.
     */
    @JvmField val listener: DialogListener = listener
    private val allergenLimit = allergenLimit
    val summaryCallback: ItemsCallback = summaryCallback
    /**
     * The pair is the last changed position and whether it was an add. The start value of -1 never
     * equals a bound position, so no row animates until a change is marked.
     */
    @JvmField var expandedState: Pair<Int, Boolean?> = Pair(-1, null)
    /**
     * One pool serves the allergen RecyclerView of every row, so nested item views can move
     * between rows instead of being inflated again.
     */
    private val viewPool = RecyclerView.RecycledViewPool().apply { setMaxRecycledViews(1234, 50) }


    @SuppressLint("SetTextI18n", "Range")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        // The cast always succeeds because onCreateViewHolder creates only FoodItemHolder.
        val dataModel = (holder as FoodItemHolder)
        val pair = items[pos]
        dataModel.binding.foodItem = pair
        val binding = dataModel.binding
        // OR-ing the flag makes the old price struck through. Repeating it on every bind leaves it
        // unchanged.
        binding.foodCaloriesText.paintFlags =
            binding.foodCaloriesText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // a recycled row shows its price again, and an old price only for a discounted item
        binding.foodDescriptionText.visibility = VISIBLE
        binding.foodCaloriesText.visibility = GONE
        // For example, a preDiscountDisplayPrice of "4.50" becomes 4.5, which is turned into
        // currency text. A null or empty value leaves the old price hidden.
        if (!pair.preDiscountDisplayPrice.isNullOrEmpty()) {
            binding.foodCaloriesText.visibility = VISIBLE
            binding.foodCaloriesText.text =
                AppUtils.toCurrencyAmount(pair.preDiscountDisplayPrice?.toDouble() ?: 0.0).toPriceText()
        }

        val campaigns = pair.campaigns
        // With the promotions feature on, the label counts the campaigns and opens the offers
        // dialog when tapped. With it off, the label shows the offer title, but only when
        // offerText is non-empty.
        if (AppManager.holder.getInstance().location?.generalsettings?.features?.loyaltyAndPromotions == true) {
            if (!campaigns.isNullOrEmpty()) {
                binding.foodSizeLayout.visibility = VISIBLE
                if (campaigns.isNotEmpty()) {
                    // For example, three campaigns give "3 " followed by the promotion_offers
                    // string.
                    binding.foodSizeText.text = campaigns.size.toString() + " " + binding.root.context.getString(
                        R.string.promotion_offers
                    )
                } else {
                    binding.foodSizeText.text = ""
                }
                binding.foodSizeLayout.setOnClickListener {
                    AppUtils.showPromotionOffersDialog(context = listener as CartSummaryActivity, campaigns)
                }
            } else {
                // INVISIBLE, unlike GONE, keeps the label's space, so the rest of the row's layout
                // does not move.
                binding.foodSizeLayout.visibility = INVISIBLE
            }
        } else {
            // Clears any compound drawables so the plain offer text shows without an icon.
            binding.foodSizeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            if (pair.offerText.isNullOrEmpty()) {
                binding.foodSizeLayout.visibility = INVISIBLE
                binding.foodSizeText.text = ""
            } else {
                binding.foodSizeLayout.visibility = VISIBLE
                binding.foodSizeText.text = pair.offer?.title
            }
        }
        // This runs after the discount check, so hidePrice overrides both price views whatever
        // they were set to above.
        if (pair.hidePrice == true) {
            binding.foodDescriptionText.visibility = GONE
            binding.foodCaloriesText.visibility = GONE
        }

        // The cart quantity picks the control: a count above zero shows the stepper with that
        // number, and zero shows the add button.
        val count = CartV2.instance.getQuantity(pair.foodid!!)
        if (count > 0) {
            binding.foodOldPriceText.text = count.toString()
            dataModel.binding.addButton.visibility = GONE
            dataModel.binding.foodRatingLayout.visibility = VISIBLE
        } else {
            dataModel.binding.addButton.visibility = VISIBLE
            dataModel.binding.foodRatingLayout.visibility = GONE
        }
        // An empty price becomes a single space. An item with a submenu and enableAsMealDeal
        // exactly false shows a title-cased "from" text plus the price without cents. Every other
        // item, including one whose enableAsMealDeal is null, shows the full price. For example,
        // "7.00" with a submenu and the flag false becomes "From" followed by the cents-free
        // amount.
        var displayPrice = pair.displayPrice
        if (displayPrice.isNullOrEmpty()) {
            displayPrice = " "
        } else {
            if (!pair.submenu.isNullOrEmpty() && pair.enableAsMealDeal == false)
                displayPrice =
                    dataModel.binding.foodDescriptionText.context.getString(R.string.from).toTitleCase() + " " + AppUtils.toCurrencyAmount(
                        AppUtils.parsePrice(displayPrice)
                    ).toPriceText(removeCents = true)
            else
                displayPrice = AppUtils.toCurrencyAmount(displayPrice.toDouble()).toPriceText()
        }
        dataModel.binding.foodDescriptionText.text = displayPrice
        // The DRS layout is hidden on every bind so a recycled row does not keep it. The helper is
        // called only when the item has a DRS label.
        dataModel.binding.includedLayout.root.visibility = GONE
        val drsDetails = pair.extras?.drsDetails

        drsDetails?.label?.let { label ->
            AppUtils.showDrsDetails(
                drsLabel = label,
                drsImageView = dataModel.binding.includedLayout.drsImage,
                itemPriceCalculatedTextView =  dataModel.binding.includedLayout.drsAmountTextView,
                constraintLayout = dataModel.binding.includedLayout.root
            )
        }
        // The listener keeps the position from bind time and sends the tap to onAddClicked.
        binding.addButton.setOnClickListener(
            ItemClickListener(
                dataModel,
                binding,
                this,
                pos
            )
        );

        // Type 0 marks the remove image and type 1 the add image.
        binding.removeImageView.setOnClickListener(UpSellingClickListener(this, pos, dataModel, 0));
        binding.addImageView.setOnClickListener(UpSellingClickListener(this, pos, dataModel, 1));

        // Play the cart animation on the item whose quantity was just changed
        val animatedPosition = expandedState.first
        val added = expandedState.second
        // The animation runs only for the marked position, and only while the cart flag is 1. With
        // a positive count it runs on the add image for an add and on the remove image otherwise.
        // With a count of zero the stepper is hidden, so the remove animation runs on the add
        // button. Each case needs the item to still exist in CartV2.foodItems.
        if (animatedPosition == pos && CartV2.instance.animationFlag == 1) {
            if (count > 0) {
                if (added == true) {
                    CartV2.instance.foodItems[pair.foodid!!]?.let {
                        announceAddedToCart(binding.addImageView, it, false)
                    }
                } else {
                    CartV2.instance.foodItems[pair.foodid!!]?.let {
                        announceRemoveWithQuantity(binding.removeImageView, it)
                    }
                }
            } else {
                CartV2.instance.foodItems[pair.foodid!!]?.let {
                    announceRemoveWithQuantity(binding.addButton, it)
                }
            }
        }

        // Only the first prep-time entry is used, and its label shows only when its preptime is
        // non-empty.
        val userEndpointIconArray = pair.extras?.appPreptimeArray
        if (!userEndpointIconArray.isNullOrEmpty()) {
            val data = pair.extras?.appPreptimeArray?.first()
            if (data?.preptime.isNullOrEmpty()) {
                dataModel.binding.foodAddonsLayout.visibility = INVISIBLE
            } else {
                binding.foodAddonsLayout.visibility = VISIBLE
                binding.foodAddonsText.text = data?.preptimelabel
            }
        } else {
            dataModel.binding.foodAddonsLayout.visibility = INVISIBLE
        }

        // The allergen section needs three things: a positive allergenLimit, allergens not hidden
        // for the location, and displayAllergensForNonMainitems true. Every other path falls
        // through to the hide lines at the end.
        if (allergenLimit > 0) {
            if (AppManager.holder.getInstance().location?.generalsettings?.frontendExtras?.hideAllergensContent != true) {
                val foodcourtExtras: FoodCourtList? = AppManager.holder.getInstance().foodCourtList
                foodcourtExtras?.extras?.let { it ->
                    it.constants?.let { extras1 ->
                        if (extras1.displayAllergensForNonMainitems == true) {
                            val title =
                                AppUtils.formatText(( AppManager.holder.getInstance().location?.generalsettings?.frontendExtras?.allergensContentTitle))

                            dataModel.binding.foodTagText.setText(
                                if (title.isNullOrBlank())
                                    binding.root.context.getString(R.string.allergen_contents)
                                else title
                            )
                            // The bonappetit flavour hides the title but still shows the allergen
                            // list.
                            if(AppUtils.getAppFlavor()=="bonappetit") dataModel.binding.foodTagText.visibility = GONE
                            else
                                dataModel.binding.foodTagText.visibility = VISIBLE
                            dataModel.binding.addonsRecyclerView.visibility = VISIBLE

                            val cartOrderItem: MenuItemResponse? = CartV2.instance.menuItem
                            val allergenImageMap = cartOrderItem?.allergenimages

                            val allergenImages = mutableListOf<String>()

                            // Allergens of this item that have an image
                            val selectedAllergens = mutableListOf<Allergen>()

                            // Each allergen name of the item is looked up in allergenimages of the
                            // cart's menuItem. Names with no entry, or with a blank image URL, are
                            // skipped.
                            pair.allergens?.forEach { name ->
                                allergenImageMap?.get(name)?.let { allergen ->
                                    if (!allergen.imageurl.isNullOrBlank()) {
                                        selectedAllergens.add(allergen)
                                    }
                                }
                            }
                            // Sort allergens and take their image URLs
                            val allergens = selectedAllergens
                                .sortedBy { it.sortorder ?: Int.MAX_VALUE }
                                .map { it.imageurl ?: "" }

                            allergenImages.addAll(allergens)

                            // Pad with empty slots up to the allergen limit
                            if (allergenImages.size < allergenLimit) {
                                for (i in 1..(allergenLimit - allergenImages.size)) {
                                    allergenImages.add("")
                                }
                                if (pair.allergens?.isEmpty() == true) {
                                    if(AppUtils.getAppFlavor()=="bonappetit") dataModel.binding.foodTagText.visibility = GONE
                                    else
                                        dataModel.binding.foodTagText.visibility = INVISIBLE
                                    dataModel.binding.addonsRecyclerView.visibility = INVISIBLE
                                }
                            }
                            // Build flexbox layout manager
                            val layoutManager = FlexboxLayoutManager(dataModel.binding.root.context).apply {
                                flexDirection = FlexDirection.ROW
                                alignItems = 0
                                // Detached children go back to the pool shared through viewPool.
                                recycleChildrenOnDetach = true
                            }

                            dataModel.binding.addonsRecyclerView.layoutManager = layoutManager
                            dataModel.binding.addonsRecyclerView.setRecycledViewPool(viewPool)


                            // Setup adapter
                            dataModel.binding.addonsRecyclerView.adapter = AllergenListAdapter(
                                dataModel.binding.root.context,
                                allergenImages,
                                AdapterTask(pair, this, 2)
                            )


                            // Returning here skips the two hide lines below, which are only for
                            // rows without an allergen section.
                            return
                        }
                    }

                }
            }
        }
        dataModel.binding.foodTagText.visibility = GONE
        dataModel.binding.addonsRecyclerView.visibility = GONE
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The view is inflated without attaching it, because RecyclerView adds the row itself.
        val binding = DataBindingUtil.inflate<FoodItemBinding5>(
            LayoutInflater.from(parent.context),
            R.layout.list_upselling_item,    // Layout
            parent,
            false
        )
        return FoodItemHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }


    class FoodItemHolder(binding: FoodItemBinding5) : RecyclerView.ViewHolder(binding.root) {
        @JvmField
        var binding: FoodItemBinding5

        init {
            this.binding = binding
        }
    }

    companion object {
        // the expanded state the Java click listener sets: the same as markForAnimation
        @JvmStatic
        fun createExpandedState(position: Int, added: Boolean): Pair<Int, Boolean?> {
            // The flag lives on the CartV2 singleton, so it is shared by every adapter, not just
            // this one.
            CartV2.instance.animationFlag = 1
            return Pair(position, added)
        }
    }

    // Flags the cart so the next bind of this position plays the cart animation
    private fun markForAnimation(position: Int, added: Boolean): Pair<Int, Boolean?> {
        CartV2.instance.animationFlag = 1
        return Pair(position, added)
    }

    /**
     * A null submenu or foodid throws inside the try, and the tap then does nothing. With an empty
     * submenu, addOrIncrement returning 0 means the item was added. Any other value is shown as
     * the limit, for example the title-cased max_limit text followed by " 3".
     */
    fun onAddClicked(position: Int, holder: FoodItemHolder) {
        val dataModel = items[position]
        try {
            val subMenu = dataModel.submenu!!
            if (subMenu.isEmpty()) {
                val cartOrderItem = CartV2.instance
                var ret = cartOrderItem.addOrIncrement(dataModel.foodid!!)
                if (ret == 0) {
                    val foodId: String? = dataModel.foodid
                    val itemCount: Int = cartOrderItem.getQuantity(foodId!!)
                    if (itemCount > 0) {
                        holder.binding.foodOldPriceText.text = itemCount.toString()
                        holder.binding.addButton.visibility = GONE
                        holder.binding.foodRatingLayout.visibility = VISIBLE
                        // The animation is marked before refreshCart, so it is already set when
                        // the row is bound again.
                        expandedState = markForAnimation(position, true)
                    } else {
                        holder.binding.addButton.visibility = VISIBLE
                        holder.binding.foodRatingLayout.visibility = GONE
                    }
                    (listener as CartSummaryActivity).refreshCart(true)
                } else {
                    Toast.makeText(
                        holder.binding.root.context,
                        holder.binding.root.context.getString(R.string.max_limit_for_this_item_is).toTitleCase() + " " + ret,
                        Toast.LENGTH_LONG
                    )
                        .show()
                }
            } else {
                // Items with a submenu open SubMenuActivity with the foodid and current cart
                // entry, using request code 0. The row is marked as added before any result comes
                // back.
                val intent = Intent(holder.binding.root.context, SubMenuActivity::class.java)
                intent.putExtra("foodid", dataModel.foodid)
                val cartOrderItem = CartV2.instance
                intent.putExtra("cartorderitem", cartOrderItem.getCartItem(dataModel.foodid!!))
                (holder.binding.root.context as CartSummaryActivity).startActivityForResult(intent, 0)
                expandedState = markForAnimation(position, true)
            }
        } catch (ex: Exception) {
            // Items with missing data are ignored instead of crashing the list
        }
    }

    /**
     * onClick ignores type and always calls onAddClicked for the stored position.
     */
    private inner class FoodItemClickListener(
        private val adapter: UpSellingAdapter,
        private val position: Int,
        private val holder: FoodItemHolder,
        var type: Int // 0 = remove button, 1 = add button
    ) : View.OnClickListener {

        override fun onClick(view: View) {
                adapter.onAddClicked(position, holder)
        }
    }


    private inner class ItemClickListener(
        private val dataModel: FoodItemHolder,
        private val binding: FoodItemBinding5,
        private val adapter: UpSellingAdapter,
        private val position: Int
    ) : View.OnClickListener {
        /**
         * The tap goes to onAddClicked with the position captured when the row was bound.
         */
        override fun onClick(view: View) {
            adapter.onAddClicked(position, dataModel)
        }
    }


}
