/*
 * Supplies zero-argument callbacks: mode 0 returns a new random UUID string and every other mode
 * returns null, so of the shared instances only `b` yields an id.
 */
package androidx.activity.compose

import java.util.UUID

import kotlin.jvm.internal.Lambda

class d_2(
    @JvmField val a: Int
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = when (a) {
        0 -> UUID.randomUUID().toString()
        else -> null
    }

    companion object {
        @JvmField
        val b = d_2(0)

        @JvmField
        val c = d_2(1)

        @JvmField
        val d = d_2(2)
    }
}
