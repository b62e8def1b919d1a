// Stand-in for the minified RxAndroid AndroidSchedulers name (RxAndroid 2.1.1 is served).
package e30

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

object a_2 {
    @JvmStatic fun a(): Scheduler = AndroidSchedulers.mainThread()
}
