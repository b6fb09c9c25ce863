/*
 * Handles a click on one of a search result's dish buttons, choosing the work by the integer
 * action code given at construction: 0 prepares the cart and adds, 1 adds after a check on this
 * dish, 2 removes, 3 shares, 4 opens a rating dialog, and any other code shows campaigns. Adds,
 * removes and campaigns go to the view holder's listener. The cart and app manager singletons
 * supply and receive the shared state read or set along the way. In single-item flows both add
 * paths can stop with an alert instead of calling the listener.
 */
package com.pririnex.daldazo.global_search.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.stripe.android.view.u
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.adapter.DialogClickListener
import com.pririnex.daldazo.adapter.RatingBarChangeListener
import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.databinding.ReviewItemBaseBinding
import com.pririnex.daldazo.global_search.GlobalSearchActivity
import com.pririnex.daldazo.models.global_search.Dish
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.AppUtils
import io.grpc.c_2
import io.opencensus.internal.a_2
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

/**
 * Each instance binds one button's view holder, dish and action code, which are set once here and
 * not reassigned.
 */
class DishActionListener(viewHolder: ButtonViewHolder, dish: Dish, action: Int) : View.OnClickListener{
    private var viewHolder: ButtonViewHolder
    private var dish: Dish
    private var action: Int

    init {
        this.viewHolder = viewHolder
        this.dish = dish
        this.action = action

    }

    override fun onClick(v: View?) {
        when(action) {
            0 -> processResult()
            1 -> {
                // Cart keys are compared on their first two colon-separated parts only, so
                // variants of one dish count together; for example keys "a:b:x" and "a:b:y" both
                // match a food id "a:b:z", giving cartCount 2.
                val quantities = CartV2.getInstance().quantities
                // Filter quantities based on foodId
                val filteredQuantities = quantities.filterKeys {
                    "${it.split(":")[0]}:${it.split(":")[1]}" == "${dish.compactMenuItem?.foodid?.split(":")?.get(0)}:${dish.compactMenuItem?.foodid?.split(":")?.get(1)}"
                }
                val cartCount = filteredQuantities.size
                if (AppUtils.isSingleItemFlow(AppManager.getInstance().flow)) {
                    // A dish already in the cart is refused a second add in single-item flows,
                    // while a dish not yet in the cart passes even when other items are present.
                    if (CartV2.getInstance().quantities.isNotEmpty() && cartCount > 0) {
                        AppUtils.showAlertDialog(viewHolder.context,"",viewHolder.context.getString(R.string.only_one_item_add_message))
                        return
                    }
                }
                viewHolder.listener?.onDishAddClicked(dish)
            }
            2 -> viewHolder.listener?.onDishRemoveClicked(dish)
            3 -> shareDish(dish)
            4 -> {
                // Rating Dialog
                showRatingAlert(viewHolder,dish)
            }
            5 -> {
                viewHolder.listener?.showCampaigns(dish)
            }
            else -> {
                viewHolder.listener?.showCampaigns(dish)
            }
        }
    }

    private fun processResult() {
        // In single-item flows the button also serves for removal: when its label matches the
        // remove string, ignoring case, the dish is removed instead of added.
        if(AppUtils.isSingleItemFlow(AppManager.getInstance().flow) && viewHolder.binding.cancelSearchText.text.toString().equals(viewHolder.context.getString(R.string.remove), ignoreCase = true)){
            viewHolder.listener?.onDishRemoveClicked(dish)
            return
        }else if(AppUtils.isSingleItemFlow(AppManager.getInstance().flow)){
            // Otherwise, in single-item flows any quantity already in the cart blocks the add.
            if (CartV2.getInstance().getTotalQuantity() > 0) {
                AppUtils.showAlertDialog(viewHolder.context, "", viewHolder.context.getString(R.string.only_one_item_add_message))
                return
            }
        }
        val foodcourtList = AppManager.getInstance().foodCourtList
        if (foodcourtList != null) {
            // Every restaurant of the current food court is written into the cart in turn, so the
            // restaurant and lock flag left on the cart are those of the last one iterated.
            foodcourtList.restuarant_details?.get(AppManager.getInstance().currentFoodCourt)?.forEach {
                CartV2.getInstance().restaurant = it
                CartV2.getInstance().restaurant?.let { i -> AppUtils.trackCartAction(WeakReference(AppManager.getInstance().appContext), i.uniqid, "GlobalSearchItemViewHolder-addButton") }
                // Cashback defaults to true when the selected food court or its setting is
                // missing, and is then forced off in single-restaurant flows.
                CartV2.getInstance().cashbackEnabled = AppManager.getInstance().selectedFoodcourt?.extras?.enable_multi_rest_orders?:true
                if (AppUtils.isSingleRestaurantFlow(AppManager.getInstance().flow)) {
                    CartV2.getInstance().cashbackEnabled = false
                }
                // An empty note is added only where none exists, so a note the user already typed
                // is kept.
                if(it.extras.hidenotetokitchen == false && !CartV2.getInstance().noteToKitchen.containsKey(it.uniqid))
                {
                    CartV2.getInstance().noteToKitchen[it.uniqid] = ""
                }
                if(it.extras.isbuffet == true)
                    CartV2.getInstance().buffetRestaurantIds?.add(it.uniqid)
                CartV2.getInstance().cartLocked = it.extras.hidePrice?:false
            }
        }

        // The dish's currency, possibly null, becomes the app-wide currency before the listener
        // hears of the add.
        val currency  = dish.compactMenuItem?.currency
        AppManager.getInstance().currency = currency
        viewHolder.listener?.onDishAddClicked(dish)
    }


