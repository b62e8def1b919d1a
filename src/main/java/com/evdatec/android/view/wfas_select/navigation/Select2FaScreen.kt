/*
 * Cicerone screen key whose getFragment builds a new Select2FaFragment each time the router opens
 * this screen.
 */
package com.evdatec.android.view.wfas_select.navigation

import androidx.fragment.app.Fragment

import com.evdatec.android.view.wfas_select.ui.Select2FaFragment

import ru.terrakok.cicerone.android.support.SupportAppScreen

object Select2FaScreen: SupportAppScreen() {
    override fun getFragment(): Fragment = Select2FaFragment.newInstance()
}
