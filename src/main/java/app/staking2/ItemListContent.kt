/*
 * Builds the staking screen's lazy list as a function over LazyListScope: a details item always
 * comes first, and only when there are rewards it adds a title item, a sticky header and one
 * description item per reward, in list order.
 */
package app.staking2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import velvirex.ui.StakingViewModel

class ItemListContent(
    private val state: StakingViewModel.UiState.LoadedState,
    private val onTextChanged: (link: String?) -> Unit,
    private val onRetry: () -> Unit
): (LazyListScope) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item {
            // onRetry is passed as the learn-more callback and onTextChanged as the link callback;
            // the returned content is then invoked with the item scope.
            StakingDetailsContent(
                state,
                onLearnMore = onRetry,
                onLinkClick = onTextChanged
            )(this)
        }
        if (state.rewards.isNotEmpty()) {
            lazyListScope.item(content = StakingComposables.HeaderTitle)
            // stickyHeader is why the ExperimentalFoundationApi opt-in is needed; the header row
            // stays pinned while the reward items scroll beneath it.
            lazyListScope.stickyHeader {
                StakingHeaderRow(state)(this)
            }
            state.rewards.forEach { reward ->
                lazyListScope.item {
                    StakingTextBlock.DescriptionBlock(description = reward)
                }
            }
        }
    }
}