    private fun shareDish(dish:Dish) {
        // Nothing happens without a listener; otherwise the listener is cast to the search
        // activity to reach its search field.
        val activity = (viewHolder.listener ?: return) as GlobalSearchActivity
        // Any exception while building or sharing the link, including a missing food id, is
        // printed and then ignored.
        try{
            activity.mBinding.searchEditText.clearFocus()

            // The slot is the pre-order date id when pre-order is enabled outside week mode, the
            // booking key when not in pre-order, and the pre-order date id otherwise.
            val dateSlot: String? = if (AppUtils.isPreOrderEnabled() && !CartV2.getInstance().weekMode!!) {
                CartV2.getInstance().preOrderDate?.id
            } else if (!AppManager.isPreorder()) {
                CartV2.getInstance().bookingKey
            } else {
                CartV2.getInstance().preOrderDate?.id
            }

            val name = dish.compactMenuItem?.foodName

            // The link holds the encoded food id, device language, app id and sender, with a
            // pre-order timestamp appended only when the slot is non-empty.
            val url = c_2.s()+"v2/app/foodinfo/" + AppUtils.encodeBytes(dish.compactMenuItem?.foodid!!.toByteArray()) +
                    "?lang=" + Locale.getDefault().language+"&appid="+ AppUtils.getAppId()+"&sender=app"+
                    if(dateSlot!=null && dateSlot.isNotEmpty()) "&preordertimestamp=".plus(dateSlot) else ""
            // The fallback text uses the same base link without any query parameters.
            val altercatteText = "Hi, Please Find ${name} link \n${c_2.s()+"v2/app/foodinfo/" + AppUtils.encodeBytes(dish.compactMenuItem?.foodid!!.toByteArray())}"
            AppUtils.shareLink(activity, url, dish.compactMenuItem?.foodName, true, false, altercatteText)
        }catch (exception:Exception){
            exception.printStackTrace()
        }

    }

    private fun showRatingAlert(viewHolder: ButtonViewHolder,  dishData: Dish){
        try {
            val context = viewHolder.context
            // assign rating
            val rating = AtomicReference(0.0f)
            val  dialogBinding = DataBindingUtil.inflate<ReviewItemBaseBinding>(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, R.layout.list_rating_view,
                null, false)
            dialogBinding.nameTextView.text = AppUtils.formatText(dishData.compactMenuItem?.foodName)
            // With no ratings the average and count texts are blanked and the star bar hidden;
            // otherwise the count is followed by the ratings label and the average is formatted to
            // one decimal.
            if (dishData.compactMenuItem?.rating?.totalStarCount == 0) {
                dialogBinding.ratingTextView.text = ""
                dialogBinding.userRatingBar.visibility = View.GONE
                dialogBinding.userCountTextView.text = "";
            } else {
                dialogBinding.userCountTextView.text =
                    "${dishData.compactMenuItem?.rating?.totalStarCount} ${dialogBinding.userCountTextView.context.getString(R.string.ratings)}"
                dialogBinding.userRatingBar.setRating(dishData.compactMenuItem?.rating?.star!!)
                dialogBinding.ratingTextView.text =
                    AppUtils.formatNumber(dishData.compactMenuItem?.rating?.star!!, "##,##0.0", "%.1f", 2)
            }
            a_2.y(dialogBinding.foodImageView, dishData.compactMenuItem?.imageurl)
            dialogBinding.ratingBar.setOnRatingBarChangeListener(RatingBarChangeListener(dialogBinding, rating, 2))
            val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
            builder.setView(dialogBinding.root)
                .setPositiveButton(context.getString(R.string.rate), DialogClickListener(2, rating, viewHolder, dishData))
                .setNegativeButton("CANCEL", u(20))
            val dialog = builder.create()
            dialog.show()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

}
