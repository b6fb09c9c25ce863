package com.pririnex.daldazo.ota.worker

import android.content.Context
import com.pririnex.daldazo.ota.OtaFiles
import java.io.File

// The worker's call to save the strings it fetched (OtaFiles.saveOtaFile): whether the file was written, and the file.
// dynamicOta is the flag the worker passes for the file: false for the dynamic strings, true for the static ones.
fun Lazy<*>.saveOtaFile(context: Context, otaMessages: String, dynamicOta: Boolean): Pair<Boolean, File?> {
    val saved = OtaFiles.saveOtaFile(context, otaMessages, dynamicOta)
    return Pair(saved.first == true, saved.second as File?)
}
