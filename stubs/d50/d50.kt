// Stand-in for the minified Kotlin function-type names (kotlin-stdlib is served). In the minified build
// FunctionN.invoke carries a short name (Function0.z, Function1.k, Function2.C0, Function3.R): each
// interface here is the real FunctionN whose invoke hands on to that name.
package d50

interface a_2<R> : Function0<R> {
    fun z(): R
    override fun invoke(): R = z()
}

interface l_2<P1, R> : Function1<P1, R> {
    /** The argument may be null: Java callers and implementers know no nullability. */
    fun k(p1: P1?): R
    override fun invoke(p1: P1): R = k(p1)
}

interface p_2<P1, P2, R> : Function2<P1, P2, R> {
    fun C0(p1: P1, p2: P2): R
    override fun invoke(p1: P1, p2: P2): R = C0(p1, p2)
}

interface q_2<P1, P2, P3, R> : Function3<P1, P2, P3, R> {
    fun R(p1: P1, p2: P2, p3: P3): R
    override fun invoke(p1: P1, p2: P2, p3: P3): R = R(p1, p2, p3)
}

// The higher arities the restartable Compose lambda (z0.a_2) declares; it implements no invoke for them.
interface b_2 : Function<Any?>
interface c_2 : Function<Any?>
interface e_2 : Function<Any?>
interface f_2 : Function<Any?>
interface g_2 : Function<Any?>
interface h_2 : Function<Any?>
interface i_2 : Function<Any?>
interface j_2 : Function<Any?>
interface k_2 : Function<Any?>
interface m_2 : Function<Any?>
interface n_2 : Function<Any?>
interface v_2 : Function<Any?>
interface w_2 : Function<Any?>
