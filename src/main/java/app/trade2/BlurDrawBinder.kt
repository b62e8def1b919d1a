/*
 * Adapts an OrderPopupMenu to a (View, ListItem) callback: each call shows the popup for that
 * order, passing the owner's draw and blur views.
 */
package app.trade2

import android.view.View
import app.list.ListItem
import app.orders.controls.OrderPopupMenu

internal class BlurDrawBinder(
    val drawer: OrderPopupMenu,
    val owner: MarketsPairOrdersDelegate
) : Function2<View, ListItem, Unit> {
    override fun invoke(button: View, order: ListItem) {
        drawer.showPopup(
            button = button,
            drawView = owner.binding.drawView,
            blurView = owner.binding.blurView,
            order = order
        )
    }
}
