/*
 * Stores the arguments of one of seven composable calls, selected by a, and replays them with a
 * composer. The modifier always sits in the typed field b, and the changed and defaults masks sit
 * in e and f. The other three or four arguments fill g, c, h and d in an order fixed by each
 * constructor and undone by the casts in a(). Kinds 0, 1 and 4 can only be built through the
 * generic constructor, while 2, 3, 5 and 6 have dedicated ones.
 */
package androidx.compose.animation

import androidx.compose.foundation.T0
import androidx.compose.material.S0

import kotlinx.coroutines.flow.x0

import support.RuntimeSupport

/**
 * Restart lambda for composables taking a modifier and up to four other arguments; [a] selects the target.
 */
class J private constructor(
    @JvmField val a: Int,
    @JvmField val g: Any?,
    @JvmField val c: Any?,
    @JvmField val h: Any?,
    @JvmField val b: androidx.compose.ui.o,
    @JvmField val d: Any?,
    @JvmField val e: Int,
    @JvmField val f: Int,
) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Kind 2 stores transitionState, state and options in g, c and h in parameter order, and
     * content in d.
     */
    constructor(
        transitionState: androidx.compose.animation.core.P,
        state: androidx.compose.runtime.i0,
        options: T0,
        modifier: androidx.compose.ui.o,
        content: Function3<*, *, *, *>,
        changed: Int,
        defaults: Int,
    ) : this(2, transitionState, state, options, modifier, content, changed, defaults)

    /**
     * Kind 6 is handled by the else branch of a(). onDismissed is stored in h, and the forwarded
     * call puts the modifier back between sheetHost and onDismissed.
     */
    constructor(
        sheetState: com.stripe.android.uicore.elements.bottomsheet.o,
        sheetHost: com.stripe.android.uicore.elements.bottomsheet.d_2,
        modifier: androidx.compose.ui.o,
        onDismissed: Function0<*>,
        content: Function2<*, *, *>,
        changed: Int,
        defaults: Int,
    ) : this(6, sheetState, sheetHost, onDismissed, modifier, content, changed, defaults)

    /**
     * The casts in a() place requirements on each kind. Kind 0 needs an animation spec in second,
     * a String in third and a Function3 content. Kind 1 needs a transition in first and Function1
     * values in third and content. Kind 4 needs Function1 values in every slot. A mismatch only
     * fails with ClassCastException when a() runs.
     */
    constructor(
        first: Any?,
        modifier: androidx.compose.ui.o,
        second: Any?,
        third: Any?,
        content: Function<*>,
        changed: Int,
        defaults: Int,
        kind: Int,
    ) : this(kind, first, second, third, modifier, content, changed, defaults)

    /**
     * Kind 3 takes content first but stores it in d, with the three actions in g, c and h. The
     * forwarded call restores content to first position.
     */
    constructor(
        content: Function3<*, *, *, *>,
        modifier: androidx.compose.ui.o,
        startAction: Function1<*, *>,
        updateAction: Function1<*, *>,
        endAction: Function1<*, *>,
        changed: Int,
        defaults: Int,
    ) : this(3, startAction, updateAction, endAction, modifier, content, changed, defaults)

    /**
     * Kind 5 stores the fourth flow in d, so all four flows come back in order from g, c, h and d,
     * followed by the modifier in the call.
     */
    constructor(
        firstFlow: x0,
        secondFlow: x0,
        thirdFlow: x0,
        fourthFlow: x0,
        modifier: androidx.compose.ui.o,
        changed: Int,
        defaults: Int,
    ) : this(5, firstFlow, secondFlow, thirdFlow, modifier, fourthFlow, changed, defaults)

    @Suppress("UNCHECKED_CAST")
    fun a(composer: androidx.compose.runtime.k_2, arg1: Int) {
        when (a) {
            // Kind 0 passes g uncast, so any value stored there reaches r.h as is. Every branch
            // forces bit 0 of the changed mask and passes it through
            // RuntimeSupport.updateChangedFlags.
            0 -> {
                val animationSpec = c as androidx.compose.animation.core.B
                val label = h as String
                val content = d as Function3<*, *, *, *>
                val changedFlags = RuntimeSupport.updateChangedFlags(e or 1)
                androidx.camera.core.impl.utils.r.h(g, b, animationSpec, label, content, composer, changedFlags, f)
            }
            1 -> {
                val transition = g as androidx.compose.animation.core.l0
                val animationSpec = c as androidx.compose.animation.core.B
                val contentKey = h as Function1<*, *>
                val content = d as Function3<*, *, *, *>
                val changedFlags = RuntimeSupport.updateChangedFlags(e or 1)
                androidx.camera.core.impl.utils.r.g(transition, b, animationSpec, contentKey, content, composer, changedFlags, f)
            }
            2 -> {
                val transitionState = g as androidx.compose.animation.core.P
                val state = c as androidx.compose.runtime.i0
                val options = h as T0
                val content = d as Function3<*, *, *, *>
                val changedFlags = RuntimeSupport.updateChangedFlags(e or 1)
                S0.a(transitionState, state, options, b, content, composer, changedFlags, f)
            }
            3 -> {
                val content = d as Function3<*, *, *, *>
                val startAction = g as Function1<*, *>
                val updateAction = c as Function1<*, *>
                val endAction = h as Function1<*, *>
                val changedFlags = RuntimeSupport.updateChangedFlags(e or 1)
                kotlin.jvm.internal.j_2.b(content, b, startAction, updateAction, endAction, composer, changedFlags, f)
            }
            4 -> {
                val factory = g as Function1<*, *>
                val secondAction = c as Function1<*, *>
                val thirdAction = h as Function1<*, *>
                val fourthAction = d as Function1<*, *>
                val changedFlags = RuntimeSupport.updateChangedFlags(e or 1)
                androidx.compose.ui.viewinterop.n.b(factory, b, secondAction, thirdAction, fourthAction, composer, changedFlags, f)
            }
            5 -> {
                val firstFlow = g as x0
                val secondFlow = c as x0
                val thirdFlow = h as x0
                val fourthFlow = d as x0
                val changedFlags = RuntimeSupport.updateChangedFlags(e or 1)
                androidx.work.impl.model.f_2.i(firstFlow, secondFlow, thirdFlow, fourthFlow, b, composer, changedFlags, f)
            }
            else -> {
                val sheetState = g as com.stripe.android.uicore.elements.bottomsheet.o
                val sheetHost = c as com.stripe.android.uicore.elements.bottomsheet.d_2
                val onDismissed = h as Function0<*>
                val content = d as Function2<*, *, *>
                val changedFlags = RuntimeSupport.updateChangedFlags(e or 1)
                com.google.android.gms.dynamite.f_2.k(sheetState, sheetHost, b, onDismissed, content, composer, changedFlags, f)
            }
        }
    }

    /**
     * Each branch casts composer, requires flags to be a Number, calls a() and returns Unit.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? {
        when (a) {
            0 -> {
                a(composer as androidx.compose.runtime.k_2, (flags as Number).toInt())
                return Unit
            }
            1 -> {
                a(composer as androidx.compose.runtime.k_2, (flags as Number).toInt())
                return Unit
            }
            2 -> {
                a(composer as androidx.compose.runtime.k_2, (flags as Number).toInt())
                return Unit
            }
            3 -> {
                a(composer as androidx.compose.runtime.k_2, (flags as Number).toInt())
                return Unit
            }
            4 -> {
                a(composer as androidx.compose.runtime.k_2, (flags as Number).toInt())
                return Unit
            }
            5 -> {
                a(composer as androidx.compose.runtime.k_2, (flags as Number).toInt())
                return Unit
            }
            else -> {
                a(composer as androidx.compose.runtime.k_2, (flags as Number).toInt())
                return Unit
            }
        }
    }
}
