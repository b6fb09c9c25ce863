package com.pririnex.daldazo.login

import com.pririnex.daldazo.connectionmanager.Response
import com.pririnex.daldazo.models.WebURLDTO
import com.pririnex.daldazo.utils.AppUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The location screen's support page arrived: the progress goes and the page opens in the web view.
class LocationResponseTask(
    private val errorCode: Int,
    private val response: Response?,
    private val activity: ChooseLocationActivity,
    private val title: String?,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.setProgressVisible(false)
        if (errorCode == 0) {
            val webURL = response?.data as WebURLDTO?
            AppUtils.openWebView(activity, webURL?.url, title, false)
        }
    }
}
