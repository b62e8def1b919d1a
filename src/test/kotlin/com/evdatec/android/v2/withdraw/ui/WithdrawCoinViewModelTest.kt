/*
 * Exercises the coin withdrawal in two ways. The first test drives the view model built by the app
 * component. It fills in the address and the amount, watches the available-amount message switch
 * between the limit and available strings, and triggers the withdrawal, which forwards to a
 * second-factor screen. It then hands back a code and waits for the balance to drop. The second
 * test builds the remote data source over a proxy socket service that emits its reply during the
 * send call, and checks that the reply is still delivered.
 */
package com.evdatec.android.v2.withdraw.ui

import androidx.lifecycle.SavedStateHandle
import com.evdatec.android.R
import com.evdatec.android.v2.api.socket.mosaic.data.MosaicRemoteDataSourceImpl
import com.evdatec.android.v2.api.socket.mosaic.model.lowlevel.Withdraw2Request
import com.evdatec.android.v2.api.socket.mosaic.model.lowlevel.Withdraw2Response
import com.evdatec.android.v2.api.socket.wsservice.WsService
import com.evdatec.android.v2.api.socket.wsservice.WsServiceWithObserver
import com.evdatec.android.v2.withdraw.model.WithdrawCoinData
import com.evdatec.android.view.base.extension.toCurrency
import com.evdatec.android.wallet.SignedInWallet
import com.evdatec.android.wallet.waitUntil
import com.tinder.scarlet.WebSocket
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor
import java.lang.reflect.Proxy
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.terrakok.cicerone.commands.Forward

@RunWith(RobolectricTestRunner::class)
class WithdrawCoinViewModelTest {

    private val app = SignedInWallet().start()

    @After
    fun stop() = app.stop()

    @Test
    fun aFilledInWithdrawalWithinTheLimitAsksForTwoFactorAndIsSentWithTheCode() {
        // An empty SavedStateHandle gives the view model nothing to restore; the coin data names
        // the coin being withdrawn.
        val viewModel = app.component.withdrawCoinViewModelFactory().create(SavedStateHandle(), WithdrawCoinData("Bitcoin", "BTC"))
        val state = viewModel.viewState
        // Nothing in the form is changed until the view state has a selected blockchain.
        waitUntil { state.value.blockChainTabViewState.selected != null }

        viewModel.changeAddress("bc1qdestination")
        // Half a bitcoin is worth more than the 1,000 USDT a day that an account without KYC may withdraw.
        viewModel.changeAmount("0.5")
        waitUntil { state.value.availableViewState.message == R.string.limit_amount }
        assertEquals(R.string.limit_amount, state.value.availableViewState.message)
        viewModel.changeAmount("0.01")
        waitUntil { state.value.availableViewState.message == R.string.available_amount }
        waitUntil { state.value.withdrawButtonState.isEnabled }
        assertTrue(state.value.withdrawButtonState.isEnabled)
        // The new account has no second factor yet: the button leads to setting one up.
        assertEquals(R.string.enable_2fa, state.value.withdrawButtonState.title)
        viewModel.withdrawAction()
        assertTrue(app.commands.single() is Forward)

        // The code the second-factor screen hands back sends the withdrawal; the form then starts
        // over with the balance less the amount and the 0.0005 fee.
        val balance = BigDecimal("0.9895").toCurrency(true)
        viewModel.wfaCodeEntered("123456")
        waitUntil { state.value.coinViewState.coinBalance == balance }
        assertEquals(balance, state.value.coinViewState.coinBalance)
        // An empty address input shows that the form was reset after sending.
        assertEquals("", state.value.addressViewState.input)
    }

    @Test
    fun aWithdrawalTheServerAnswersAtOnceStillGetsItsReply() {
        // A PublishProcessor emits only to subscribers already attached, and onBackpressureBuffer
        // on the receive side holds replies until they are requested.
        val replies = PublishProcessor.create<Withdraw2Response>()
        // The dynamic proxy answers only these three WsService methods; any other call throws
        // UnsupportedOperationException carrying the method's name.
        val socket = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WsService::class.java)) { _, method, args ->
            when (method.name) {
                "observeWebSocketEvent" -> Flowable.just<WebSocket.Event>(WebSocket.Event.OnConnectionOpened(Any()))
                "receiveWithdraw2Response" -> replies.onBackpressureBuffer()
                // The reply comes before the request call has returned.
                "sendWithdraw2Request" -> replies.onNext(Withdraw2Response((args!![0] as Withdraw2Request).id, null, "operation-1"))
                else -> throw UnsupportedOperationException(method.name)
            }
        } as WsService
        // The withdrawal call is waited on for at most five seconds through timeout and
        // blockingGet, so a lost reply fails the test rather than hanging it.
        val reply = runBlocking {
            MosaicRemoteDataSourceImpl(WsServiceWithObserver(socket), Dispatchers)
                .withdrawCurrency("BTC", "bc1qdestination", 1, "0.01", "0.0005", "123456", "")
        }.timeout(5, TimeUnit.SECONDS).blockingGet()
        // The operation id is the one the proxy put in its reply, which carried the request's own
        // id.
        assertEquals("operation-1", reply.operationId)
    }
}
