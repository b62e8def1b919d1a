package com.evdatec.android.presentation.fiat_coins_list

import com.evdatec.android.presentation.buy_with_card.BuyWithCardPresenter
import com.evdatec.android.presentation.buy_with_card.BuyWithCardView
import com.evdatec.android.view.buy_with_card.ui.fragment.BuyWithCardFragment
import com.evdatec.android.view.fiat_coins_list.model.GalteRenType
import com.evdatec.android.view.fiat_coins_list.ui.fragment.GalteRenFragment
import com.evdatec.android.wallet.SignedInWallet
import com.evdatec.android.wallet.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.terrakok.cicerone.commands.Back

@RunWith(RobolectricTestRunner::class)
class GalteRenPresenterTest {

    private val app = SignedInWallet().start()
    private var listed: GalteRenView.State? = null
    private var buying: BuyWithCardView.State? = null

    @After
    fun stop() = app.stop()

    @Test
    fun theCryptoCoinPickedFromTheListBecomesTheCoinToBuy() {
        val buy = BuyWithCardFragment().also { app.component.buyWithCardComponentBuilder().build().inject(it) }
            .viewModelFactory.create(BuyWithCardPresenter::class.java)
        buy.attachView(object : BuyWithCardView {
            override fun setState(state: BuyWithCardView.State) { buying = state }
            override fun showMessage(text: String?, textResId: Int?) = Unit
        })
        val presenter = GalteRenFragment().also { app.component.galteRenComponentBuilder().build().inject(it) }
            .viewModelFactory.create(GalteRenPresenter::class.java)
        presenter.attachView(object : GalteRenView {
            override fun setState(state: GalteRenView.State) { listed = state }
        })

        presenter.setData(GalteRenType.GET)
        waitUntil { listed?.innerState is GalteRenView.DataState.Data }
        assertTrue((listed!!.innerState as GalteRenView.DataState.Data).data.containsAll(listOf("BTC", "USDT")))

        presenter.onCoinSelected("USDT")
        waitUntil { buying?.buyCoin == "USDT" }
        assertEquals("USDT", buying!!.buyCoin)
        assertTrue(app.commands.single() is Back)
    }
}
