/*
 * Semantics block that LabeledItem appends; it forwards each receiver and the stored x2.z_2 to
 * x2.c0_2.a.
 */
package app.dashboard.reward

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SemanticsBinder(val state: x2.z_2) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        x2.c0_2.a(receiver, state)
    }
}
