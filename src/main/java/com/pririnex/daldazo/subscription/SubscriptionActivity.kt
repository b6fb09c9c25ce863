/*
 * Shows a food court's subscription options and the user's subscribed plans in two lists, each
 * backed by a SubscriptionAdapter. onCreate gathers every option from the restaurants cached in
 * AppManager, then calls loadSubscriptions. The reply to that request arrives in
 * SubscribedOptionsCallback, which reads mBinding and subscribedPlansAdapter directly, so both are
 * set before the request goes out. onResume rebuilds the options list when the intent carries the
 * refresh flag, and onActivityResult reloads the subscribed plans. Leaving by back or by the home
 * button clears AppManager's flow.
 */
package com.pririnex.daldazo.subscription

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.x
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.activities.BaseAppActivity
import com.pririnex.daldazo.adapter.SubscriptionAdapter
import com.pririnex.daldazo.connectionmanager.ResponseDispatcher
import com.pririnex.daldazo.databinding.SubscriptionsBaseBinding
import com.pririnex.daldazo.listeners.TouchListener
import com.pririnex.daldazo.models.BaseRequest
import com.pririnex.daldazo.models.foodcourt.restaurant.Restaurant
import com.pririnex.daldazo.models.subscription.SubscriptionOption
import com.pririnex.daldazo.ota.ViewTextChanger
import com.pririnex.daldazo.utils.AppManager

class SubscriptionActivity : BaseAppActivity(), TouchListener {

    lateinit var mBinding: SubscriptionsBaseBinding
    lateinit var subscriptionOptionAdapter: SubscriptionAdapter
    lateinit var subscribedPlansAdapter: SubscriptionAdapter

    val refreshRequestCode = 1

    companion object {
        val defaultCode = 0
    }

    /**
     * Display height in pixels, read once in onCreate from the default display's metrics.
     */
    var screenHeight: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_subscription)

        val textChanger = ViewTextChanger()
        textChanger.changeTexts(mBinding.root)
        val wm = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val metrics = DisplayMetrics()
        display.getMetrics(metrics)

        screenHeight = metrics.heightPixels

        // The two lists are built in step, so option i in subscriptionOptions belongs to
        // restaurants[i]. For example, restaurant A with options a1 and a2, followed by restaurant
        // B with b1, gives options [a1, a2, b1] and restaurants [A, A, B].
        val subscriptionOptions = arrayListOf<SubscriptionOption>()
        val restaurants = arrayListOf<Restaurant>()

        val foodCourt = AppManager.getInstance().foodCourtList
        foodCourt?.restuarant_details?.forEach {
            // Throws ClassCastException if a map value is not an ArrayList, and the exception
            // leaves onCreate.
            val restaurantList = (it.value as ArrayList<Restaurant>)
            restaurantList.forEach { restaurant ->

                restaurant.extras.subscription_options?.let {
                    subscriptionOptions.addAll(it)
                }

                // One restaurant entry per subscription option
                restaurant.extras.subscription_options?.forEach {
                    restaurants.add(restaurant)
                }

            }
        }

        subscriptionOptionAdapter = SubscriptionAdapter(false, restaurants, this, subscriptionOptions)
        mBinding.subscriptionOptionsList.adapter = subscriptionOptionAdapter

        // Built without options; its data comes from setSubscribedOptions in the response
        // callbacks. It shares the restaurants list with the options adapter.
        subscribedPlansAdapter = SubscriptionAdapter(true, restaurants, this)

        mBinding.subscribedPlansList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.subscribedPlansList.adapter = subscribedPlansAdapter

        loadSubscriptions()

        setupBackActionBar()
    }

    /**
     * Clears the current flow when the user goes back.
     */
    override fun onBackPressed() {

        AppManager.getInstance().flow = null

        super.onBackPressed()
    }

    /**
     * Load Subscriptions
     *
     * Loads the user's subscribed plans and shows them in the subscribed plans list.
     *
     */
    fun loadSubscriptions() {
        // Only the response callbacks hide this bar again, so when userService is null no request
        // is sent and the bar stays visible.
        mBinding.subscribedPlansProgress.visibility = View.VISIBLE
        val userService = AppManager.getInstance().userService
        if (userService != null) {
            val baseRequest = BaseRequest()

            val callback = SubscribedOptionsCallback(this)
            userService.trackRequest(callback)

            x(
                ResponseDispatcher(userService, callback, 6),
                callback,
                "SUBSCRIPTION_LIST",
                userService.errorListener
            ).c(
                0,
                "v2/app/subscription/list",
                Gson().toJson(baseRequest)
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK under refreshRequestCode fetches the subscribed plans again; any other
        // result leaves the list as it is.
        if (requestCode == refreshRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                loadSubscriptions()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (intent != null && intent.getBooleanExtra("refreshSubscriptionOption", false)) {

            // Uses the same pairing as onCreate, but first clears each option's offer discount,
            // chosen discount, meals per week and week. These are the same objects held in
            // AppManager's food court data, so the reset changes them there too.
            val subscriptionOptions = arrayListOf<SubscriptionOption>()
            val restaurants = arrayListOf<Restaurant>()

            val foodCourt = AppManager.getInstance().foodCourtList
            foodCourt?.restuarant_details?.forEach {
                val restaurantList = (it.value as ArrayList<Restaurant>)
                restaurantList.forEach { restaurant ->

                    restaurant.extras.subscription_options?.forEach {
                        it.offerDiscount = null
                        it.selectedDiscount = null
                        it.selectedMealsPerWeek = null
                        it.selectedWeek = null
                        subscriptionOptions.add(it)
                    }

                    restaurant.extras.subscription_options?.forEach {
                        restaurants.add(restaurant)
                    }
                }
            }

            subscriptionOptionAdapter = SubscriptionAdapter(false, restaurants, this, subscriptionOptions)
            mBinding.subscriptionOptionsList.adapter = subscriptionOptionAdapter
            subscriptionOptionAdapter.notifyDataSetChanged()
            // Removing the flag makes the rebuild run once; later resumes skip it until the intent
            // carries the flag again.
            intent.removeExtra("refreshSubscriptionOption")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // The toolbar's home button clears the flow the same way onBackPressed does, and the item
        // is still passed to the superclass.
        if(id == android.R.id.home){
            AppManager.getInstance().flow = null
        }


        return super.onOptionsItemSelected(item)
    }
}
