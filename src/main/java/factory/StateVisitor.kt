/*
 * A visitor whose only visit method takes the Idle state; the sealed State has Idle and Active.
 */
package factory

interface StateVisitor {
  fun visit(state: State.Idle)
  sealed class State {
    object Idle : State()
    object Active : State()

  }
}
