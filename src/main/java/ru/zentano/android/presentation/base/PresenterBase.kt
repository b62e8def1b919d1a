package ru.zentano.android.presentation.base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * A presenter kept as a view model: it outlives its view, which attaches and detaches with the
 * screen. Subscriptions in [compositeDisposable] end when the presenter is cleared.
 */
abstract class PresenterBase<V> : ViewModel() {

    protected var view: V? = null
        private set

    protected val compositeDisposable = CompositeDisposable()

    open fun attachView(view: V) {
        this.view = view
    }

    open fun detachView(view: V) {
        if (this.view === view) this.view = null
    }

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }
}
