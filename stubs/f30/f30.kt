// Stand-in for the minified RxJava 2 disposables names (RxJava 2.2.21 is served).
package f30

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

typealias a_2 = CompositeDisposable
/** The readable name one caller gives CompositeDisposable. */
typealias EventQueue = CompositeDisposable

/** clear */
fun CompositeDisposable.d() = clear()

/** add */
fun CompositeDisposable.c(disposable: Disposable): Boolean = add(disposable)
