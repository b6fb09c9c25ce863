/*
 * Runs as a coroutine body. It posts loading true, then builds a request URL from the current food
 * court, the location id, the app id, the language and the two dates. The request goes out with
 * the app's request headers. Every outcome goes through WebAppCallback2: mode 0 with the saved
 * file on HTTP 200, and mode 1 with a JSON error object and the status code otherwise.
 */
package com.pririnex.daldazo.webutils

import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.AppUtils
import org.json.JSONObject
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Downloads the wallet transaction report for the chosen dates (the transaction history page of the backend,
// v2/app/service/sqtxnapi, for that range) into a file of the app's cache; the web page screen then opens it.
class TransactionReportFetcher(
    private val viewModel: WebAppViewModel,
    private val startDate: String,
    private val endDate: String,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadingLiveData.postValue(true)
        val manager = AppManager.getInstance()
        // A missing food court or location becomes an empty parameter. Only the two dates are
        // URL-encoded; the other values go into the query as they are.
        val url = io.grpc.c_2.s() + "v2/app/service/sqtxnapi?foodcourt=" + (manager.currentFoodCourt ?: "") +
            "&location=" + (manager.location?.locationid ?: "") + "&appid=" + AppUtils.getAppId() +
            "&lang=" + AppUtils.getLanguage() + "&startdate=" + URLEncoder.encode(startDate, "UTF-8") +
            "&enddate=" + URLEncoder.encode(endDate, "UTF-8")
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            AppUtils.getRequestHeaders().forEach { (name, value) -> connection.setRequestProperty(name, value) }
            val code = connection.responseCode
            if (code == HttpURLConnection.HTTP_OK) {
                // The file name repeats both dates, so asking again for the same range writes over
                // the earlier report.
                val file = File(viewModel.getApplication<android.app.Application>().cacheDir, "transactions_${startDate}_$endDate.html")
                // The use blocks close both streams even when the copy throws, and the catch below
                // then reports the failure.
                connection.inputStream.use { input -> file.outputStream().use { input.copyTo(it) } }
                WebAppCallback2(viewModel, 0).invoke(file, code)
            } else {
                // With no error stream the body is empty. JSONObject then throws on it, and the
                // error becomes {"message": ""}.
                val body = connection.errorStream?.bufferedReader()?.use { it.readText() } ?: ""
                // A body that is not JSON, such as an HTML page, is wrapped as the message of a
                // new object.
                val error = try { JSONObject(body) } catch (e: Exception) { JSONObject().put("message", body) }
                WebAppCallback2(viewModel, 1).invoke(error, code)
            }
        } catch (e: Exception) {
            // Network, URL and file failures are reported with code 0, which no HTTP reply
            // carries, so they can be told apart from server errors.
            WebAppCallback2(viewModel, 1).invoke(JSONObject().put("message", e.message ?: ""), 0)
        }
    }
}
