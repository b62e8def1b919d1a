/*
 * Navigation screen that creates a MarketsFragment from its tab flag and search string, which
 * default to true and an empty query.
 */
package com.evdatec.android.view.markets.navigation

import androidx.fragment.app.Fragment
import com.evdatec.android.view.markets.ui.fragment.MarketsFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

class MarketsScreen(private val isTab: Boolean = true, private val searchString: String = "") : SupportAppScreen() {

    override fun getFragment(): Fragment =
        MarketsFragment.newInstance(
            isTab = isTab,
            searchString = searchString
        )
}
