/*
 * Holds the repository and the Cicerone router for the about screen, plus a CompositeDisposable
 * for Rx subscriptions added to it.
 */
package app.about2

import androidx.lifecycle.ViewModel
import ru.terrakok.cicerone.Router
import app.wrap.WrappedValue

class AboutViewModel(
    val repository: WrappedValue,
    val router: Router
) : ViewModel() {
    val disposables = io.reactivex.disposables.CompositeDisposable()
}
