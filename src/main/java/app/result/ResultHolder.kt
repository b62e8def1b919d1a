/*
 * An alias of RxJava's PublishSubject: subscribers get only values emitted afterwards.
 */
package app.result

import io.reactivex.subjects.PublishSubject

typealias ResultHolder<T> = PublishSubject<T>
