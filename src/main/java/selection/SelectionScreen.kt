/*
 * Screen whose createFragment returns a new MarketsFragment on each call, copying allowCancel into
 * isTab, onSelected into onSearchChanged and title into searchStringDelegate.
 */
package selection

import androidx.fragment.app.Fragment
import markets.ui.MarketsFragment
import navigation.Screen

class SelectionScreen(
    val allowCancel: Boolean = true,
    val onSelected: ((String) -> Unit)? = null,
    val title: String = ""
) : Screen() {
    override fun createFragment(): Fragment = MarketsFragment().apply {
        this.isTab = allowCancel
        this.onSearchChanged = onSelected
        this.searchStringDelegate = title
    }
}
