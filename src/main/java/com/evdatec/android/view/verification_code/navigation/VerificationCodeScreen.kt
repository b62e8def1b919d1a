/*
 * Cicerone screen that builds a verification-code fragment for a given flow type whenever the
 * router asks for its fragment.
 */
package com.evdatec.android.view.verification_code.navigation

import androidx.fragment.app.Fragment

import com.evdatec.android.view.verification_code.model.VerificationType
import com.evdatec.android.view.verification_code.ui.fragment.VerificationCodeFragment

import ru.terrakok.cicerone.android.support.SupportAppScreen

class VerificationCodeScreen(
    private val verificationType: VerificationType
) : SupportAppScreen() {
    /**
     * Each call builds a new fragment, so a sign-in screen logs its analytics event on every
     * navigation.
     */
    override fun getFragment(): Fragment =
        VerificationCodeFragment.newInstance(verificationType)
}
