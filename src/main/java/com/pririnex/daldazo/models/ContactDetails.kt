/*
 * Mutable holder of a contact's name and number; both may be null.
 */
package com.pririnex.daldazo.models

data class ContactDetails(
    var name: String? = null,
    var number: String? = null
)
