// Stand-in for the minified RxJava 2 Completable operator names (RxJava 2.2.21 is served).
package l30

import io.reactivex.Completable
import io.reactivex.internal.operators.completable.CompletableEmpty
import io.reactivex.internal.operators.completable.CompletableFromAction

typealias e_2 = CompletableFromAction

/** CompletableEmpty.INSTANCE */
object d_2 {
    @JvmField val a: Completable = CompletableEmpty.INSTANCE as Completable
}

fun e_2(action: () -> Unit): CompletableFromAction = CompletableFromAction { action() }
