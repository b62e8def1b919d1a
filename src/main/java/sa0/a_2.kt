package sa0

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.Router

/**
 * The app.* router's base (Cicerone's router with its command buffer): a is the navigator holder
 * on which the activity sets its navigator, and every command of this router reaches it.
 */
open class a_2 : Router() {
    @JvmField
    val a: NavigatorHolder = Cicerone.create(this).navigatorHolder
}
