// Stand-in for the minified RxJava 2 Completable operator names (RxJava 2.2.21 is served).
package l30

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.internal.operators.completable.CompletableDoFinally
import io.reactivex.internal.operators.completable.CompletableEmpty
import io.reactivex.internal.operators.completable.CompletableFromAction

typealias e_2 = CompletableFromAction
typealias i_2 = CompletableDoFinally

/** CompletableEmpty.INSTANCE */
object d_2 {
    @JvmField val a: Completable = CompletableEmpty.INSTANCE as Completable
}

fun e_2(action: () -> Unit): CompletableFromAction = CompletableFromAction { action() }

fun i_2(source: CompletableSource, onFinally: () -> Unit): CompletableDoFinally = CompletableDoFinally(source) { onFinally() }
