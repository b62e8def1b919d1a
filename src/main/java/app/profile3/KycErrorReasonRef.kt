/*
 * Returns the profile's KYC moderation comment, or "n/a" when the profile or the comment is null.
 */
package app.profile3

import app.profile.presenter.ProfilePresenter

class KycErrorReasonRef (
    private val presenter: ProfilePresenter
) : () -> String {
    override fun invoke(): String {
        return presenter.getProfile()?.profile?.kycModerationComment?: "n/a"
    }
}
