package app.store

import async.Operation
import state.StoreState
import alnonor.AlnoNorDb

/**
 * load and clear each return an Operation. state is read-only.
 */
interface Store {

    val state: StoreState

    fun load(alnoNor: AlnoNorDb): Operation

    fun clear(): Operation

}
