/*
 * Maps a legality flag to a Completable: false logs out through the presenter's logout repository,
 * and true completes at once.
 */
package app.main

import io.reactivex.Completable

internal class ProfileCheckLambda(private val presenter: MainActivityPresenter) : (Boolean) -> Completable {

    override fun invoke(isLegal: Boolean): Completable {
        return if (!isLegal) presenter.logoutInteractor.repository.logout() else Completable.complete()
    }
}
