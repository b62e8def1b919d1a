package velvirex.ui

import app.currency.select.SelectCurrencyItem
import d50.l_2
import kotlin.jvm.internal.Lambda
import q40.a

class AuthWalletResultHandler(val viewModel: StakingViewModel) : Lambda<Unit>(1), l_2<SelectCurrencyItem, Unit> {
    override fun k(item: SelectCurrencyItem?): Unit {
        // A null item throws NullPointerException; the code of the currency of its name is passed
        // to loadRewards.
        val name = item!!.name
        viewModel.rewards.find { it.name == name }?.let { viewModel.loadRewards(it.code) }
        return Unit.a
    }
}
