/*
 * Fetches two sets of translated strings from the user service at once and, for each set whose
 * pull date passes a check, records that date per language in shared preferences, writes the
 * strings to a file and loads the file into a cache on MyApplication. doWork runs on the default
 * dispatcher and may end early for some flavors. It awaits both fetches and applies the dynamic
 * response before the static one. Any exception becomes a failure result.
 */
package com.pririnex.daldazo.ota.worker

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters

import com.google.gson.Gson
import com.pririnex.daldazo.database.PreferenceStore
import com.pririnex.daldazo.ota.OtaFiles
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.AppUtils
import com.pririnex.daldazo.utils.MyApplication

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine

class OtaWorker(
    private val appContext: Context, val params: WorkerParameters,
) : CoroutineWorker(appContext, params), CoroutineScope {

    /**
     * A null response is ignored. Otherwise the pull date is stored under the current language,
     * with shouldUpdateOta called with false deciding whether to go on.
     */
    private fun checkAndUpdateDynamicOta(dynamicOta : OtaStringResponse?) {
        if(dynamicOta == null)
            return
        if (AppUtils.shouldUpdateOta(appContext, dynamicOta.pull_date, false)) {
            val dynamicOtaNew = PreferenceStore.getOtaPushDate(appContext)
            val currentPullDate = dynamicOta.pull_date
            // A null or blank stored language falls back to "en", so a new pull date replaces only
            // that language's entry and keeps the others.
            val language = PreferenceStore.getLanguage(appContext).takeIf { !it.isNullOrBlank() } ?: "en"
            dynamicOtaNew[language] = currentPullDate
            val dynamicOtaUpdater = appContext.getSharedPreferences("otaPushDate", Context.MODE_PRIVATE).edit()
            val pushDates = try {
                Gson().toJson(dynamicOtaNew, HashMap<String, String>()::class.java).toString()
            } catch (e: Exception) {
                // the stored value is cleared when serialization fails
                null
            }
            // When serialization fails, a null is put, which removes the key on apply.
            dynamicOtaUpdater.putString("otaPushDate", pushDates)
            dynamicOtaNew.toString()
            // apply writes in the background, and the file save below does not wait for it.
            dynamicOtaUpdater.apply()

            val file = OtaFiles.lazyInstance.saveOtaFile(
                context = appContext, otaMessages = dynamicOta.translatedStrings.toString(), dynamicOta = false
            )
            val otaFile = file.second
            // cacheByKey is replaced only when the save reports success and the file exists and is
            // readable; otherwise the old cache stays.
            if (file.first && otaFile != null && otaFile.exists() && otaFile.canRead()) {
                MyApplication.cacheByKey = AppUtils.readOtaStrings(otaFile)
            }
        }
    }

    /**
     * Works like checkAndUpdateDynamicOta but uses the staticOtaPushDate preferences, passes true
     * to shouldUpdateOta and fills cacheByName.
     */
    private fun checkAndUpdateStaticOta(staticOta : OtaStringResponse?) {
        if(staticOta == null)
            return
        if (AppUtils.shouldUpdateOta(appContext, staticOta.pull_date, true)) {
            // The stored map is copied into a new HashMap before the current language's date is
            // added.
            val staticOtaNew = HashMap<Any?, Any?>(AppUtils.storedPushDates(appContext, "staticOtaPushDate"))
            val currentPullDate = staticOta.pull_date
            val language = PreferenceStore.getLanguage(appContext).takeIf { !it.isNullOrBlank() } ?: "en"
            staticOtaNew[language] = currentPullDate
            val staticOtaUpdater = appContext.getSharedPreferences("staticOtaPushDate", Context.MODE_PRIVATE).edit()
            val pushDates = try {
                Gson().toJson(staticOtaNew, HashMap<String, String>()::class.java).toString()
            } catch (e: Exception) {
                // the stored value is cleared when serialization fails
                null
            }
            staticOtaUpdater.putString("staticOtaPushDate", pushDates)
            staticOtaNew.toString()
            staticOtaUpdater.apply()

            val file = OtaFiles.lazyInstance.saveOtaFile(
                context = appContext, otaMessages = staticOta.translatedStrings.toString(), dynamicOta = true
            )
            val otaFile = file.second
            if (file.first && otaFile != null && otaFile.exists() && otaFile.canRead()) {
                MyApplication.cacheByName = AppUtils.readOtaStrings(otaFile)
            }
        }
    }

    /**
     * Because this runs in coroutineScope, an exception in one fetch cancels the other and reaches
     * doWork's catch.
     */
    private suspend fun getDynamicAndStaticOtaFiles() : Pair<OtaStringResponse?,OtaStringResponse?>{

        return coroutineScope {

            val dynamicDataDeferred = async { getDynamicOta() }
            val staticDataDeferred = async { getStaticOta() }

            // Both requests run concurrently
            val dynamicOtaFile = dynamicDataDeferred.await()
            val staticOtaFile = staticDataDeferred.await()

            Pair(dynamicOtaFile,staticOtaFile)
        }
    }

    /**
     * The flow emits one value and first() returns it, so the result is the same as calling
     * getDynamicOtaStrings directly.
     */
    private suspend fun getDynamicOta() : OtaStringResponse?{
        return flow<OtaStringResponse?> {
               emit(getDynamicOtaStrings())
        }.first()
    }


    private suspend fun getDynamicOtaStrings() : OtaStringResponse?{
        // The coroutine waits until the closure passed to translateOta resumes the continuation
        // with the service's answer.
        val otaData = suspendCancellableCoroutine<OtaStringResponse?> { continuation ->
            AppManager.getInstance().userService?.translateOta(OtaWorkerGetDynamicOtaStringsClosure2x1(continuation),
                OtaStringRequest(lang = AppUtils.getLanguage(appContext))
            )
        }
        return otaData
    }

    private suspend fun getStaticOta() : OtaStringResponse?{
        return flow<OtaStringResponse?> {
                emit(getStaticOtaStrings())
        }.first()
    }


    private suspend fun getStaticOtaStrings() : OtaStringResponse?{
        val otaData = suspendCancellableCoroutine<OtaStringResponse?> { continuation ->
            AppManager.getInstance().userService?.translateOta(OtaWorkerGetStaticOtaStringsClosure2x1(continuation),
                OtaStringRequest(lang = AppUtils.getLanguage(appContext), dynamicTranslation = false)
            )
        }
        return otaData
    }

    companion object {
        private const val TAG = "OtaWorker"
    }

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.Default){
            return@withContext try {
                // For these three flavors, a language that is "en" in any case (compared with
                // Locale.ROOT) ends the work with failure before any request is made.
                if (AppUtils.getAppFlavor() == "daldazo" || AppUtils.getAppFlavor() == "foodbook" || AppUtils.getAppFlavor() == "jumpr")
                    if (AppUtils.getLanguage(appContext).lowercase(Locale.ROOT) == "en")
                        return@withContext Result.failure()
                val dynamicAndStaticOta = getDynamicAndStaticOtaFiles()
                // Both responses are fetched before either is applied, so a failed fetch leaves
                // both caches and the stored dates as they were.
                checkAndUpdateDynamicOta(dynamicAndStaticOta.first)
                checkAndUpdateStaticOta(dynamicAndStaticOta.second)
                Result.success()
            }catch (e:Exception){
                try {e.toString()}catch (e:Exception){}
                // Returning failure rather than throwing stops WorkManager from retrying this run.
                Result.failure()
            }
        }
    }
}
