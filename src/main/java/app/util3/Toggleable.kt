/*
 * By default onBackPressed returns isEnabled, so implementers only override isEnabled.
 */
package app.util3

import ru.zentano.android.view.navigation.ui.listener.BackButtonListener

interface Toggleable : BackButtonListener {
    fun isEnabled(): Boolean

    override fun onBackPressed(): Boolean = isEnabled()
}
