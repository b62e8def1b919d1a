package app.profile4

import account.Profile
import d30.o_2
import l30.a_2
import l30.b_2

/**
 * Only createPresenter needs a Profile; the other accessors take no arguments.
 */
interface ProfileComponent {
    fun getProfile(): o_2<Profile>
    fun createPresenter(profile: Profile): a_2
    fun navigator(): d30.b_2
    fun interactor(): b_2
}
