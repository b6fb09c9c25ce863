package androidx.compose.animation

// Function that returns its argument unchanged.
class K(i: Int) : kotlin.jvm.internal.Lambda<Any?>(i), Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? = o

    companion object {
        /**
         * This shared instance has arity 1.
         */
        @JvmField
        val a = K(1)
    }
}
