package androidx.core.view

/** Kotlin form of [s.M]: the OTA translation of one of the app's own strings. */
fun String.M(): String = s.M(this)
