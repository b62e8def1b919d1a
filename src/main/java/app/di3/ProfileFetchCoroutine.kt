/*
 * Blocks on the profile request and unwraps its Profile; a result that is not a ProfileWrapper
 * makes the cast throw.
 */
package app.di3

import account.Profile
import account.ProfileWrapper
import com.evdatec.android.v2.deposit.ui.DepositViewModel

class ProfileFetchCoroutine(
    private val viewModel: DepositViewModel
) {
    suspend operator fun invoke(): Profile {
        val wrapper = viewModel.accountService.getProfile().blockingGet()
        return (wrapper as ProfileWrapper).profile
    }
}
