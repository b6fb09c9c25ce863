/*
 * user is read once, when the view model is built, and seeds profileData so the screen has a value
 * at once. init sends the profile request only when a user service exists and the database
 * helper's state is "loggedin"; otherwise the cached user stays. responseHandler replaces the
 * value only for status 0.
 */
package com.pririnex.daldazo.home.account

import androidx.appcompat.widget.x
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.pririnex.daldazo.connectionmanager.Response
import com.pririnex.daldazo.connectionmanager.ResponseDispatcher
import com.pririnex.daldazo.connectionmanager.ResponseListener
import com.pririnex.daldazo.models.User
import com.pririnex.daldazo.models.account.ProfileGetRequest
import com.pririnex.daldazo.utils.AppManager

// The account tab's user: the session's user at once, then the profile as the server has it (user/profile)
class AccountViewModel : ViewModel(), ResponseListener {
    @JvmField
    val user: User? = AppManager.getInstance().user

    @JvmField
    val profileData = MutableLiveData<User?>(user)

    init {
        val userService = AppManager.getInstance().userService
        if (userService != null && AppManager.getInstance().dbHelper?.state == "loggedin") {
            userService.trackRequest(this)
            x(ResponseDispatcher(userService, this, 7), this, "PROFILE", userService.errorListener)
                .c(0, "v2/app/user/profile", Gson().toJson(ProfileGetRequest()))
        }
    }

    override fun responseHandler(actionId: String?, status: Int, message: String?, response: Response?) {
        if (status == 0) {
            // A status-0 reply with a null response sets null, and data that isn't a User throws
            // ClassCastException.
            profileData.value = response?.data as User?
        }
    }
}
