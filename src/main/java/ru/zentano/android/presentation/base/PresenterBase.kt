package ru.zentano.android.presentation.base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * A presenter kept as a view model: it outlives its view, which attaches and detaches with the
 * screen. Subscriptions in [compositeDisposable] end when the presenter is cleared.
 * The app.* presenters name the same members attach/detach (bind/unbind), view() and disposables,
 * and may hand the first view to the constructor.
 */
abstract class PresenterBase<V>(view: V? = null) : ViewModel() {

    var view: V? = view
        private set

    val compositeDisposable = CompositeDisposable()

    val disposables: CompositeDisposable get() = compositeDisposable

    fun view(): V? = view

    open fun attachView(view: V) {
        this.view = view
    }

    open fun detachView(view: V) {
        if (this.view === view) this.view = null
    }

    open fun attach(view: V) = attachView(view)

    open fun detach(view: V) = detachView(view)

    open fun bind(view: V) = attachView(view)

    open fun unbind(view: V) = detachView(view)

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }
}
