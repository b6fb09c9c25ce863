package com.pririnex.daldazo.utils

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.core.graphics.ColorUtils
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Locale

// Small view and text helpers the menu, filter and food-stamp screens call as extensions.

fun Context.announceForAccessibility(message: String) = announceMessage(message)

// a filter entry's key ("gluten_free") as a label ("Gluten free")
fun String.toDisplayText(): String =
    replace('_', ' ').lowercase(Locale.getDefault()).replaceFirstChar { it.titlecase(Locale.getDefault()) }

// the colour at half strength, for a control that cannot be used
fun Int.toDisabledColor(): Int = ColorUtils.setAlphaComponent(this, 0x80)

fun ImageView.loadImage(url: String?) {
    Glide.with(this).load(url).into(this)
}

// hides the view when asked, shows it otherwise
fun View.hide(hide: Boolean) {
    visibility = if (hide) View.GONE else View.VISIBLE
}

fun String?.formatText(): String = AppUtils.formatText(this) ?: ""

// a date of the backend ("yyyy-MM-dd", with or without the time) as the app shows dates
fun String?.formatDate(): String {
    if (this.isNullOrBlank()) return ""
    val parsed = try {
        SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(this)
    } catch (e: Exception) {
        null
    } ?: return this
    return AppUtils.formatDate(parsed)
}

fun String?.getDietLabelRes(): Int = getDietLabelRes(this)
