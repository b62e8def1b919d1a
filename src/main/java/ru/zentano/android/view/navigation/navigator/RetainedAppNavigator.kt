/*
 * Turns Cicerone commands into hide and show transactions in one container. The screen key serves
 * as the fragment tag, so each screen is found again later.
 */
package ru.zentano.android.view.navigation.navigator

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.android.support.SupportAppScreen
import ru.terrakok.cicerone.commands.Back
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward
import ru.terrakok.cicerone.commands.Replace

/**
 * Shows one screen at a time in the container and keeps the others: a screen shown before is
 * shown again rather than created anew. Back leaves the flow through [onNeedNavigateBack].
 */
class RetainedAppNavigator(
    private val fragmentManager: FragmentManager,
    private val containerId: Int,
    private val onScreenChanged: (String) -> Unit,
    private val onNeedNavigateBack: () -> Unit
) : Navigator {

    override fun applyCommands(commands: Array<out Command>) {
        // Commands run in order, and each Replace or Forward commits at once. Commands of any
        // other type are ignored.
        commands.forEach { command ->
            when (command) {
                is Replace -> show(command.screen as SupportAppScreen)
                is Forward -> show(command.screen as SupportAppScreen)
                is Back -> onNeedNavigateBack()
            }
        }
    }

    private fun show(screen: SupportAppScreen) {
        val key = screen.screenKey
        // The visible fragment in the container is the current screen; hidden ones are the
        // retained screens.
        val current = fragmentManager.fragments.firstOrNull { it.id == containerId && !it.isHidden }
        // Showing the screen already on top does nothing, and no callback fires.
        if (current != null && current.tag == key) return

        val transaction = fragmentManager.beginTransaction()
        if (current != null) {
            (current as? TabInternalFragment)?.willHide()
            transaction.hide(current)
        }
        val retained: Fragment? = fragmentManager.findFragmentByTag(key)
        if (retained != null) {
            transaction.show(retained)
        } else {
            // A fragment is created only when none has this tag. It is added with the key as its
            // tag so later calls find it.
            transaction.add(containerId, requireNotNull(screen.fragment) { "No fragment for $key" }, key)
        }
        // commitNow applies the change at once, so the next show call finds the new visible
        // fragment.
        transaction.commitNow()
        (retained as? TabInternalFragment)?.willAppear()
        // Runs after willAppear for a retained screen. A newly added fragment gets no willAppear
        // call.
        onScreenChanged(key)
    }
}
