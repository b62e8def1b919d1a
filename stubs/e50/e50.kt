// Stand-in for the minified kotlin.jvm.internal names (kotlin-stdlib is served). The minified build's
// bound function references (a_2, k_2) extend FunctionReferenceImpl and implement Function1<.., Unit>,
// which Kotlin source cannot declare (FunctionReferenceImpl is a Function<Any?>); here they are a plain
// base that keeps what the references hold: the bound receiver, owner, name and signature.
package e50

/** Bound function reference (arity, receiver a, owner, name, signature). */
open class a_2(
    @JvmField val arity: Int,
    @JvmField val a: Any?,
    @JvmField val owner: Class<*>,
    @JvmField val name: String,
    @JvmField val signature: String,
)

/** Bound function reference with flags (arity, receiver b, owner, name, signature, flags). */
open class k_2(
    @JvmField val arity: Int,
    @JvmField val b: Any?,
    @JvmField val owner: Class<*>,
    @JvmField val name: String,
    @JvmField val signature: String,
    @JvmField val flags: Int,
) {
    /** The bound receiver, under FunctionReferenceImpl's name. */
    val receiver: Any? get() = b
}

/** Intrinsics: a = areEqual. */
object m_2 {
    @JvmStatic fun a(first: Any?, second: Any?): Boolean = first == second
}
