/*
 * Kind 0 tests whether the argument differs from state.c.value; kind 1 returns m0(state, 0), and
 * every other kind returns m0(state, 1).
 */
package androidx.compose.animation

import androidx.compose.animation.core.l0
import androidx.compose.animation.core.m0

class L(
    val state: l0,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> p1 != state.c.value
            1 -> m0(state, 0)
            else -> m0(state, 1)
        }
    }
}
