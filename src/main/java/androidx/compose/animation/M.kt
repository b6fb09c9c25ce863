/*
 * Adapts one i1 holder to several single-argument callbacks selected by kind: setting scope.c on a
 * graphics layer, transforming a float, re-wrapping a packed geometry value, visibility tests and
 * semantics setup. invoke casts the argument to the type each kind expects, so a mismatched kind
 * and argument throws ClassCastException. The helpers switch on kind again, so invoke and each
 * helper must use the same numbering.
 */
package androidx.compose.animation

import androidx.compose.material.q1
import androidx.compose.runtime.i1
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope
import androidx.compose.ui.semantics.r
import androidx.compose.ui.semantics.u
import com.stripe.android.paymentsheet.ui.k1
import com.stripe.android.paymentsheet.paymentdatacollection.polling.n
import com.stripe.android.paymentsheet.paymentdatacollection.polling.o
import com.stripe.android.uicore.elements.o1

class M(
    val state: i1,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                applyGraphicsLayer(p1 as ReusableGraphicsLayerScope)
                Unit
            }
            1 -> {
                applyGraphicsLayer(p1 as ReusableGraphicsLayerScope)
                Unit
            }
            2 -> {
                // state.value must hold a (Float) -> Float? function; any Number argument is
                // narrowed to Float first, so an Int 3 arrives as 3.0f.
                val floatValue = (p1 as Number).toFloat()
                @Suppress("UNCHECKED_CAST")
                val transform = state.value as (Float) -> Float?
                transform(floatValue)
            }
            3 -> {
                // Only the packed field a is read, and a new c_2 is built from it, so the callback
                // receives a fresh instance rather than the caller's own.
                val packed = (p1 as androidx.compose.ui.geometry.c_2).a
                @Suppress("UNCHECKED_CAST")
                val callback = state.value as (androidx.compose.ui.geometry.c_2) -> Any?
                callback(androidx.compose.ui.geometry.c_2(packed))
                Unit
            }
            4 -> androidx.activity.compose.b_2(state, 7)
            5 -> evaluateVisibility(p1 as q1)
            6 -> evaluateVisibility(p1 as q1)
            7 -> evaluateVisibility(p1 as q1)
            8 -> {
                applySemantics(p1 as u)
                Unit
            }
            else -> {
                applySemantics(p1 as u)
                Unit
            }
        }
    }

    /**
     * Kinds 5 and 6 ignore the argument and negate state's Boolean. Kind 7 yields false only when
     * the argument is q1.Hidden and the stored o's c equals n.Active; otherwise it yields true.
     */
    fun evaluateVisibility(value: q1): Boolean {
        return when (kind) {
            5 -> !(state.value as Boolean)
            6 -> !(state.value as Boolean)
            else -> !(value == q1.Hidden && (state.value as o).c == n.Active)
        }
    }

    fun applySemantics(value: u) {
        when (kind) {
            8 -> {
                r.e(value, 0)
                // A null k1, or one whose c is false, makes r.a run as well.
                val k1Value = state.value as k1?
                if (k1Value == null || !k1Value.c) {
                    r.a(value)
                }
            }
            else -> {
                o1.a
                r.d(value, state.value as String?)
            }
        }
    }

    fun applyGraphicsLayer(scope: ReusableGraphicsLayerScope) {
        when (kind) {
            0 -> scope.c = (state.value as Number).toFloat()
            else -> {
                U.a
                scope.c = (state.value as Number).toFloat()
            }
        }
    }
}
