/*
 * Drives a Scarlet lifecycle from authentication status. Each AuthStatus on the bus is mapped to a
 * lifecycle state and pushed into a LifecycleRegistry, to which this class delegates Lifecycle.
 * While the demo flag is true, every status maps to Started.
 */
package com.evdatec.android.remote.ws

import com.evdatec.android.domain.auth.model.AuthStatus
import com.evdatec.android.view.injection.qualifiers.DemoBus
import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import io.reactivex.processors.BehaviorProcessor
import kotlinx.coroutines.flow.MutableStateFlow
import org.reactivestreams.Subscriber
import javax.inject.Inject

class LoggedInLifecycle(
    authStatusBus: BehaviorProcessor<AuthStatus>,
    private val lifecycleRegistry: LifecycleRegistry,
    private val _demoBus: MutableStateFlow<Boolean>
) : Lifecycle by lifecycleRegistry {

    /**
     * The injected constructor makes a fresh LifecycleRegistry for each instance.
     */
    @Inject
    constructor(
        authStatusBus: BehaviorProcessor<AuthStatus>,
        @DemoBus
        demoBus: MutableStateFlow<Boolean>
    ) : this(authStatusBus, LifecycleRegistry(), demoBus)
    init {
        authStatusBus
            .map {
                // The demo flag is read on each emission. A change to it takes effect only when
                // the next auth status arrives.
                return@map if (!_demoBus.value)
                    when (it) {
                        AuthStatus.LOGGED_IN,
                        AuthStatus.PIN_INPUT ->
                            Lifecycle.State.Started
                        AuthStatus.LOGGED_OUT ->
                            Lifecycle.State.Stopped.WithReason()
                    }
                else Lifecycle.State.Started
            }
            .subscribe(lifecycleRegistry)
    }
}
