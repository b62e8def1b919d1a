/*
 * Empty-bodied presenter exposing a Cicerone router and a Boolean ResultHolder as plain Java
 * fields.
 */
package app.modules

import presenter.BasePresenter
import result.ResultHolder
import ru.terrakok.cicerone.Router

class StreamSubscription(
    @JvmField val router: Router,
    @JvmField val enabled: ResultHolder<Boolean>
) : BasePresenter<Any?>(null) {
}
