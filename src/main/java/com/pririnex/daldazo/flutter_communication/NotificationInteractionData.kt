/*
 * Mutable holder for a notification interaction's title, action path, ad link and screen name.
 */
package com.pririnex.daldazo.flutter_communication

data class NotificationInteractionData(
    var title: String?,
    var actionPath: String?,
    var adLink: String?,
    var screenName: String?
)
