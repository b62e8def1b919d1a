package selvetra.list

import com.evdatec.android.view.fiat_coins_list.model.GalteRenType

class SearchQueryHandler(val fragment: GalteRenFragment) : (String) -> Unit {
    // forwards the picked code to the stream of the current list type, then leaves the screen
    override fun invoke(query: String) {
        val presenter = fragment.viewModel
        when (presenter.state.type) {
            GalteRenType.PAY -> presenter.payCurrencySelected.onNext(query)
            GalteRenType.RECEIVE -> presenter.receiveCurrencySelected.onNext(query)
            else -> {}
        }
        presenter.router.exit()
    }
}
