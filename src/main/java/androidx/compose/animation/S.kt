/*
 * Single-argument function object that forwards its input to callback in a form chosen by kind:
 * packed-long transforms, snapshot id and registry updates, inspector properties, view-binding
 * lookup, and wrapping payment values in event objects before forwarding. Kind 7 has no branch, so
 * it and any kind above 17 fall through to forwardError and need a Throwable argument. A wrong
 * argument type throws ClassCastException.
 */
package androidx.compose.animation

import android.view.View
import androidx.activity.result.ActivityResult
import androidx.compose.material.y0
import androidx.compose.material.z0
import androidx.compose.runtime.snapshots.g_2
import androidx.compose.runtime.snapshots.m
import androidx.compose.runtime.snapshots.o
import androidx.compose.ui.platform.InspectorInfo
import androidx.viewbinding.ViewBinding
import com.stripe.android.model.PaymentMethod
import com.stripe.android.paymentsheet.model.PaymentSelection
import com.pririnex.compass.foodbook.R

/**
 * Consolidated callback forwarding implementation.
 */
@Suppress("UNCHECKED_CAST")
class S(
    val kind: Int,
    val callback: Function1<*, *>
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> androidx.compose.ui.unit.i_2(transformPacked((p1 as androidx.compose.ui.unit.i_2).a))
            1 -> androidx.compose.ui.unit.i_2(transformPacked((p1 as androidx.compose.ui.unit.i_2).a))
            2 -> (callback as (Any?) -> Any?)((p1 as Number).toLong())
            3 -> inspectProperties(p1 as InspectorInfo)
            4 -> y0(p1 as z0, callback)
            5 -> {
                val invalid = p1 as m
                // o.d++ yields the value before incrementing and is taken under the o.b lock: with
                // o.d at 10, id is 10 and o.d becomes 11.
                val id = synchronized(o.b) {
                    o.d++
                }
                g_2(id, invalid, callback)
            }
            6 -> {
                val invalid = p1 as m
                val snapshot = (callback as (Any?) -> Any?)(invalid) as androidx.compose.runtime.snapshots.i_2
                // The callback builds the snapshot first; only then is its d() folded into o.c by
                // h, under the same lock used for ids.
                synchronized(o.b) {
                    o.c = o.c.h(snapshot.d())
                }
                snapshot
            }
            8 -> forwardBinding(p1 as View)
            9 -> forwardBinding(p1 as View)
            10 -> forwardLuxeValue(p1 as com.stripe.android.lpmfoundations.luxe.g_2)
            11 -> handleFormResult(p1 as com.stripe.android.paymentsheet.forms.c_2)
            12 -> forwardUpdate(p1 as PaymentSelection)
            13 -> forwardPaymentSelected(p1 as PaymentMethod)
            14 -> forwardPaymentSelected(p1 as PaymentMethod)
            15 -> forwardText(p1 as String)
            16 -> forwardText(p1 as String)
            17 -> forwardActivityResult(p1 as ActivityResult)
            else -> forwardError(p1 as Throwable)
        }
    }

    fun transformPacked(value: Long): Long {
        // The high 32 bits pass through unchanged and only the low 32 bits go through callback:
        // 0x0000000500000003 keeps x = 5 and calls callback(3) to get y.
        val x = (value shr 32).toInt()
        val y = ((callback as (Any?) -> Any?)((value and 0xFFFFFFFFL).toInt()) as Number).toInt()
        return androidx.work.impl.E.i(x, y)
    }

    fun inspectProperties(info: InspectorInfo) {
        when (kind) {
            // Kind 3 records callback under "offset".
            3 -> info.a.a(callback, "offset")
            else -> info.a.a(callback, "onSizeChanged")
        }
    }

    private fun forwardBinding(view: View) {
        // The view must carry a ViewBinding under R.id.binding_reference; a missing or differently
        // typed tag makes the cast throw.
        val binding = view.getTag(R.id.binding_reference) as ViewBinding
        (callback as (Any?) -> Any?)(binding)
    }

    private fun forwardLuxeValue(value: com.stripe.android.lpmfoundations.luxe.g_2) {
        val event = com.stripe.android.customersheet.n(value)
        (callback as (Any?) -> Any?)(event)
    }

    private fun handleFormResult(result: com.stripe.android.paymentsheet.forms.c_2) {
        val event = com.stripe.android.customersheet.w(result)
        (callback as (Any?) -> Any?)(event)
    }

    private fun forwardUpdate(selection: PaymentSelection) {
        val event = com.stripe.android.customersheet.y(selection)
        (callback as (Any?) -> Any?)(event)
    }

    fun forwardPaymentSelected(method: PaymentMethod) {
        when (kind) {
            // Kind 13 wraps the method in z, and kind 14 wraps it in x.
            13 -> (callback as (Any?) -> Any?)(com.stripe.android.customersheet.z(method))
            else -> (callback as (Any?) -> Any?)(com.stripe.android.customersheet.x(method))
        }
    }

    private fun forwardText(text: String) {
        when (kind) {
            // Kind 15 forwards the raw text, and kind 16 wraps it in w first.
            15 -> (callback as (Any?) -> Any?)(text)
            else -> (callback as (Any?) -> Any?)(
                com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.w(text)
            )
        }
    }

    private fun forwardActivityResult(result: ActivityResult) {
        val data = result.b
        // A result without data is dropped and callback is not called.
        if (data != null) {
            (callback as (Any?) -> Any?)(data)
        }
    }

    // Keeps the callback's throwable only if its message matches the original one.
    private fun forwardError(error: Throwable): Throwable? {
        // Any exception from callback or from the Throwable cast yields null. A copy whose message
        // equals error.toString() is also kept, such as "java.io.IOException: x" for
        // IOException("x").
        return kotlin.runCatching {
            val copy = (callback as (Any?) -> Any?)(error) as Throwable
            if (error.message != copy.message && copy.message != error.toString()) null else copy
        }.getOrNull()
    }
}
