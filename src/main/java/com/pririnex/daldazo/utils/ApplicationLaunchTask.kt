package com.pririnex.daldazo.utils

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.pririnex.daldazo.ota.OtaFiles
import com.pririnex.daldazo.ota.worker.OtaWorker
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Runs at application start, off the main thread: loads the OTA strings saved by an earlier run and
// enqueues the worker that fetches the current ones.
class ApplicationLaunchTask(
    private val application: MyApplication,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dynamicFile = OtaFiles.getOtaJsonFile(application, false)
        if (dynamicFile.exists() && dynamicFile.canRead()) {
            MyApplication.cacheByKey = AppUtils.readOtaStrings(dynamicFile)
        }
        val staticFile = OtaFiles.getOtaJsonFile(application, true)
        if (staticFile.exists() && staticFile.canRead()) {
            MyApplication.cacheByName = AppUtils.readOtaStrings(staticFile)
        }
        WorkManager.getInstance(application).enqueue(OneTimeWorkRequest.from(OtaWorker::class.java))
    }
}
