// Stand-in for the minified kotlin.coroutines names (kotlin-stdlib is served).
package u40

typealias d_2<T> = kotlin.coroutines.Continuation<T>
typealias f_2 = kotlin.coroutines.CoroutineContext
