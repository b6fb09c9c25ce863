/*
 * Carries a collection point and its location, read by Gson from the same-named keys.
 */
package com.pririnex.daldazo.models.menu

import com.google.gson.annotations.SerializedName

data class MenuCollectionOptions(
    @SerializedName("collectionpoint") var collectionpoint: String?,
    @SerializedName("collection_location") var collection_location: String?,
)
