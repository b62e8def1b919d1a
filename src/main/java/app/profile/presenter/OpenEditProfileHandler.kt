/*
 * Invokable action that passes SecurityFragmentProvider.instance to the presenter's router.d.
 */
package app.profile.presenter

import app.security.factory.SecurityFragmentProvider

class OpenEditProfileHandler(
    private val presenter: ProfilePresenter,
) : () -> Unit {
    override fun invoke() {
        presenter.router.d(SecurityFragmentProvider.instance)
    }
}
