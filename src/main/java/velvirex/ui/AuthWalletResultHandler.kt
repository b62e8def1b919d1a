package velvirex.ui

import app.currency.select.SelectCurrencyItem
import d50.l_2
import e50.o_2
import q40.a0_2
import q40.a

class AuthWalletResultHandler(val viewModel: StakingViewModel) : o_2(1), l_2<SelectCurrencyItem, a0_2> {
    override fun k(item: SelectCurrencyItem?): a0_2 {
        // A null item throws NullPointerException; its name is passed to loadRewards.
        viewModel.loadRewards(item!!.name)
        return a0_2.a
    }
}
