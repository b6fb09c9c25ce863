/*
 * Sends the intent's notification click payload to Flutter as an add_new_screen call, JSON-encoded
 * by Gson, so a missing extra arrives as an empty JSON string; nothing is sent while the view
 * model has no channel.
 */
package com.pririnex.daldazo.flutter_communication

import android.content.Intent
import com.google.gson.Gson

class AddNewScreenCoroutine(private val intent:Intent,private val fragment: FlutterCommunicationFragment) {
    fun addNewScreen(){
        var notificationMessage = intent.getStringExtra("notification_click_data") ?: ""
        val events = fragment.viewModel.channel.value
        events?.invokeMethod("add_new_screen", Gson().toJson(notificationMessage), null)
    }
}
