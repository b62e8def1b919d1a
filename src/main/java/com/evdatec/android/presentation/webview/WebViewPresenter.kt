/*
 * Handles the web screen's fiat success by publishing it on an injected bus and then leaving the
 * screen through the router.
 */
package com.evdatec.android.presentation.webview

import com.evdatec.android.view.injection.qualifiers.FiatSuccess
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import ru.zentano.android.presentation.base.PresenterBase
import ru.terrakok.cicerone.Router

class WebViewPresenter
@Inject
constructor(
    private val router: Router,
    @FiatSuccess private val fiatSuccessBus: PublishSubject<Boolean>
) :
    PresenterBase<WebScreenView>() {

    fun onFiatSuccess() {
        // Only true is ever emitted, and a PublishSubject delivers it only to subscribers present
        // at this moment.
        fiatSuccessBus.onNext(true)
        router.exit()
    }
}
