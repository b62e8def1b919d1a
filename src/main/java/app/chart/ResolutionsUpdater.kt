package app.chart

/**
 * Passes each resolutions list to the view model unchanged, with no filtering here.
 */
class ResolutionsUpdater(
    private val viewModel: ChartViewModel,
) : (List<Any?>) -> Unit {
    override fun invoke(resolutions: List<Any?>) {
        viewModel.updateSupportedResolutions(resolutions)
    }
}
