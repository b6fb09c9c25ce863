/*
 * Pairs a string id with a label typed Any; Java serialization succeeds only if the label value is
 * itself Serializable.
 */
package com.pririnex.daldazo.models.subscription

import java.io.Serializable

data class SelectedCartOption (
    val id    : String,
    val label : Any
) : Serializable {

}
