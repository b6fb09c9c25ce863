package com.pririnex.daldazo.utils

import android.view.View
import android.widget.ImageView

// Hides the view (gone) or shows it again
fun View.hide(hidden: Boolean) {
    visibility = if (hidden) View.GONE else View.VISIBLE
}

fun ImageView.loadImage(url: String?) {
    io.opencensus.internal.a_2.B(this, url)
}
