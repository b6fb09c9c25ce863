package com.pririnex.daldazo.utils.app_info

import android.content.Context
import com.pririnex.daldazo.connectionmanager.Response
import com.pririnex.daldazo.connectionmanager.ResponseListener
import com.pririnex.daldazo.utils.AppUtils
import com.pririnex.daldazo.utils.MyApplication

// The application as seen by the debug window; it receives the answer of the logout it asks for.
class AppInfo(@JvmField val application: MyApplication) : ResponseListener {
    @JvmField
    val context: Context = application

    override fun responseHandler(actionId: String?, status: Int, message: String?, response: Response?) {
        if (actionId == "LOGOUT") {
            AppUtils.logout()
        }
    }
}
