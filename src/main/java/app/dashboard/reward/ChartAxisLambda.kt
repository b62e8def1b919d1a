/*
 * Passes scope.d and scope.f with the parent's b and d at 0f to ae.i_2.d, and scope.e with spec.e
 * at 35f to c1_2.b.
 */
package app.dashboard.reward

import kotlin.jvm.internal.Lambda
import m0.c1_2
import x2.h_2
import x2.i_2

class ChartAxisLambda(val spec: i_2) :
    Lambda<Unit>(1),
    Function1<h_2, Unit> {
  override fun invoke(scope: h_2) {
    val parent = scope.c
    ae.i_2.d(scope.d, parent.b, 0.0f, 6)
    ae.i_2.d(scope.f, parent.d, 0.0f, 6)
    c1_2.b(scope.e, spec.e, 35f, 4)
  }
}
