// Stand-in for the minified RxJava 2 Completable operator names (RxJava 2.2.21 is served).
package l30

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.internal.operators.completable.CompletableDoFinally
import io.reactivex.internal.operators.completable.CompletableEmpty
import io.reactivex.internal.operators.completable.CompletableFromAction
import io.reactivex.internal.operators.completable.CompletableFromSingle
import io.reactivex.internal.operators.completable.CompletableHide
import io.reactivex.internal.operators.completable.CompletableToSingle

typealias a_2 = Completable
typealias b_2 = CompletableHide
typealias e_2 = CompletableFromAction
typealias f_2 = Completable
typealias g_2<T> = CompletableFromSingle<T>
typealias i_2 = CompletableDoFinally
typealias k_2<T> = CompletableToSingle<T>

/** CompletableEmpty.INSTANCE */
object d_2 {
    @JvmField val a: Completable = CompletableEmpty.INSTANCE as Completable
}

fun e_2(action: () -> Unit): CompletableFromAction = CompletableFromAction { action() }

fun i_2(source: CompletableSource, onFinally: () -> Unit): CompletableDoFinally = CompletableDoFinally(source) { onFinally() }
