package app.di3

import account.Profile
import account.ProfileWrapper
import com.evdatec.android.v2.deposit.ui.DepositViewModel
import d30.c

class ProfileFetchCoroutine(
    private val viewModel: DepositViewModel
) {
    suspend operator fun invoke(): Profile {
        val wrapper = viewModel.accountService.getProfile().c()
        // A result that is not a ProfileWrapper throws ClassCastException, which the caller's
        // handler reports.
        return (wrapper as ProfileWrapper).profile
    }
}
