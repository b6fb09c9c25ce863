/*
 * Holds five untyped slots `b`–`f` that are read with casts chosen by the mode `a`, so the
 * constructor that set the mode decides how each slot must be typed. Modes 0 and 2 go through the
 * method `a` for a disposable effect, mode 1 draws through `g_2.A`, mode 3 slices a list, mode 4
 * derives a z-index, and any other mode filters a new text value. Refs, maps and states held in
 * the slots are shared across calls.
 */
package androidx.activity.compose

import android.os.Bundle
import android.view.WindowManager

import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.animation.I
import androidx.compose.animation.V
import androidx.compose.animation.W
import androidx.compose.animation.w
import androidx.compose.foundation.text.M0
import androidx.compose.foundation.text.N0
import androidx.compose.foundation.text.t0
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.S
import androidx.compose.runtime.i0
import androidx.compose.runtime.i1
import androidx.compose.ui.node.LayoutNodeDrawScope
import androidx.compose.ui.text.B
import androidx.compose.ui.text.input.C
import androidx.compose.ui.text.input.n
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.window.t
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.p

import com.stripe.android.uicore.elements.O0
import com.stripe.android.uicore.elements.U0

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// One class serving several callbacks; the value of `a` selects which one runs.
class c_2(
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val a: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    constructor(t1: t, onDismiss: Function0<*>, properties: PopupProperties, s: String, j: androidx.compose.ui.unit.j_2) :
        this(t1, onDismiss, s, properties, j, 2)
    /**
     * `i` lands in `f`, which is read later as the `U0` config; `i2` becomes the current string in
     * `d` and `i3` becomes the target state `e`.
     */
    constructor(o: O0, function: Function1<*, *>, i: i0, i2: i0, i3: i0) :
        this(o, function, i2, i3, i, 5)

    override fun invoke(p1: Any?): Any? = when (a) {
        0 -> a(p1 as DisposableEffectScope)
        1 -> {
            // Draws the cursor at the caret position with the animated alpha.
            val drawScope = p1 as androidx.compose.ui.graphics.drawscope.e_2
            val scope = drawScope as LayoutNodeDrawScope
            scope.a()
            // Only a result of exactly 0f from `k_2.e` skips drawing.
            val alpha = kotlin.ranges.k_2.e(((b as androidx.compose.animation.core.d_2).c() as Number).toFloat(), 0f, 1f)
            if (alpha != 0f) {
                val offsetMapping = c as n
                val selection = (d as C).b
                // The caret index is the upper 32 bits of `d`'s Long `b`, then mapped by `c.y`;
                // for example, 0x0000000500000009 gives 5 before mapping.
                val caretOffset = offsetMapping.y((selection shr 32).toInt())
                val layoutResult: N0? = (e as M0).c()
                val segment: B? = layoutResult?.a
                // Without a layout result or segment, an all-zero rect is used and the stroke is
                // still drawn.
                val rect: androidx.compose.ui.geometry.d_2 = if (layoutResult != null && segment != null) {
                    segment.c(caretOffset)
                } else {
                    androidx.compose.ui.geometry.d_2(0f, 0f, 0f, 0f)
                }
                val cursorWidth = scope.b0(t0.b)
                val halfWidth = cursorWidth / 2
                // Both candidates for `x` are shifted by half the width, one to the right from
                // `rect.a` and one to the left from the scope bound; start and end share `x` and
                // take `rect.b` and `rect.d`.
                val x = kotlin.ranges.k_2.c(rect.a + halfWidth, androidx.compose.ui.geometry.f_2.d(scope.a.j()) - halfWidth)
                val startOffset = androidx.camera.core.e_2.k(x, rect.b)
                val endOffset = androidx.camera.core.e_2.k(x, rect.d)
                androidx.compose.ui.graphics.drawscope.g_2.A(
                    drawScope,
                    f as androidx.compose.ui.graphics.k_2,
                    startOffset,
                    endOffset,
                    cursorWidth,
                    alpha,
                    432
                )
            }
            Unit
        }
        2 -> a(p1 as DisposableEffectScope)
        3 -> {
            val entry = p1 as androidx.navigation.k_2
            (b as Ref.BooleanRef).element = true
            val list = c as List<Any?>
            val indexOf = list.indexOf(entry)
            // The flag in `b` is set first on every call. `d` keeps where the last slice ended, so
            // each found entry gets the items from there through itself. With five items, an entry
            // at index 2 gets 0–2 and moves the ref to 3, then an entry at 4 gets 3–4. An unknown
            // entry gets an empty list and leaves the ref unchanged.
            val entries: List<Any?> = if (indexOf != -1) {
                val ref = d as Ref.IntRef
                val start = ref.element
                val end = indexOf + 1
                list.subList(start, end).also { ref.element = end }
            } else emptyList()
            (e as p).a(entry.b, f as Bundle?, entry, entries)
            Unit
        }
        4 -> {
            val transition = p1 as w
            if (((f as i1).getValue() as List<*>).contains(transition.a())) {
                val map = b as MutableMap<Any?, Any?>
                var zIndex = 0f
                // The map is keyed by each entry's `f` and outlives the call; a key seen for the
                // first time is stored as 0f.
                val stored = map[(transition.a() as androidx.navigation.k_2).f] as Float?
                if (stored != null) {
                    zIndex = stored
                } else {
                    map.put((transition.a() as androidx.navigation.k_2).f, 0f)
                }
                // When the entries differ, the value steps down by 1 if the navigator's `c` is
                // true and up by 1 otherwise. It is then stored under `transition.c()`'s key, so a
                // stored 2f with false gives 3f.
                if ((transition.c() as androidx.navigation.k_2).f != (transition.a() as androidx.navigation.k_2).f) {
                    val shifted = if ((c as ComposeNavigator).c.getValue() as Boolean) zIndex - 1f else zIndex + 1f
                    zIndex = shifted
                }
                map.put((transition.c() as androidx.navigation.k_2).f, zIndex)
                I(
                    (d as Function1<Any?, Any?>).invoke(transition) as V,
                    (e as Function1<Any?, Any?>).invoke(transition) as W,
                    zIndex,
                    8
                )
            } else kotlin.jvm.internal.j_2.S(V.b, W.b)
        }
        else -> {
            val newValue = p1 as C
            val proposed = newValue.a.a
            val config = (f as i1).getValue() as U0
            val currentState = d as i1
            val current = currentState.getValue() as String
            // Longer input is rejected when the config's check holds.
            var accepted = true
            // With the check true, a current "12" and a proposed "123" is rejected, which leaves
            // `e` and the callback untouched; input of the same length or shorter passes.
            if (config.d() && proposed.length > current.length) {
                accepted = false
            }
            if (proposed == currentState.getValue() as String || accepted) {
                (e as i0).setValue(androidx.compose.ui.text.C(newValue.b))
            }
            if (accepted) {
                val updated = (b as O0).l(proposed)
                if (updated != null) {
                    (c as Function1<Any?, Any?>).invoke(updated)
                }
            }
            Unit
        }
    }

    /**
     * Mode 0 stores the registered launcher in the holder. Any other mode treats `b` as a `t` and
     * adds it to its `M` with its `Q` params before calling `j` with the slot values.
     */
    fun a(scope: DisposableEffectScope): S {
        if (a == 0) {
            val holder = b as ActivityResultLauncherHolder<Any?>
            val registry = c as ActivityResultRegistry
            val key = d as String
            val contract = e as ActivityResultContract<Any?, Any?>
            val state = f as i1
            holder.launcher = registry.register(key, contract, a_2(state, 0))
            return b_2(holder, 0)
        }
        val popup = b as t
        val params: WindowManager.LayoutParams = popup.Q
        popup.M.addView(popup, params)
        popup.j(c as Function0<Unit>, e as PopupProperties, d as String, f as androidx.compose.ui.unit.j_2)
        return b_2(popup, 9)
    }
}
