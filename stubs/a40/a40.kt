// Stand-in for the minified RxJava 2 PublishSubject name (RxJava 2.2.21 is served).
package a40

import io.reactivex.subjects.PublishSubject

typealias a_2<T> = PublishSubject<T>
