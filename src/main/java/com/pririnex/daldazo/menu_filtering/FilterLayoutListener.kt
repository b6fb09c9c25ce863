package com.pririnex.daldazo.menu_filtering

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

// Keeps the bottom sheet from taking the touches that scroll the filter list.
class FilterLayoutListener(val dialog: MenuFilteringBottomSheetDialog) : RecyclerView.OnItemTouchListener {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        rv.parent?.requestDisallowInterceptTouchEvent(true)
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }
}
