/*
 * Gson model of a user profile in which every field is mutable and nullable. @SerializedName maps
 * the JSON keys userid, display_name, firstname, lastname, dynamic_profile, allergenslist and
 * allergeninfo to camelCase properties.
 */
package com.pririnex.daldazo.models

import com.google.gson.annotations.SerializedName
import com.pririnex.daldazo.models.account.DynamicProfile
import com.pririnex.daldazo.models.menu.Allergen

/**
 * Three maps share the Allergen value type; only their JSON keys tell dietary info, the allergen
 * list and the allergen info apart.
 */
data class User(
    @SerializedName("userid")
    var userID: String? = null,
    var emailid: String? = null,
    var mobilenumber: String? = null,
    var message: String? = null,
    @SerializedName("display_name")
    var displayName: String? = null,
    @SerializedName("firstname")
    var firstName: String? = null,
    @SerializedName("lastname")
    var lastName: String? = null,
    var imageurl: String? = null,
    var qrcode: String? = null,
    var selectedfoodcourtname: String? = null,
    @SerializedName("dynamic_profile")
    var dynamicProfile: DynamicProfile? = null,
    var dietaryinfo: HashMap<String, Allergen>? = null,
    @SerializedName("allergenslist")
    var allergensList: HashMap<String, Allergen>? = null,
    @SerializedName("allergeninfo")
    var allergenInfo: HashMap<String, Allergen>? = null
)
