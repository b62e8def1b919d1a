/*
 * Lets the Cicerone router open the country screen by building a fresh CountryFragment each time
 * it asks for one.
 */
package com.evdatec.android.view.country.navigation

import androidx.fragment.app.Fragment

import com.evdatec.android.view.country.ui.fragment.CountryFragment

import ru.terrakok.cicerone.android.support.SupportAppScreen

object CountryScreen : SupportAppScreen() {

    override fun getFragment(): Fragment = CountryFragment.newInstance()
}
