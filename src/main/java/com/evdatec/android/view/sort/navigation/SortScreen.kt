/*
 * Navigation screen for the router; each request for its fragment creates a new SortFragment
 * instance.
 */
package com.evdatec.android.view.sort.navigation

import androidx.fragment.app.Fragment

import com.evdatec.android.view.sort.ui.fragment.SortFragment

import ru.terrakok.cicerone.android.support.SupportAppScreen

class SortScreen : SupportAppScreen() {
    override fun getFragment(): Fragment = SortFragment.newInstance()
}
