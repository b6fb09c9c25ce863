/*
 * Carries a title, a parameter and a Boolean value, all mutable and nullable.
 */
package com.pririnex.daldazo.models.account

data class DynamicPreferencesModel(
    var title:String?,
    var value:Boolean?,
    var parameter:String?
)
