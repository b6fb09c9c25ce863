/*
 * Keeps the arguments of one of two composable calls in untyped fields and forwards them when
 * invoked. Kind 0 goes to G.c with a scope, a visibility flag, a modifier, enter and exit values,
 * a label and content. Any other kind goes to o.o with a label, three texts, an enabled flag and
 * two actions. Because b is a String and B a Function, both constructors must supply a non-null
 * label and function.
 */
package androidx.compose.animation

import support.RuntimeSupport

/**
 * Restart lambda for composables taking a label and a content or action lambda; [a] selects the target.
 */
class E private constructor(
    @JvmField val a: Int,
    @JvmField val f: Any?,
    @JvmField val c: Boolean,
    @JvmField val g: Any?,
    @JvmField val h: Any?,
    @JvmField val A: Any?,
    @JvmField val b: String,
    @JvmField val B: Function<*>,
    @JvmField val d: Int,
    @JvmField val e: Int,
) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Kind 0 keeps scope in f, visible in c, modifier in g, enter in h, exit in A, label in b and
     * content in B.
     */
    constructor(
        scope: androidx.compose.foundation.layout.E,
        visible: Boolean,
        modifier: androidx.compose.ui.o,
        enter: V,
        exit: W,
        label: String,
        content: Function3<*, *, *, *>,
        changed: Int,
        defaults: Int,
    ) : this(0, scope, visible, modifier, enter, exit, label, content, changed, defaults)

    /**
     * Kind 1 puts the label in b, the primary text in f and onSecondary in B; a() reads every kind
     * except 0 this way.
     */
    constructor(
        label: String,
        primaryText: String,
        secondaryText: String,
        tertiaryText: String,
        enabled: Boolean,
        onPrimary: Function0<*>,
        onSecondary: Function0<*>,
        changed: Int,
        defaults: Int,
    ) : this(1, primaryText, enabled, secondaryText, tertiaryText, onPrimary, label, onSecondary, changed, defaults)

    @Suppress("UNCHECKED_CAST")
    fun a(composer: androidx.compose.runtime.k_2, arg1: Int) {
        when (a) {
            0 -> {
                val scope = f as androidx.compose.foundation.layout.E
                val modifier = g as androidx.compose.ui.o
                val enter = h as V
                val exit = A as W
                val content = B as Function3<*, *, *, *>
                // Bit 0 of the changed mask is forced on and passed through
                // RuntimeSupport.updateChangedFlags, while e goes out unchanged as the defaults
                // mask.
                val changedFlags = RuntimeSupport.updateChangedFlags(d or 1)
                kotlinx.coroutines.G.c(scope, c, modifier, enter, exit, b, content, composer, changedFlags, e)
            }
            else -> {
                val primaryText = f as String
                val secondaryText = g as String
                val tertiaryText = h as String
                val onPrimary = A as Function0<*>
                val onSecondary = B as Function0<*>
                val changedFlags = RuntimeSupport.updateChangedFlags(d or 1)
                kotlin.collections.o.o(b, primaryText, secondaryText, tertiaryText, c, onPrimary, onSecondary, composer, changedFlags, e)
            }
        }
    }

    /**
     * Both branches cast composer, require flags to be a Number and call a().
     */
    override fun invoke(composer: Any?, flags: Any?): Any? {
        when (a) {
            0 -> {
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
