package com.pririnex.daldazo.ota

import android.content.Context
import android.content.res.Resources
import androidx.appcompat.view.ContextThemeWrapper

// An activity's base context: the app theme, over the application's translating resources.
class ThemeContextWrapper(base: Context, themeResId: Int) : ContextThemeWrapper(base, themeResId) {
    private val translatingResources: Resources by lazy { applicationContext.resources }

    override fun getResources(): Resources = translatingResources
}
