// Stand-in for the minified kotlin core names (kotlin-stdlib is served).
package q40

/** Unit.INSTANCE */
val Unit.a: Unit get() = Unit

/** first, second */
val <A, B> Pair<A, B>.a: A get() = first
val <A, B> Pair<A, B>.b: B get() = second

/** ResultKt: b = throwOnFailure. */
object n_2 {
    @JvmStatic fun b(result: Any?) {
        if (result is Result<*>) result.getOrThrow()
    }
}
