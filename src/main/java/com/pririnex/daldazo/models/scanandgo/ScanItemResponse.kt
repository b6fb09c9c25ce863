/*
 * Holds the reply to a scanned item: cart rows as string-to-string maps, and menu items keyed by
 * string.
 */
package com.pririnex.daldazo.models.scanandgo

import com.google.gson.annotations.SerializedName
import com.pririnex.daldazo.models.BaseRequest
import com.pririnex.daldazo.models.menu.MenuItemResponse

import java.util.ArrayList
import java.util.HashMap

/**
 * Gson fills menuData from the JSON key menu_data, and either field is null when its key is
 * absent.
 */
data class ScanItemResponse(
    val cart: ArrayList<HashMap<String,String>>?,
    @SerializedName("menu_data")
    val menuData: HashMap<String, MenuItemResponse>?
) : BaseRequest()
