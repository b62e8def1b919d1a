// Stand-in for the minified RxJava 2 Observable operator names (RxJava 2.2.21 is served).
package o30

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.internal.operators.observable.ObservableElementAtSingle
import io.reactivex.internal.operators.observable.ObservableHide

/** The source as a plain Observable (hide). */
fun <T> e_2(source: ObservableSource<T>): Observable<T> = ObservableHide(source)

/** The first item of the source as a Single (firstOrError). */
fun <T> f_2(source: ObservableSource<T>): Single<T> = ObservableElementAtSingle(source, 0L, null)
