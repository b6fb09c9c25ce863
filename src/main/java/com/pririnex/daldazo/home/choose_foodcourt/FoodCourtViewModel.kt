/*
 * Holds the LiveData that the food court chooser observes and works out the food court list and
 * key it needs from the shared state in AppManager. Several properties point to the same two
 * MutableLiveData objects, so a value posted through one is seen through the others. The
 * foodCourts getter and the companion's key lookup read AppManager on every call and keep nothing
 * of their own.
 */
package com.pririnex.daldazo.home.choose_foodcourt

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.pririnex.daldazo.location.LocationProvider
import com.pririnex.daldazo.models.foodcourt.Foodcourts
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.AppUtils

class FoodCourtViewModel(application: Application) : AndroidViewModel(application) {
    val foodCourtsData = MutableLiveData<List<Foodcourts>?>()
    /**
     * This refers to the same object as foodCourtsData; messageObservable, foodCourtsLiveData and
     * statusLiveData likewise point to existing objects.
     */
    val foodCourtsObservable = foodCourtsData
    val stateObservable = MutableLiveData<Any?>()
    val messageData = MutableLiveData<String?>()
    val messageObservable = messageData

    // what the chooser screen observes: the food courts found, the chosen food court's id, the request's messages
    @JvmField
    val foodCourtsLiveData = foodCourtsData

    @JvmField
    val selectedFoodCourtLiveData = MutableLiveData<String?>()

    @JvmField
    val statusLiveData = messageData

    /**
     * With location permission, the stored list is returned in its stored order. Without it, a
     * list of two or more entries is returned as a sorted copy. A missing list, or one of zero or
     * one entry, takes the unsorted path. In both unsorted branches, a list that is not an
     * ArrayList gives a new empty ArrayList.
     */
    val foodCourts: ArrayList<Foodcourts>
        get() = if (AppUtils.isLocationGranted()) {
            (if (AppManager.getInstance().foodCourtList?.foodcourts_list is ArrayList) {
                AppManager.getInstance().foodCourtList?.foodcourts_list as ArrayList<Foodcourts>
            } else {
                null
            }) ?: ArrayList()
        } else if (AppManager.getInstance().foodCourtList != null &&
                AppManager.getInstance().foodCourtList?.foodcourts_list != null &&
                AppManager.getInstance().foodCourtList?.foodcourts_list?.size!! > 1
        ) {
            // With no location, the comparator passed to sortedWith sets the order. For example,
            // three stored entries come back as a new ArrayList in that comparator's order.
            AppManager.getInstance().foodCourtList?.foodcourts_list?.sortedWith(
                androidx.constraintlayout.core.d_2(this, 13)
            )?.toMutableList() as java.util.ArrayList<Foodcourts>
        } else {
            (if (AppManager.getInstance().foodCourtList?.foodcourts_list is ArrayList) {
                AppManager.getInstance().foodCourtList?.foodcourts_list as ArrayList<Foodcourts>
            } else {
                null
            }) ?: ArrayList()
        }

    companion object {
        @JvmStatic
        fun getFoodCourtKeyId(): String = getFirstFoodCourtKey()

        /**
         * The first key of restuarant_details, or an empty string if there is none, is used only
         * when permission is granted, a last location exists and no food court is current. In
         * every other case, including a non-blank current food court, the current food court is
         * returned, or an empty string if it is null.
         */
        fun getFirstFoodCourtKey(): String {
            if (AppUtils.isLocationGranted() && LocationProvider.lastLocation != null) {
                val selectedFoodCourt = AppManager.getInstance().currentFoodCourt
                if (selectedFoodCourt == null || selectedFoodCourt.isBlank()) {
                    val restaurantDetails =
                        AppManager.getInstance().foodCourtList?.restuarant_details
                    return if (restaurantDetails != null) {

                        restaurantDetails.keys.firstOrNull() ?: ""
                    } else {
                        ""
                    }
                }
            }
            return AppManager.getInstance().currentFoodCourt ?: ""
        }
    }
}
