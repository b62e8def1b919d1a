/*
 * Each tag input string goes through the view model to build a tag input view state, which then
 * replaces the old one in the screen state.
 */
package com.evdatec.android.v2.withdraw.ui

import kotlinx.coroutines.flow.FlowCollector

class TagInputCollector(
    private val viewModel: WithdrawCoinViewModel,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        viewModel._viewState.value = viewModel.viewState.value.copy(
            tagInputViewState = viewModel.getTagInputState(value),
        )
    }
}
