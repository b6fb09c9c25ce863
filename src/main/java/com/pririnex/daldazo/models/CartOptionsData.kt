/*
 * Holds a cart-options response that Gson fills from JSON: option items keyed by string, plus an
 * error message and error type.
 */
package com.pririnex.daldazo.models

import com.google.gson.annotations.SerializedName
import com.pririnex.daldazo.models.menu.OptionsItem

import java.util.HashMap

/**
 * Every field is nullable, so a response that lacks any of these keys still deserializes.
 */
data class CartOptionsData(@SerializedName("cart_options") val cartOptions: HashMap<String, OptionsItem>?,
                           @SerializedName("error_message") val errorMessage : String?, @SerializedName("error_type") val errorType:String?): BaseRequest()
