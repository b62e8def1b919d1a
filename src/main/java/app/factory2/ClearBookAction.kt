package app.factory2

/**
 * Full-screen close action; leaves the book through the view model's router (sa0.e_2).
 */
class ClearBookAction(private val fragment: OrderBookFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.dataSource.exit()
    }

}
