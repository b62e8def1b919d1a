package app.factory2

/**
 * Full-screen clear action; empties the view model's data source in place.
 */
class ClearBookAction(private val fragment: OrderBookFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.dataSource.clear()
    }

}
