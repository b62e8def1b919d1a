package app.news

/**
 * Action class that adds news from rss feed to main news feed list.
 */
class UpdateNewsListAction(
    private val viewModel: DashboardNewsViewModel,
    private val items: List<DashboardNewsViewModel.NewsArticle>
) {
    suspend operator fun invoke() {
        viewModel.isLoading = true
        // Clearing first makes this a full replacement; an empty list empties the feed.
        viewModel.items.clear()
        viewModel.items.addAll(items)
    }
}
