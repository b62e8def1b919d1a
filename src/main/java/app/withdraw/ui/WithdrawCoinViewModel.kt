/*
 * Holds the state of the coin withdraw screen. Dependencies are injected in the first init block,
 * and the property initializers then build flows from them. The second init block starts the
 * profile load and the history load in viewModelScope. Text input goes into amountInput and
 * addressInput, history goes to pendingWithdraw as Compose state, and errors reach viewState
 * through errorHandler. A tapped transaction is either posted to eventBus or delivered to the
 * screen through events.
 */
package app.withdraw.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.currency3.CurrencyPair
import app.ui.util.parseOrZero
import app.viewstate.WithdrawViewState
import app.withdraw.TxHistoryObject
import app.withdraw.WalletCurrency
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WithdrawCoinViewModel : ViewModel() {

    /**
     * Filled by App.appComponent.inject in the first init block; reading any injected field before
     * that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var priceStream: ICurrencyConverterService

    @Inject
    lateinit var walletRepository: IWalletRepository

    @Inject
    lateinit var withdrawRepository: IWithDrawRepository

    @Inject
    lateinit var balanceRepository: IBalancesRepository

    @Inject
    lateinit var accountManager: IAccountManager

    @Inject
    lateinit var eventBus: IEventBus

    /**
     * loadHistory reads blockchainId from this, so it has to be set before that coroutine reaches
     * its filter.
     */
    lateinit var account: IWalletMeta
    /**
     * Buffered, so send suspends only when the buffer is full; receiveAsFlow hands each
     * transaction to just one collector.
     */
    internal val eventChannel by lazy { Channel<TxHistoryObject>(Channel.BUFFERED) }

    internal val pendingWithdraw: MutableState<List<TxHistoryObject>> = mutableStateOf(emptyList())

    internal val mutableViewState = MutableStateFlow(WithdrawViewState(emptyList()))

    private val amountInput = MutableStateFlow("")
    private val addressInput = MutableStateFlow("")

    /**
     * Must stay above the flow properties, whose initializers read the injected repositories in
     * declaration order.
     */
    init {
        App.appComponent.inject(this)
    }

    private val exceptionHandler = errorHandler(this)

    /**
     * Emits a new triple whenever balance, amount text or selected wallet changes, once each has
     * emitted at least once.
     */
    private val _availableFlow = combine(
        balanceRepository.getBalance(),
        amountInput,
        walletRepository.selectedWallet()
    ) { balance, amount, wallet ->
        Triple(balance.available, amount.parseOrZero(), wallet)
    }

    private val _dataReadyFlow = combine(addressInput, walletRepository.selectedWallet()) { address, wallet ->
        Pair(address, wallet)
    }

    // Failed results are skipped
    val coinToUSDT: Flow<List<CurrencyPair>> = priceStream.coinToUsdt().mapNotNull { it.getOrNull() }

    val usdtToCoin: Flow<List<CurrencyPair>> = priceStream.usdtToCoin().mapNotNull { it.getOrNull() }

    val isWalletListEmpty: Flow<Boolean> = combine(walletRepository.getAccountsWithBalances()) { lists: Array<List<WalletCurrency>> ->
        lists.isEmpty() || lists.filterNotNull().isEmpty()
    }

    val viewState: StateFlow<WithdrawViewState> = mutableViewState.asStateFlow()
    val events = eventChannel.receiveAsFlow()

    private fun initState() {
        viewModelScope.launch(exceptionHandler) {
            val profile = withContext(Dispatchers.IO) {
                accountManager.profileWrapper().profile()
            }
        }
    }

    private fun loadHistory() {
        viewModelScope.launch(exceptionHandler) {
            app.withdraw.ui.loadHistory(this@WithdrawCoinViewModel)
        }
    }

    fun didSelectTransaction(transaction: TxHistoryObject) {
        viewModelScope.launch {
            app.withdraw.ui.didSelectTransaction(this@WithdrawCoinViewModel, transaction)
        }
    }

    fun onAddressTextChanged(newAddress: String) {
        addressInput.value = newAddress
    }

    fun onAmountTextChanged(newAmount: String) {
        amountInput.value = newAmount
    }

    /**
     * Placed last so exceptionHandler and every flow exist before the coroutines start.
     */
    init {
        initState()
        loadHistory()
    }
}
