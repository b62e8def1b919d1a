/*
 * Reads the profile out of the signer's current ProfileWrapper value.
 */
package app.withdraw.ui

import account.ProfileWrapper

class ProfileLoader(private val viewModel: WithdrawCoinViewModel) {

    suspend operator fun invoke() =
        (viewModel.requestSigner.profileFlow().value as ProfileWrapper).profile
}
