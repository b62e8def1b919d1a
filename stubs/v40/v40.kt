// Stand-in for the minified CoroutineSingletons name (kotlin-stdlib is served).
package v40

object a_2 {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
