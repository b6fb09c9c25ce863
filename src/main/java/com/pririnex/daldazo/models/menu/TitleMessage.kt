/*
 * Holds two nullable lists of DisclaimerItem, which Gson fills from the snake_case note-to-kitchen
 * JSON keys.
 */
package com.pririnex.daldazo.models.menu

import com.google.gson.annotations.SerializedName

data class TitleMessage(@SerializedName("note_to_kitchen_text") var noteToKitchenText: ArrayList<DisclaimerItem>?,
                        @SerializedName("note_to_kitchen_placeholder") var noteToKitchenTextPlaceholder: ArrayList<DisclaimerItem>?)
