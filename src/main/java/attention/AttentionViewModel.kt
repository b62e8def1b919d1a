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
            // Navigation is sent on Main, only when makeExchange went through; on a failure, which
            // it logs, the user stays on this screen.
            if (!makeExchange(amount)) return@launch
            withContext(dispatcher.Main) {
                events.send(MainScreen)
            }
        }
    }

    suspend fun makeExchange(amount: BigDecimal): Boolean {
        try {
            repository.convertKex2Rp(amount)
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.d(e)
            return false
        }
        return true

    }
}
