/*
 * Opens the security screen by sending SecurityFragmentProvider's shared instance through the
 * presenter's router.
 */
package app.profile3

import app.profile.presenter.ProfilePresenter
import app.security.factory.SecurityFragmentProvider

class OpenEditProfileRef (
    private val presenter: ProfilePresenter
) : () -> Unit {
    override fun invoke() {
        presenter.router.emit(SecurityFragmentProvider.instance)
    }
}
