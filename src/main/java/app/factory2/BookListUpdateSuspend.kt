/*
 * Copies each chartItems emission into viewState and reports loading while the list is empty;
 * collect suspends as long as chartItems keeps emitting.
 */
package app.factory2

// Обновление состояния
internal class BookListUpdateSuspend(
    private val viewModel: BookViewModel,
) {
    suspend operator fun invoke() {
        viewModel.chartItems.collect { chartItems ->
            viewModel.viewState.value =
                viewModel.viewStateFlow.value.copy(
                    itemsStates = chartItems,
                    isLoading = chartItems.isEmpty(),
                )
        }
    }
}
