/*
 * Three-argument function object whose two stored values change role with kind. For kinds 0 and 1
 * they are a V and a W, which selectSpec reads to pick an animation spec for each segment. For
 * other kinds, exitState is a B spec and enterState is a Function2 callback, used to build a
 * remembered k0 node attached to the modifier. The casts follow kind, so the constructor arguments
 * must match it.
 */
package androidx.compose.animation

import androidx.compose.animation.core.B
import androidx.compose.animation.core.f0
import androidx.compose.runtime.A
import androidx.compose.runtime.Composer

class Q(
    val enterState: Any?,
    val exitState: Any?,
    val kind: Int
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> selectSpec(p1 as f0, p2 as Composer)
            1 -> selectSpec(p1 as f0, p2 as Composer)
            else -> {
                val modifier = p1 as androidx.compose.ui.o
                val impl = p2 as A
                impl.h0(-843180607)
                impl.h0(773894976)
                impl.h0(-492369756)
                var scopeHolder = impl.K()
                val empty = androidx.compose.runtime.j_2.a
                // The coroutine scope is created and stored only while the slot still holds the
                // j_2.a marker; later calls reuse the stored K holder.
                if (scopeHolder == empty) {
                    val coroutineScope = androidx.compose.runtime.U.f(impl)
                    val holder = androidx.compose.runtime.K(coroutineScope)
                    impl.u0(holder)
                    scopeHolder = holder
                }
                impl.u(false)
                val scope = (scopeHolder as androidx.compose.runtime.K).a
                impl.u(false)
                val spec = exitState as B
                impl.h0(1157296644)
                val invalid = impl.f(scope)
                var node = impl.K()
                if (invalid || node == empty) {
                    node = k0(spec, scope)
                    impl.u0(node)
                }
                impl.u(false)
                val sizeNode = node as k0
                // e is assigned on every call, so a reused node still gets the latest enterState
                // callback.
                sizeNode.e = enterState as Function2<*, *, *>
                val result = androidx.compose.ui.draw.f_2.c(modifier).i(sizeNode)
                impl.u(false)
                result
            }
        }
    }

    fun selectSpec(segment: f0, composer: Composer): B {
        val impl = composer as A
        return when (kind) {
            0 -> {
                impl.h0(-57153604)
                // A PreEnter-to-Visible segment reads the enter value and a Visible-to-PostExit
                // segment reads the exit value; a missing nested value, or any other segment,
                // falls back to U.c.
                val spec = if (segment.b(O.PreEnter, O.Visible)) {
                    val animSpec = (enterState as V).a.a
                    animSpec?.b ?: U.c
                } else if (segment.b(O.Visible, O.PostExit)) {
                    val animSpec = (exitState as W).a.a
                    animSpec?.b ?: U.c
                } else {
                    U.c
                }
                impl.u(false)
                spec
            }
            else -> {
                // Same choice as kind 0, but reached through the .a.c?.c path.
                impl.h0(-53984035)
                val spec = if (segment.b(O.PreEnter, O.Visible)) {
                    (enterState as V).a.c?.c ?: U.c
                } else if (segment.b(O.Visible, O.PostExit)) {
                    (exitState as W).a.c?.c ?: U.c
                } else {
                    U.c
                }
                impl.u(false)
                spec
            }
        }
    }
}
