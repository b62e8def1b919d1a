package app.disposables

import io.reactivex.disposables.CompositeDisposable

/** Holds a screen's subscriptions so that clear() ends them together. */
typealias DisposableHolder = CompositeDisposable
