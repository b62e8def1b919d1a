// Stand-in for the minified RxJava 2 BehaviorSubject name (RxJava 2.2.21 is served).
package x30

import io.reactivex.subjects.BehaviorSubject

typealias a_2<T> = BehaviorSubject<T>
