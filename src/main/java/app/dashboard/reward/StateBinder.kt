/*
 * Acts as a semantics lambda that sets the node's designInfoProvider to the Measurer given at
 * construction. Every invocation assigns that same instance.
 */
package app.dashboard.reward

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class StateBinder(
    private val measurer: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
