package attention

import accounting.AccountingRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import main.MainScreen
import sa0.CoroutineScopeHolder
import java.math.BigDecimal

class AttentionViewModel(val repository: AccountingRepository, val events: CoroutineScopeHolder, val dispatcher: Dispatchers) : ViewModel() {
    fun confirm(amount: BigDecimal) {
        // The exchange runs off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            makeExchange(amount)
            // Navigation is sent on Main, even when makeExchange failed, because it swallows every
            // Exception.
            withContext(dispatcher.Main) {
                events.send(MainScreen)
            }
        }
    }

    suspend fun makeExchange(amount: BigDecimal) {
        try {
            repository.convertKex2Rp(amount)
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.d(e)
        }

    }
}
