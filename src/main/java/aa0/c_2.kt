package aa0

import ru.zentano.android.presentation.base.PresenterBase

/**
 * The presenter base under its minified name: b attaches the view, e detaches it, d() is the
 * attached view and d its disposables.
 */
abstract class c_2<V>(view: V?) : PresenterBase<V>(view) {

    open fun b(view: V) = attachView(view)

    open fun e(view: V) = detachView(view)

    fun d(): V? = view

    val d get() = compositeDisposable
}
