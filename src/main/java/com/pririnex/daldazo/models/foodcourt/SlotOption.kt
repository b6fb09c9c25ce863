/*
 * Holds the action, id and name of a slot type, kept Serializable.
 */
package com.pririnex.daldazo.models.foodcourt

import java.io.Serializable

data class SlotOption(
    val action: String,
    val id: String,
    val name: String
) : Serializable
