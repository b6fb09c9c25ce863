package com.pririnex.daldazo.scanandgo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pririnex.daldazo.models.menu.FoodItem

// State of a scan whose answer accesscode.ResponseDispatcher (kind 16) reads
class ScanViewModel : ViewModel() {
    val isLoading = MutableLiveData(false)

    // the restaurants the scanned item must belong to; empty allows any
    var restaurantIds: List<String>? = null

    val restaurantMismatch = MutableLiveData(false)

    val scannedItems = ArrayList<FoodItem>()

    val scanResult = MutableLiveData<List<FoodItem>>()
}
