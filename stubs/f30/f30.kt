// Stand-in for the minified RxJava 2 disposables names (RxJava 2.2.21 is served).
package f30

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** clear */
fun CompositeDisposable.d() = clear()

/** add */
fun CompositeDisposable.c(disposable: Disposable): Boolean = add(disposable)
