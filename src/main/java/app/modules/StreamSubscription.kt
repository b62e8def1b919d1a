package app.modules

import presenter.BasePresenter
import result.ResultHolder
import ru.terrakok.cicerone.Router as CoroutineScopeHolder

/**
 * Both fields are exposed to Java as plain fields without getters; the superclass receives null.
 */
class StreamSubscription(
    @JvmField val channel: CoroutineScopeHolder,
    @JvmField val enabled: ResultHolder<Boolean>
) : BasePresenter<Any?>(null) {
}
