/*
 * Lets a view be dragged by touch within its parent, clamping it between the parent's edges inset
 * by the view's own margins. A release within 10 pixels of the press point on both axes runs the
 * view's click. The press point and offsets live in Ref.FloatRef holders supplied by the caller,
 * which may share them. ACTION_DOWN must arrive first, because MOVE and UP read the values it
 * sets.
 */
package com.daldazo.debug_window.util

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class DragTouchListener(
    private val targetView: View,
    private var downRawX: Ref.FloatRef,
    private var downRawY: Ref.FloatRef,
    private var deltaX: Ref.FloatRef,
    private var deltaY: Ref.FloatRef
) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // This cast throws if the view's layout params are not MarginLayoutParams.
        val layoutParams = targetView.layoutParams as ViewGroup.MarginLayoutParams

        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                downRawX.element = event!!.rawX
                downRawY.element = event.rawY
                // The offset is the view position minus the finger position. For example, with
                // x=100 and a press at 150 the offset is -50, so a finger at 200 puts the view at
                // 150 and keeps the grab point under the finger.
                deltaX.element = targetView.x - downRawX.element
                deltaY.element = targetView.y - downRawY.element
                return true // Consumed
            }

            MotionEvent.ACTION_MOVE -> {
               // Movement logic
                val viewWidth = targetView.width
                val viewHeight = targetView.height
                val parent = targetView.parent as View
                val parentWidth = parent.width
                val parentHeight = parent.height
                var newX: Float = event!!.rawX + deltaX.element
                // Don't allow the view past the left/right bounds of the parent.
                newX = max(layoutParams.leftMargin.toDouble(), newX.toDouble()).toFloat()
                newX =
                    min(
                        (parentWidth - viewWidth - layoutParams.rightMargin).toDouble(),
                        newX.toDouble()
                    ).toFloat()
                var newY: Float = event.rawY + deltaY.element
                // Don't allow the view past the top/bottom bounds of the parent.
                newY = max(layoutParams.topMargin.toDouble(), newY.toDouble()).toFloat()
                newY = min(
                    (parentHeight - viewHeight - layoutParams.bottomMargin).toDouble(),
                    newY.toDouble()
                ).toFloat()
                // A duration of 0 places the view at once, with no animation.
                targetView.animate()
                    .x(newX)
                    .y(newY)
                    .setDuration(0)
                    .start()

                return true // Consumed
            }

            // A release close to the press point counts as a click
            MotionEvent.ACTION_UP -> {
                val upRawX = event!!.rawX
                val upRawY = event.rawY

                val upDX: Float = upRawX - downRawX.element
                val upDY: Float = upRawY - downRawY.element

                // Both distances must be strictly below 10 raw pixels, so a move of exactly 10
                // counts as a drag.
                if (abs(upDX) < 10 && abs(upDY) < 10)
                    return targetView.performClick()

                // A drag is still consumed, so no click fires on it.
                return true
            }

            else -> return targetView.onTouchEvent(event)
        }
    }
}
