/*
 * Pairs an integer ID with a name; the extension functions below only return these two properties.
 */
package com.pririnex.daldazo.models.fcm

data class FCMChannel(
    val channeID: Int,
    val channelName: String
)

fun FCMChannel.getChanneID(): Int = channeID

fun FCMChannel.getChannelName(): String = channelName
