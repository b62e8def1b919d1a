/*
 * Adapts the suspend token fetch to the synchronous e_2 callback a().
 */
package app.di3

import a00.e_2
import com.evdatec.android.v2.deposit.ui.DepositViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class KycTokenProvider(
    private val viewModel: DepositViewModel
) : e_2 {

    @Throws(InterruptedException::class)
    @Override
    override fun a(): String {
        // runBlocking holds whichever thread calls a() until the fetch on IO finishes; a failed
        // fetch yields an empty string.
        return runBlocking(Dispatchers.IO) {
            KycTokenCoroutine(viewModel)()
        }
    }
}
