package com.pririnex.daldazo.chekout

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.pririnex.compass.foodbook.R

// The cart summary's holders: a dotted outline around a holder the user can tap, and a redraw of a holder
fun View.setVaryingDots() {
    val density = resources.displayMetrics.density
    background = GradientDrawable().apply {
        setStroke((1 * density).toInt(), ContextCompat.getColor(context, R.color.colorPrimary), 2 * density, 4 * density)
        cornerRadius = 8 * density
    }
}

fun View.refresh() {
    invalidate()
    requestLayout()
}
