/*
 * Navigation screen that creates a new scanning fragment whenever it is asked for one.
 */
package com.evdatec.android.view.scan.navigation

import androidx.fragment.app.Fragment

import com.evdatec.android.view.scan.ui.fragment.ScanFragment

import ru.terrakok.cicerone.android.support.SupportAppScreen

object ScanScreen : SupportAppScreen() {
    override fun getFragment(): Fragment =
        ScanFragment.newInstance()
}
