/*
 * Refreshes the profile for any Boolean input, whatever its value.
 */
package app.profile.presenter

class ProfileRefreshHandler(
    private val presenter: ProfilePresenter
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        presenter.refreshProfile()
    }
}
