/*
 * Navigation screen that builds a CaptchaFragment and sets its type to the given CaptchaType.
 */
package ui.fragments.model

import androidx.fragment.app.Fragment
import app.captcha.CaptchaType
import app.captcha.ui.CaptchaFragment
import navigation.Screen

class ModelFragmentFactory(private val model: CaptchaType) : Screen() {

    override fun createFragment(): Fragment = CaptchaFragment.newInstance().apply {
        type = model
    }

}
