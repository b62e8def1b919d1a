// Stand-in for the minified RxJava 2 internal Functions holder (RxJava 2.2.21 is served).
package i30

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions

object a_2 {
    @JvmField val c: Action = Functions.EMPTY_ACTION
    @JvmField val e: Consumer<Throwable> = Functions.ON_ERROR_MISSING
}
