/*
 * Serves one of two lists, chosen by the subscribed flag: the user's SubscribedOption plans, or
 * SubscriptionOption entries paired by index with the restaurants list. The flag fixes the holder
 * type, the item count and the bind branch. Plan rows open details or send a cancel request.
 * Option rows price the chosen or default weeks and meals, start the menu flow through CartV2, or
 * open a discount sheet.
 */
package com.pririnex.daldazo.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.x
import androidx.core.view.s
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.connectionmanager.ResponseDispatcher
import com.pririnex.daldazo.databinding.FilterBindingBase2
import com.pririnex.daldazo.databinding.SubscriptionItemBinding
import com.pririnex.daldazo.home.menu.MenuActivity
import com.pririnex.daldazo.models.foodcourt.restaurant.Restaurant
import com.pririnex.daldazo.models.subscription.SubscribedOption
import com.pririnex.daldazo.models.subscription.SubscriptionCancelRequest
import com.pririnex.daldazo.models.subscription.SubscriptionOption
import com.pririnex.daldazo.subscription.ApplyDiscountListener
import com.pririnex.daldazo.subscription.SubscriptionActivity
import com.pririnex.daldazo.subscription.SubscriptionCancelCallback
import com.pririnex.daldazo.subscription.SubscriptionDetailsActivity
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.AppUtils

// The subscription options of the food court (a restaurant per option), or the user's subscribed plans
class SubscriptionAdapter(
    private val subscribed: Boolean,
    private val restaurants: ArrayList<Restaurant>,
    private val activity: SubscriptionActivity,
    var subscriptionOptions: ArrayList<SubscriptionOption> = ArrayList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * setSubscribedOptions replaces this whole list and posts no change notification, so rows only
     * show the new plans after the caller notifies the adapter.
     */
    private var subscribedOptions: ArrayList<SubscribedOption> = ArrayList()

    class OptionViewHolder(val binding: FilterBindingBase2) : RecyclerView.ViewHolder(binding.root)

    class PlanViewHolder(val binding: SubscriptionItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun setSubscribedOptions(options: ArrayList<SubscribedOption>) {
        subscribedOptions = options
    }

    override fun getItemCount(): Int = if (subscribed) subscribedOptions.size else subscriptionOptions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (subscribed) {
            PlanViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_subscribed_plan, parent, false))
        } else {
            OptionViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_subscription_option, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Branching on the holder type works because onCreateViewHolder builds only one holder
        // type for each adapter.
        if (holder is PlanViewHolder) {
            val plan = subscribedOptions[position]
            holder.binding.subPlanName.text = plan.subscriptionPlanDetails.subscription_option.label
            holder.binding.startEndDate.text = "${plan.startDate} - ${plan.endDate}"
            holder.binding.nextPickUpDateTextView.text = plan.nextPickupDate
            holder.binding.subStatus.text = s.M(
                activity.getString(if (plan.isActive) R.string.subscription_active else R.string.subscription_inactive)
            )
            holder.binding.subDetails.setOnClickListener {
                val intent = Intent(activity, SubscriptionDetailsActivity::class.java)
                intent.putExtra("subscribedoption", Gson().toJson(plan))
                activity.startActivityForResult(intent, activity.refreshRequestCode)
            }
            holder.binding.subSettings.setOnClickListener {
                // the plan is cancelled; SubscriptionCancelCallback marks it inactive with the server's message
                val userService = AppManager.getInstance().userService ?: return@setOnClickListener
                activity.mBinding.subscribedPlansProgress.visibility = View.VISIBLE
                // The position captured at bind time is what the callback uses to find the plan in
                // subscribedOptions.
                val callback = SubscriptionCancelCallback(activity, subscribedOptions, position)
                userService.trackRequest(callback)
                x(
                    ResponseDispatcher(userService, callback, 25),
                    callback,
                    "SUBSCRIPTION_CANCEL",
                    userService.errorListener
                ).c(1, "v2/app/subscription/cancel", Gson().toJson(SubscriptionCancelRequest(plan.id)))
            }
        } else if (holder is OptionViewHolder) {
            val option = subscriptionOptions[position]
            // Each count falls back from the user's choice to the option's default, then to the
            // first offered value, then to 1. For example, with no selection, no default and weeks
            // [4, 8], the count is 4.
            val weeks = option.selectedWeek ?: option.default_week ?: option.weeks.firstOrNull() ?: 1
            // Meals per week resolve the same way, so an option with nothing set and an empty
            // meals_per_week list is priced as one meal.
            val meals = option.selectedMealsPerWeek ?: option.default_meals_per_week ?: option.meals_per_week.firstOrNull() ?: 1
            holder.binding.titleView.text = AppUtils.formatText(option.label)
            holder.binding.subtitleView.text = AppUtils.formatText(option.description)
            // The shown price is per_meal_price × meals × weeks. For example, 50 per meal, 5 meals
            // and 4 weeks give 200 per week and 1000 in total, before formatting.
            holder.binding.infoView.text = s.D(AppUtils.formatPrice(option.per_meal_price * meals * weeks), null, false, 3)
            // A blank image URL skips the Glide load and leaves the icon view as it was.
            if (option.img.isNotBlank()) {
                Glide.with(activity).load(option.img).into(holder.binding.iconView)
            }
            holder.binding.actionButton.setOnClickListener {
                // The option goes to the cart and its meals are chosen on its restaurant's menu, week by week;
                // the cart summary places the subscription
                option.selectedWeek = weeks
                // Both resolved values are written back, so the option in the cart carries
                // concrete counts and later binds read them as selections.
                option.selectedMealsPerWeek = meals
                val cart = CartV2.instance
                cart.subscriptionOption = option
                // The menu item is cleared and the restaurant is taken from the same index as the
                // option. getOrNull leaves it null when restaurants is shorter than the option
                // list.
                cart.menuItem = null
                cart.restaurant = restaurants.getOrNull(position)
                activity.startActivityForResult(Intent(activity, MenuActivity::class.java), activity.refreshRequestCode)
            }
            // The chip appears only when the option has at least one discount, and a chosen
            // discount's code replaces the generic label.
            holder.binding.chip.visibility = if (option.discounts.isNullOrEmpty()) View.GONE else View.VISIBLE
            holder.binding.chip.text = option.selectedDiscount?.code ?: activity.getString(R.string.discount)
            holder.binding.chip.setOnClickListener {
                // The option's discounts in a sheet; the chosen one is priced by the server
                option.selectedWeek = weeks
                // The counts are saved before the sheet opens, as with the menu button, so the
                // discount listener finds concrete values on the option.
                option.selectedMealsPerWeek = meals
                val sheet = BottomSheetDialog(activity)
                val list = RecyclerView(activity)
                list.layoutManager = LinearLayoutManager(activity)
                // The listener gets the sheet, the option, the shared option list and this row's
                // position, so a choice can be tied back to this row.
                list.adapter = SubscriptionDiscountAdapter(
                    option.discounts ?: ArrayList(),
                    ApplyDiscountListener(sheet, option, activity, subscriptionOptions, position)
                )
                // A bare RecyclerView is the sheet's whole content, and a null discounts list
                // gives an empty one.
                sheet.setContentView(list)
                sheet.show()
            }
        }
    }
}
