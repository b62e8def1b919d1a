package sa0

import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.Screen

/**
 * The app.* navigator (also spelled CoroutineScopeHolder): a Cicerone router under the call names
 * the app.* screens use. navigate, emit, send and post open a screen; the minified names are
 * d = navigateTo, e = newRootScreen, b = backTo, c = exit.
 */
open class e_2 : a_2() {

    fun navigate(screen: Screen) = navigateTo(screen)

    fun emit(screen: Screen) = navigateTo(screen)

    fun send(screen: Screen) = navigateTo(screen)

    fun post(screen: Screen) = navigateTo(screen)

    fun d(screen: Screen) = navigateTo(screen)

    fun e(screen: Screen) = newRootScreen(screen)

    fun b(screen: Screen) = backTo(screen)

    fun c() = exit()
}
