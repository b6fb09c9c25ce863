/*
 * Holds the arguments of one of several composable calls in untyped fields and replays that call
 * when invoked with a composer. Each constructor packs its parameters into the shared fields f, g,
 * b, c, h and A in a fixed order, and a() casts them back by kind. Kinds other than 2 forward the
 * values, with the changed mask d and the defaults mask e, to a target function. Kind 2 instead
 * runs a full body inline: it resolves default arguments, builds a sized clickable node and
 * provides a content color, then stores a new kind-2 D in the scope returned by impl.y().
 */
package androidx.compose.animation

import androidx.compose.foundation.layout.A0
import androidx.compose.runtime.N0
import androidx.compose.runtime.i1
import androidx.compose.runtime.j1
import androidx.compose.runtime.u0
import androidx.compose.runtime.w0
import androidx.compose.ui.platform.Q0

import com.stripe.android.paymentsheet.ui.H0
import com.stripe.android.paymentsheet.ui.N1

import support.RuntimeSupport

/**
 * Restart lambda shared by several composables; [a] selects which one is invoked again.
 */
class D private constructor(
    @JvmField val a: Int,
    @JvmField val f: Any?,
    @JvmField val g: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Boolean,
    @JvmField val h: Any?,
    @JvmField val A: Any?,
    @JvmField val d: Int,
    @JvmField val e: Int,
) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Kind 1 stores state in f, onClick in g, modifier in b, enabled in c, interactionSource in h
     * and colors in A, which are the slots case 1 reads back.
     */
    constructor(
        state: androidx.compose.ui.state.a_2,
        onClick: Function0<*>,
        modifier: androidx.compose.ui.o,
        enabled: Boolean,
        interactionSource: androidx.compose.foundation.interaction.k_2,
        colors: androidx.compose.material.g0,
        changed: Int,
        defaults: Int,
    ) : this(1, state, onClick, modifier, enabled, interactionSource, colors, changed, defaults)

    /**
     * Kind 3 stores the label in h and the items list in A, so field order differs from parameter
     * order; case 3 casts h back to String.
     */
    constructor(
        label: String,
        arguments: com.stripe.android.paymentsheet.paymentdatacollection.a_2,
        enabled: Boolean,
        callback: Function1<*, *>,
        items: List<*>,
        modifier: androidx.compose.ui.o,
        changed: Int,
        defaults: Int,
    ) : this(3, arguments, callback, modifier, enabled, label, items, changed, defaults)

    /**
     * Kind 2 keeps colors in g and content in A; the kind-2 body calls this constructor to rebuild
     * itself once defaults are resolved.
     */
    constructor(
        onClick: Function0<*>,
        modifier: androidx.compose.ui.o,
        enabled: Boolean,
        colors: androidx.compose.material3.k_2,
        interactionSource: androidx.compose.foundation.interaction.k_2,
        content: Function2<*, *, *>,
        changed: Int,
        defaults: Int,
    ) : this(2, onClick, colors, modifier, enabled, interactionSource, content, changed, defaults)

    /**
     * The caller passes the kind here: first goes to b, second to f, third to g, label to h and
     * last to A. Any kind other than 1, 2 or 3 can only be built through this constructor. Both
     * kind 0 and the else branch cast h to String, so a null label fails there with a cast
     * exception.
     */
    constructor(
        flag: Boolean,
        first: Any?,
        second: Any?,
        third: Any?,
        label: String?,
        last: Any?,
        changed: Int,
        defaults: Int,
        kind: Int,
    ) : this(kind, second, third, first, flag, label, last, changed, defaults)

    @Suppress("UNCHECKED_CAST", "LongMethod")
    fun a(composer: androidx.compose.runtime.k_2, arg1: Int) {
        // Values 0 to 3 have their own branches, and every other value falls to the else branch,
        // which expects the H0 screen layout.
        when (a) {
            0 -> {
                val modifier = b as androidx.compose.ui.o
                val enter = f as V
                val exit = g as W
                val label = h as String
                val content = A as Function3<*, *, *, *>
                // Bit 0 is forced on in the changed mask before it goes through
                // RuntimeSupport.updateChangedFlags; the defaults mask e goes out unchanged.
                val changedFlags = RuntimeSupport.updateChangedFlags(1 or d)
                kotlinx.coroutines.G.d(c, modifier, enter, exit, label, content, composer, changedFlags, e)
            }
            1 -> {
                val state = f as androidx.compose.ui.state.a_2
                val onClick = g as Function0<*>
                val modifier = b as androidx.compose.ui.o
                val interactionSource = h as androidx.compose.foundation.interaction.k_2
                val colors = A as androidx.compose.material.g0
                val changedFlags = RuntimeSupport.updateChangedFlags(1 or d)
                androidx.compose.material.S.c(state, onClick, modifier, c, interactionSource, colors, composer, changedFlags, e)
            }
            2 -> {
                val onClick = f as Function0<*>
                var modifier = b as androidx.compose.ui.o
                var colors = g as androidx.compose.material3.k_2
                var interactionSource = h as androidx.compose.foundation.interaction.k_2
                val content = A as Function2<*, *, *>
                // Unlike the other kinds, this mask skips RuntimeSupport.updateChangedFlags and
                // only gets bit 0 ORed in.
                val changedFlags = d or 1
                val impl = composer as androidx.compose.runtime.A
                impl.i0(-1142896114)
                val defaults = e
                // Dirty flags: each parameter gets its own bit group, set from the default mask or a change check.
                var dirty = if (defaults and 1 != 0) {
                    // When bit 0 of defaults marks onClick as defaulted, the raw d, not
                    // changedFlags, gets its low three bits set. Otherwise the onClick group 0xe
                    // is filled from impl.f only if the caller left that group zero.
                    d or 7
                } else if (changedFlags and 0xe == 0) {
                    (if (impl.f(onClick)) 4 else 2) or changedFlags
                } else {
                    changedFlags
                }
                // The same pattern repeats with a three-bit group per parameter: modifier 0x70,
                // enabled 0x380, colors 0x1c00, interactionSource 0xe000 and content 0x70000. A
                // defaulted parameter sets both upper bits of its group, for example 0x30 for
                // modifier. Otherwise impl.f or impl.g chooses between two values, such as 32 or
                // 16 for modifier.
                val modifierDefault = defaults and 2
                if (modifierDefault != 0) {
                    dirty = dirty or 0x30
                } else if (changedFlags and 0x70 == 0) {
                    dirty = dirty or (if (impl.f(modifier)) 32 else 16)
                }
                val enabledDefault = defaults and 4
                var enabled = c
                if (enabledDefault != 0) {
                    dirty = dirty or 0x180
                } else if (changedFlags and 0x380 == 0) {
                    dirty = dirty or (if (impl.g(enabled)) 256 else 128)
                }
                // Colors has no separate default branch: with bit 8 of defaults set the group
                // becomes 1024, and that group is cleared again once defaults are handled.
                if (changedFlags and 0x1c00 == 0) {
                    dirty = dirty or (if (defaults and 8 == 0 && impl.f(colors)) 2048 else 1024)
                }
                val interactionDefault = defaults and 0x10
                if (interactionDefault != 0) {
                    dirty = dirty or 0x6000
                } else if (changedFlags and 0xe000 == 0) {
                    dirty = dirty or (if (impl.f(interactionSource)) 16384 else 8192)
                }
                if (defaults and 0x20 != 0) {
                    dirty = dirty or 196608
                } else if (changedFlags and 0x70000 == 0) {
                    dirty = dirty or (if (impl.f(content)) 131072 else 65536)
                }
                // The mask 0x5b6db keeps bit 0 plus the lowest and highest bit of each group.
                // 74898 equals 2 + 16 + 128 + 1024 + 8192 + 65536, the lower value set for each of
                // the six groups above. Only when that pattern matches and impl.H() is true does
                // the body reduce to impl.b0().
                if (dirty and 0x5b6db == 74898 && impl.H()) {
                    impl.b0()
                } else {
                    impl.d0()
                    // impl.F() decides whether defaults are substituted. In the other branch,
                    // impl.b0() runs, the stored values stay as they are, and only the colors bits
                    // are cleared.
                    if (impl.F()) {
                        if (modifierDefault != 0) {
                            modifier = androidx.compose.ui.m.c
                        }
                        if (enabledDefault != 0) {
                            enabled = true
                        }
                        // Default colors use a transparent container in both states and the
                        // content color read from the local h_2.a. The disabled content color is
                        // derived from that color with 0.38F by o.b.
                        if (defaults and 8 != 0) {
                            impl.h0(999008085)
                            val transparent = androidx.compose.ui.graphics.o.h
                            val contentColor = (impl.l(androidx.compose.material3.h_2.a) as androidx.compose.ui.graphics.o).a
                            val disabledContentColor = androidx.compose.ui.graphics.o.b(contentColor, 0.38F)
                            colors = androidx.compose.material3.k_2(transparent, contentColor, transparent, disabledContentColor)
                            impl.u(false)
                            dirty = dirty and 0x1c00.inv()
                        }
                        // When impl.K() returns the j_2.a marker, a new interaction source from
                        // interaction.j_2.a() is stored with impl.u0. Any other returned value is
                        // used as the source.
                        if (interactionDefault != 0) {
                            impl.h0(-492369756)
                            var remembered: Any? = impl.K()
                            if (remembered === androidx.compose.runtime.j_2.a) {
                                remembered = androidx.compose.foundation.interaction.j_2.a()
                                impl.u0(remembered)
                            }
                            impl.u(false)
                            interactionSource = remembered as androidx.compose.foundation.interaction.k_2
                        }
                    } else {
                        impl.b0()
                        if (defaults and 8 != 0) {
                            dirty = dirty and 0x1c00.inv()
                        }
                    }
                    impl.v()
                    val staticLocal: j1 = androidx.compose.material3.C.a
                    val decorated = io.grpc.c_2.c(modifier, androidx.compose.ui.platform.q.a1,
                            androidx.compose.material3.g_2.h)
                    val size = androidx.compose.material3.tokens.f_2.b
                    val sizedModifier = A0.l(decorated, size)
                    impl.h0(1876083926)
                    // The container color is a when enabled and c when disabled. The value read
                    // back from the m0.z state, not the raw color, goes into the modifier chain.
                    val containerColor = if (enabled) colors.a else colors.c
                    val containerColorState: i1 = androidx.compose.foundation.text.m0.z(androidx.compose.ui.graphics.o(containerColor), impl)
                    impl.u(false)
                    val clickableModifier = androidx.compose.foundation.p.h(androidx.compose.foundation.p.d(sizedModifier,
                            (containerColorState.value as androidx.compose.ui.graphics.o).a, androidx.compose.ui.graphics.v.a),
                            interactionSource, androidx.compose.material.ripple.t.a(size / 2, impl, 54, 4), enabled,
                            androidx.compose.ui.semantics.f_2(0), onClick, 8)
                    val alignment: androidx.compose.ui.g_2 = androidx.compose.ui.a_2.d
                    impl.h0(733328855)
                    val measurePolicy: androidx.compose.ui.layout.K = androidx.compose.foundation.layout.w.c(alignment, false, impl)
                    impl.h0(-1323940314)
                    val density = impl.l(androidx.compose.ui.platform.g0.e) as androidx.compose.ui.unit.b_2
                    val layoutDirection = impl.l(androidx.compose.ui.platform.g0.k) as androidx.compose.ui.unit.j_2
                    val viewConfiguration = impl.l(androidx.compose.ui.platform.g0.p) as Q0
                    val nodeFactory: androidx.compose.ui.node.k_2 = androidx.compose.ui.node.l_2.b
                    val skippableContent: androidx.compose.runtime.internal.a_2 = androidx.compose.ui.layout.v.m(clickableModifier)
                    // The composer's a field must be an e_2. Otherwise r.P() is called and a
                    // NullPointerException is thrown before any node is emitted.
                    if (impl.a !is androidx.compose.runtime.e_2) {
                        androidx.camera.core.impl.utils.r.P()
                        throw NullPointerException()
                    }
                    impl.k0()
                    // impl.M selects between impl.n(nodeFactory) and impl.w0(). Either way, the
                    // four setNodeValue calls below pair the measure policy, density, layout
                    // direction and view configuration with their l_2 keys.
                    if (impl.M) {
                        impl.n(nodeFactory)
                    } else {
                        impl.w0()
                    }
                    impl.x = false
                    RuntimeSupport.setNodeValue(impl, measurePolicy, androidx.compose.ui.node.l_2.f)
                    RuntimeSupport.setNodeValue(impl, density, androidx.compose.ui.node.l_2.d)
                    RuntimeSupport.setNodeValue(impl, layoutDirection, androidx.compose.ui.node.l_2.g)
                    RuntimeSupport.setNodeValue(impl, viewConfiguration, androidx.compose.ui.node.l_2.h)
                    impl.t()
                    androidx.camera.core.d_2.w(0, skippableContent, N0(impl), impl, 2058660585)
                    impl.h0(-2137368960)
                    impl.h0(1428615496)
                    impl.h0(613133646)
                    // The content color mirrors the container color: b when enabled and d when
                    // disabled, again read back through m0.z state.
                    val contentColor = if (enabled) colors.b else colors.d
                    val provided = arrayOfNulls<u0>(1)
                    val contentColorState: i1 = androidx.compose.foundation.text.m0.z(androidx.compose.ui.graphics.o(contentColor), impl)
                    impl.u(false)
                    val currentContentColor = (contentColorState.value as androidx.compose.ui.graphics.o).a
                    provided[0] = androidx.compose.material3.h_2.a.b(androidx.compose.ui.graphics.o(currentContentColor))
                    // Content's group moves down into the 0x70 slot and 8 is ORed in. For example,
                    // a content group of 65536 shifted right by 12 gives 16, and 16 or 8 gives 24.
                    androidx.camera.core.impl.utils.executor.h_2.d(provided, content, impl, dirty shr 12 and 0x70 or 8)
                    androidx.camera.core.d_2.z(impl, false, false, false, true)
                    impl.u(false)
                    impl.u(false)
                }
                // When impl.y() returns a scope, its d field receives a kind-2 D built from the
                // resolved modifier, enabled, colors and interaction source, together with the
                // original changedFlags and defaults masks.
                val scope: w0? = impl.y()
                if (scope != null) {
                    scope.d = D(onClick, modifier, enabled, colors, interactionSource, content, changedFlags, defaults)
                }
            }
            3 -> {
                val label = h as String
                val arguments = f as com.stripe.android.paymentsheet.paymentdatacollection.a_2
                val callback = g as Function1<*, *>
                val items = A as List<*>
                val modifier = b as androidx.compose.ui.o
                val changedFlags = RuntimeSupport.updateChangedFlags(d or 1)
                com.google.android.gms.dynamite.f_2.g(label, arguments, c, callback, items, modifier, composer, changedFlags, e)
            }
            else -> {
                val screen = b as H0
                val state = f as androidx.compose.runtime.i0
                val action = g as Function0<*>
                val text = h as String
                val secondText = A as String
                val changedFlags = RuntimeSupport.updateChangedFlags(d or 1)
                N1.d(c, screen, state, action, text, secondText, composer, changedFlags, e)
            }
        }
    }

    /**
     * Each branch casts composer, requires flags to be a Number, converts it to Int, calls a() and
     * returns Unit.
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
            else -> {
                a(composer as androidx.compose.runtime.k_2, (flags as Number).toInt())
                return Unit
            }
        }
    }
}
