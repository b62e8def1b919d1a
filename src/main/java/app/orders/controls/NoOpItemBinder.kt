/*
 * A row binder that ignores its view and item, used as a default.
 */
package app.orders.controls

import android.view.View
import ht.ListItem

object NoOpItemBinder : (View, ListItem) -> Unit {
    override fun invoke(p1: View, p2: ListItem) {

    }
}
