/*
 * Label and value pair for a user type; both may be null.
 */
package com.pririnex.daldazo.models

data class UserTypeQRCodeData(
    var label: String?,
    var value: String?
)
