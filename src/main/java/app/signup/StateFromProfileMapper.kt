/*
 * Profile-response callback that builds form data from the loaded profile and country, with
 * missing first or last names turned into empty strings, and sets it on the presenter.
 */
package app.signup

import account.ProfileWrapper

internal class StateFromProfileMapper(
    private val presenter: SignUpUpdateProfilePresenter
) : (ProfileWrapper) -> Unit {
    override fun invoke(response: ProfileWrapper) {
        val profile = response.profile
        val stateFormData = SignUpUpdateProfileView.State.FormData(
            email = profile.email,
            firstName = profile.firstName ?: "",
            lastName = profile.lastName ?: "",
            country = response.country
        )
        presenter.setState(stateFormData)
    }
}
