package ru.zentano.android.view.navigation.ui.fragment

import androidx.fragment.app.Fragment
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.Router

/**
 * A fragment that runs its own navigation flow in [containerId]: [router] commands reach
 * [navigator] while the fragment is resumed and wait until then otherwise.
 */
abstract class FlowFragment : Fragment() {

    abstract val containerId: Int

    abstract val navigator: Navigator

    private val cicerone: Cicerone<Router> = Cicerone.create()

    protected val router: Router
        get() = cicerone.router

    override fun onResume() {
        super.onResume()
        cicerone.navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        cicerone.navigatorHolder.removeNavigator()
        super.onPause()
    }
}
