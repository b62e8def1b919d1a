/*
 * Click handler that dispatches a ToggleOptionMessage for one option, possibly null, under the
 * adapter's field key.
 */
package chat.offlineform

import app.chat.compose.ToggleOptionMessage

internal class ToggleOptionAction(
    private val adapter: OptionCheckboxAdapter,
    private val option: String?
) : () -> Unit {
    override fun invoke() {
        adapter.viewModel.dispatch(ToggleOptionMessage(adapter.viewModel, option, adapter.key))
    }
}
