/*
 * Keeps the current limits view state and pushes each change to the view. updateState stores the
 * state, then renders it on the view from d() when that is not null. A view passed to b is handed
 * the last stored state, so a view attached after a fetch still shows the result.
 */
package app.evribex

import app.auth.AuthInteractor
import app.error2.ErrorParser
import app.http.HttpErrorHandler
import app.kyc3.KycRepository
import app.socket.renvidor.RenviDorRepository
import app.mosaic.repository.MosaicRepository

class ProfileLimitsPresenter constructor(
    val router: sa0.e_2,
    val sessionValidator: AuthInteractor,
    private val profileRepository: KycRepository,
    val errorParser: ErrorParser,
    val sessionManager: HttpErrorHandler,
    val configProvider: RenviDorRepository,
    val limitsRepository: MosaicRepository,
) : aa0.c_2<ProfileLimitsView>(null) {

    /**
     * Starts as Idle, which is what a view sees if it attaches before any update.
     */
    private var state : ProfileLimitsView.ViewState = ProfileLimitsView.ViewState.Idle
        private set

    override fun b(view: ProfileLimitsView) {
        super.b(view)
        view.render(state)
    }

    fun updateState(newState: ProfileLimitsView.ViewState) {
        state = newState
        d()?.render(newState)
    }
}
