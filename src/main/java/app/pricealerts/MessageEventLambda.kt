/*
 * Forwards a message string to the view model's eventChannel by navigating to a
 * TextArgFragmentFactory built from it.
 */
package app.pricealerts

import app.screens.argument.TextArgFragmentFactory

internal class MessageEventLambda(
    private val viewModel: PriceAlertsViewModel,
) : (String) -> Unit {
    override fun invoke(message: String) {
        viewModel.eventChannel.navigate(
            TextArgFragmentFactory(
                message,
            ),
        )
    }
}
