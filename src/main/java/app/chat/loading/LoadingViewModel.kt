/*
 * Turns chat repository state callbacks into a Model holding a loading state and an optional
 * destination. Each callback launches work that builds a fresh Model from the reported state.
 */
package app.chat.loading

import kotlinx.coroutines.launch
import app.chat.interactor.d0_2
import wb0.d_2
import wb0.i_2
import xb0.j_2
import xb0.x_2

/**
 * The initial Model has state LOADING and a null goNext.
 */
class LoadingViewModel :
    x_2<LoadingViewModel.Model>(
        Model()
    ) {

    data class Model(
        val state: j_2.c_2 = j_2.c_2.LOADING,
        val goNext: dc0.a_2<Destination>? = null
    )

    enum class Destination {
        OFFLINE_FORM,
        MESSAGES
    }

    private val chatRepository: d0_2 = fb0.b_2.b()

    /**
     * A single field instance is used so that init and g pass the identical listener object to the
     * repository.
     */
    private val actionListener = object :
        wb0.b_2 {

        override fun v(
            state: d0_2.b_2,
            oldMessages: List<i_2>,
            loadedMessages: List<i_2>,
            sendingMessages: List<i_2>
        ) {
            f.launch {

                i {
                    Model(
                        when (state.a) {
                            // NONE, CONNECTING and CONNECTED all give LOADING. Only DISCONNECTED
                            // gives FAILED, and only RECONNECTING gives RELOADING.
                            d_2.NONE -> j_2.c_2.LOADING
                            d_2.CONNECTING -> j_2.c_2.LOADING
                            d_2.CONNECTED -> j_2.c_2.LOADING
                            d_2.DISCONNECTED -> j_2.c_2.FAILED
                            d_2.RECONNECTING -> j_2.c_2.RELOADING
                        },
                        when {
                            // A non-null h wins over g: when both are set the destination is
                            // OFFLINE_FORM, and when neither is set goNext is null.
                            state.h != null -> dc0.a_2(Destination.OFFLINE_FORM)
                            state.g -> dc0.a_2(Destination.MESSAGES)
                            else -> null
                        }
                    )
                }
            }
        }

        override fun a(e: Exception) {
        }
    }

    init {
        chatRepository.a(actionListener)
    }

    /**
     * Calls super.g() first, then passes the listener that init registered to chatRepository.e.
     */
    override fun g() {
        super.g()

        chatRepository.e(actionListener)

        fb0.b_2.a(false)
    }
}
