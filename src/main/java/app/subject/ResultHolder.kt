/*
 * Same PublishSubject alias: late subscribers miss earlier values; nothing is replayed.
 */
package app.subject

import io.reactivex.subjects.PublishSubject

typealias ResultHolder<T> = PublishSubject<T>
