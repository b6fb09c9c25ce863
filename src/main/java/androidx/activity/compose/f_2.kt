/*
 * Turns a two-argument call of a composer and an Int into a call of `a`, which forwards the stored
 * flag, the callback in `e` and the two stored Ints to one of three targets chosen by `a`.
 */
package androidx.activity.compose

import androidx.camera.core.impl.utils.r

import com.stripe.android.paymentsheet.paymentdatacollection.ach.v
import com.stripe.android.uicore.elements.S

import kotlin.jvm.internal.Lambda

// Composable callback shared by several call sites; `a` selects the target.
class f_2(
    @JvmField val b: Boolean,
    @JvmField val e: Any?,
    @JvmField val c: Int,
    @JvmField val d: Int,
    @JvmField val a: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as androidx.compose.runtime.k_2
        val changed = (p2 as Number).toInt()
        a(composer, changed)
        return Unit
    }

    fun a(composer: androidx.compose.runtime.k_2, changed: Int) {
        when (a) {
            // Modes 0 and 1 set the lowest bit of `c` before passing it on, and mode 1 also runs
            // it through `j.b_2.U`; the other mode passes `c` unchanged and applies that step to
            // `d` instead.
            0 -> r.f(b, e as Function0<Unit>, composer, c or 1, d)
            1 -> com.stripe.android.link.theme.e_2.a(
                b,
                e as Function2<androidx.compose.runtime.k_2, Int, Unit>,
                composer,
                j.b_2.U(c or 1),
                d
            )
            else -> v.f(
                b,
                e as S,
                c,
                composer,
                j.b_2.U(d or 1)
            )
        }
    }
}
