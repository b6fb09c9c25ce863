/*
 * Shows the location's food stamps under an available tab and a history tab, and requests them on
 * every onCreate. onCreate inflates the layout, adds both tabs, puts a FoodStampsFragment in
 * stampsFragmentRoot, observes the view model's two lists and then calls loadFoodStamps. Tab
 * selection and either list changing both go through showStamps. showStamps copies the selected
 * tab's list into foodStampsLiveData, so the view model holds all of the screen's stamp state.
 */
package com.pririnex.daldazo.offers_loyalty.food_stamps

import android.os.Bundle
import androidx.appcompat.widget.x
import androidx.core.os.bundleOf
import androidx.core.view.s
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.accesscode.ResponseDispatcher
import com.pririnex.daldazo.activities.BaseAppActivity
import com.pririnex.daldazo.databinding.TabsBaseBinding
import com.pririnex.daldazo.models.food_stamp.FoodStampRequest
import com.pririnex.daldazo.offers_loyalty.food_stamps.viewmodels.FoodStampViewModel
import com.pririnex.daldazo.offers_loyalty.food_stamps.views.FoodStampsFragment
import com.pririnex.daldazo.ota.ViewTextChanger
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.connectionmanager.ResponseDispatcher as ServiceResponseDispatcher

// The location's food stamp cards: the ones being collected, and the claimed or expired ones
class FoodStampsActivity : BaseAppActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    private lateinit var binding: TabsBaseBinding
    private lateinit var viewModel: FoodStampViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_food_stamps)
        // Runs over the freshly inflated tree so that its texts and hints get the OTA
        // translations.
        ViewTextChanger().changeTexts(binding.root)
        setupBackActionBar()
        title = s.M(getString(R.string.loyalty_stamps))

        viewModel = ViewModelProvider(this)[FoodStampViewModel::class.java]

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(s.M(getString(R.string.food_stamps_available))))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(s.M(getString(R.string.food_stamps_history))))
        // Selecting either tab re-picks the shown list; reselecting the current tab changes
        // nothing.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                showStamps()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // On recreation the fragment manager restores the fragment it already holds, so a new one
        // is made only on first creation.
        if (savedInstanceState == null) {
            val fragment = FoodStampsFragment()
            // FoodStampsFragmentObserver fills the group adapter when the fragment's listType is
            // 3.
            fragment.arguments = bundleOf("list_type" to 3)
            supportFragmentManager.beginTransaction().replace(R.id.stampsFragmentRoot, fragment).commit()
        }

        // Either list arriving calls showStamps, which writes the selected tab's list whatever
        // changed; a history answer arriving while tab 0 is shown rewrites the available list
        // again.
        viewModel.availableFoodStamps.observe(this) { showStamps() }
        viewModel.pastFoodStamps.observe(this) { showStamps() }

        loadFoodStamps()
    }

    // the fragment shows the list of the selected tab
    private fun showStamps() {
        // Position 1 is the history list; 0, and -1 when no tab is selected, fall back to the
        // available list. A null list is not written, so the previously shown one stays.
        val stamps = if (binding.tabLayout.selectedTabPosition == 1) viewModel.pastFoodStamps.value else viewModel.availableFoodStamps.value
        if (stamps != null) {
            viewModel.foodStampsLiveData.value = stamps
        }
    }

    private fun loadFoodStamps() {
        val manager = AppManager.getInstance()
        // Without a user service nothing is requested and isLoading is left as it was.
        val userService = manager.userService ?: return
        // A missing location sends an empty location id in the request body.
        val request = FoodStampRequest(manager.location?.locationid ?: "")
        // Set before the request starts so the progress shows for its whole duration.
        viewModel.isLoading.value = true
        val listener = ResponseDispatcher(viewModel, this, 14)
        userService.trackRequest(listener)
        x(ServiceResponseDispatcher(userService, listener, 16), listener, "FOOD_STAMPS", userService.errorListener)
            .c(1, "v2/app/foodstamp/list", Gson().toJson(request))
    }
}
