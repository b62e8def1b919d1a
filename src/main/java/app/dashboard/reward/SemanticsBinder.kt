package app.dashboard.reward

/**
 * LabeledItem builds this from the same measurer it passes to x2.n_2.b.
 */
class SemanticsBinder(val state: x2.z_2) : (d2.a0_2) -> Unit {
    override fun invoke(receiver: d2.a0_2) {
        x2.c0_2.a(receiver, state)
    }
}
