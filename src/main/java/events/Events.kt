package events

import io.reactivex.disposables.CompositeDisposable

/** The subscriptions a view model keeps for its screen, cleared when the screen goes. */
typealias Events = CompositeDisposable
