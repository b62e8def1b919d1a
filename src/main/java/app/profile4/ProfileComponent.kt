package app.profile4

import account.Profile
import io.reactivex.Single
import l30.a_2
import l30.b_2

/**
 * Only createPresenter needs a Profile; the other accessors take no arguments.
 */
interface ProfileComponent {
    fun getProfile(): Single<Profile>
    fun createPresenter(profile: Profile): a_2
    fun navigator(): io.reactivex.Completable
    fun interactor(): b_2
}
