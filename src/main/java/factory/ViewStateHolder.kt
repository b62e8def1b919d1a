/*
 * Overrides b so that, after the superclass b runs, it passes each visitor the fixed Idle state.
 */
package factory

import aa0.c_2
import sa0.e_2

class ViewStateHolder(
    val store: e_2
): c_2<StateVisitor>(null) {
    val state: StateVisitor.State.Idle = StateVisitor.State.Idle

    override fun b(v: StateVisitor) {
        super.b(v)
        v.visit(state)
    }

}
