package com.evdatec.android.view.profile_limits.navigation

import androidx.fragment.app.Fragment

import com.evdatec.android.view.profile_limits.ui.fragment.EvriBexFragment

import ru.terrakok.cicerone.android.support.SupportAppScreen

/**
 * Stateless navigation key; each getFragment call builds a fresh EvriBexFragment.
 */
object EvriBexScreen : SupportAppScreen() {
    override fun getFragment(): Fragment = EvriBexFragment.newInstance()
}
