/*
 * Navigation screen that carries a CaptchaType and builds the matching CaptchaFragment through
 * newInstance whenever the router asks for its fragment.
 */
package com.evdatec.android.view.captcha.ui.navigation

import androidx.fragment.app.Fragment
import com.evdatec.android.domain.captcha.model.CaptchaType
import com.evdatec.android.view.captcha.ui.fragment.CaptchaFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

class CaptchaScreen(private val type: CaptchaType) : SupportAppScreen() {
    override fun getFragment(): Fragment = CaptchaFragment.newInstance(type)
}
