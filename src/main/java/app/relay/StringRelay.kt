package app.relay

import io.reactivex.subjects.BehaviorSubject

/** The relay that keeps the latest value for late subscribers: the BehaviorSubject its providers build. */
typealias StringRelay<T> = BehaviorSubject<T>
