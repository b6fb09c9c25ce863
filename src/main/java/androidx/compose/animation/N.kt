/*
 * Composable function object with three bodies, chosen by whichever constructor ran: kind 0 builds
 * a float animation and lays out content inside a graphics layer driven by it, kind 1 forwards
 * three values to an a_2 content lambda, and kind 2 forwards four strings to s.d. Each constructor
 * fills the shared primary to quaternary slots, and compose reads them back with casts matching
 * that kind, so a slot's meaning depends on kind. invoke only delegates to compose.
 */
package androidx.compose.animation

import androidx.compose.animation.core.B
import androidx.compose.animation.core.l0
import androidx.compose.runtime.A
import androidx.compose.runtime.Composer
import androidx.compose.runtime.N0

/**
 * Consolidated class to handle different lambda implementations that reference the Jetpack
 * Compose library.
 */
class N : (Composer, Int) -> Unit {
    val kind: Int
    val primary: Any?
    val changed: Int
    val secondary: Any?
    val tertiary: Any?
    val quaternary: Any?

    constructor(transition: l0, changed: Int, spec: B, target: Any?, content: Function3<*, *, *, *>) {
        kind = 0
        primary = transition
        this.changed = changed
        secondary = spec
        tertiary = target
        quaternary = content
    }

    constructor(
        content: androidx.compose.runtime.internal.a_2,
        first: Any?,
        second: Any?,
        third: Any?,
        changed: Int
    ) {
        kind = 1
        primary = content
        // first is stored in tertiary and second in secondary; kind 1 later passes tertiary,
        // secondary, quaternary, which restores the order first, second, third.
        tertiary = first
        secondary = second
        quaternary = third
        this.changed = changed
    }

    constructor(first: String?, second: String?, third: String?, fourth: String?, changed: Int) {
        kind = 2
        primary = first
        secondary = second
        tertiary = third
        quaternary = fourth
        this.changed = changed
    }

    override fun invoke(p1: Composer, p2: Int) {
        compose(p1, p2)
    }

    @Suppress("UNCHECKED_CAST")
    fun compose(composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                // flags and 0xb equal to 2, for example with flags 2 or 6, allows an early b0()
                // return when impl.H() is true; flags 3 gives 3 and always composes.
                if ((flags and 0xb) == 2) {
                    val impl = composer as A
                    if (impl.H()) {
                        impl.b0()
                        return
                    }
                }
                val transition = primary as l0
                val specFactory = i_2(secondary as B, 1)
                val impl = composer as A
                // Each numbered h0 call from here on is closed by a u(false) before the animation
                // is used, so they stay in matching pairs.
                impl.h0(-1338768149)
                val converter = androidx.compose.animation.core.o0.a
                impl.h0(-142660079)
                val currentState = transition.b()
                impl.h0(-438678252)
                // Both endpoints are 1f when the matching state equals tertiary and 0f otherwise:
                // with tertiary A, current state A and target B, the animation runs from 1f to 0f.
                val initialValue = if (currentState == tertiary) 1.0f else 0.0f
                impl.u(false)
                val targetState = transition.c.value
                impl.h0(-438678252)
                val targetValue = if (targetState == tertiary) 1.0f else 0.0f
                impl.u(false)
                // E.G combines both endpoints, the spec that i_2 produces from transition.c(), and
                // the float converter under the label FloatAnimation; its result later feeds M
                // kind 0, which copies the number into scope.c.
                val animation = androidx.work.impl.E.G(
                    transition,
                    initialValue,
                    targetValue,
                    specFactory(transition.c(), composer, 0) as B,
                    converter,
                    "FloatAnimation",
                    composer
                )
                impl.u(false)
                impl.u(false)

                val modifier = androidx.compose.ui.m.c
                impl.h0(1157296644)
                val invalid = impl.f(animation)
                var layerBlock = impl.K()
                // The cached block is rebuilt only when impl.f reports a changed animation or the
                // slot still holds the j_2.a marker, so recompositions reuse the same M.
                if (invalid || layerBlock == androidx.compose.runtime.j_2.a) {
                    layerBlock = M(animation, 0)
                    impl.u0(layerBlock)
                }
                impl.u(false)
                val layeredModifier = androidx.compose.ui.graphics.v.o(modifier, layerBlock as Function1<*, *>)

                val content = quaternary as (Any?, Composer, Int) -> Any?
                impl.h0(733328855)
                val measurePolicy = androidx.compose.foundation.layout.w.c(
                    androidx.compose.ui.a_2.a,
                    false,
                    composer
                )
                impl.h0(-1323940314)
                val compositeKeyHash = impl.N
                val localMap = impl.o()
                val nodeConstructor = androidx.compose.ui.node.l_2.b
                val skippableContent = androidx.compose.ui.layout.v.n(layeredModifier)
                // When impl.a is not an e_2, r.P() runs and a NullPointerException is thrown, so
                // no node is created.
                if (impl.a !is androidx.compose.runtime.e_2) {
                    androidx.camera.core.impl.utils.r.P()
                    throw NullPointerException()
                }
                impl.k0()
                // With impl.M set, a node is created from l_2.b; otherwise w0() is called instead.
                if (impl.M) {
                    impl.n(nodeConstructor)
                } else {
                    impl.w0()
                }
                j.b_2.P(composer, measurePolicy, androidx.compose.ui.node.l_2.f)
                j.b_2.P(composer, localMap, androidx.compose.ui.node.l_2.e)
                val setCompositeKeyHash = androidx.compose.ui.node.l_2.i
                // The hash is written only when impl.M is set or the slot value differs from
                // compositeKeyHash.
                if (impl.M || impl.K() != compositeKeyHash) {
                    androidx.camera.core.d_2.v(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                }
                skippableContent(N0(composer), composer, 0)
                impl.h0(2058660585)
                // (changed shr 9) and 0x70 moves bits 13 to 15 of changed into bits 4 to 6:
                // changed 0xE000 gives 0x70, while changed 0x1200 gives 0.
                content(tertiary, composer, (changed shr 9) and 0x70)
                androidx.camera.core.d_2.z(impl, false, true, false, false)
            }
            1 -> {
                val content = primary as androidx.compose.runtime.internal.a_2
                // Kind 1 ORs 1 into the result of U(changed), while kind 2 ORs 1 into changed
                // before calling U.
                val updatedFlags = j.b_2.U(changed) or 1
                content.c(tertiary, secondary, quaternary, composer, updatedFlags)
            }
            else -> {
                androidx.core.view.s.d(
                    primary as String?,
                    secondary as String?,
                    tertiary as String?,
                    quaternary as String?,
                    composer,
                    j.b_2.U(changed or 1)
                )
            }
        }
    }
}
