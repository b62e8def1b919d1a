/*
 * A second name for ResultHolder, so for PublishSubject itself.
 */
package result

typealias ResultSubject<T> = ResultHolder<T>
