package app.di3

import com.evdatec.android.v2.deposit.ui.DepositViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadProfileCoroutine(
    private val viewModel: DepositViewModel
) {
    suspend operator fun invoke() {
        // The profile request runs off the main thread, and its result is stored in profileState.
        viewModel.profileState.value = withContext(Dispatchers.IO) {
            ProfileFetchCoroutine(viewModel)()
        }
    }
}
