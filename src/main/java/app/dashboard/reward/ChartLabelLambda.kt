/*
 * Passes scope.d with spec.d at -10f, and scope.e with spec.c at 10f.
 */
package app.dashboard.reward

import kotlin.jvm.internal.Lambda
import m0.c1_2
import x2.h_2
import x2.i_2

class ChartLabelLambda(val spec: i_2) :
    Lambda<Unit>(1),
    Function1<h_2, Unit> {
  override fun invoke(scope: h_2) {
    ae.i_2.d(scope.d, spec.d, -10f, 4)
    c1_2.b(scope.e, spec.c, 10f, 4)
  }
}
