package selvetra.list

import com.evdatec.android.view.fiat_coins_list.model.FiatCoinsListType

class SearchQueryHandler(val fragment: FiatCoinsListFragment) : (String) -> Unit {
    // forwards the picked code to the stream of the current list type, then leaves the screen
    override fun invoke(query: String) {
        val presenter = fragment.viewModel
        when (presenter.state.type) {
            FiatCoinsListType.PAY -> presenter.payCurrencySelected.onNext(query)
            FiatCoinsListType.RECEIVE -> presenter.receiveCurrencySelected.onNext(query)
            else -> {}
        }
        presenter.router.exit()
    }
}
