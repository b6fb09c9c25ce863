package com.pririnex.daldazo.utils.app_info

// A screen that restarts itself when the app's debug settings change.
interface AppInfoListener {
    fun restartApp()
}
