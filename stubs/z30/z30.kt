// Stand-in for the minified RxJava 2 Schedulers holder (RxJava 2.2.21 is served).
package z30

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

object a_2 {
    /** computation */
    @JvmField val a: Scheduler = Schedulers.computation()
    /** io */
    @JvmField val b: Scheduler = Schedulers.io()
}
