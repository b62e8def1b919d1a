package app.rx

import io.reactivex.disposables.CompositeDisposable

/** Holds a screen's subscriptions so that clear() ends them together. */
typealias DisposableBag = CompositeDisposable
