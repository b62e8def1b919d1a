/*
 * Passes scope.f with the parent's d at -30f, and scope.g with spec.e at -17f.
 */
package app.dashboard.reward

import kotlin.jvm.internal.Lambda
import m0.c1_2
import x2.h_2
import x2.i_2

class ChartPaintLambda(val spec: i_2) :
    Lambda<Unit>(1),
    Function1<h_2, Unit> {
  override fun invoke(scope: h_2) {
    ae.i_2.d(scope.f, scope.c.d, -30f, 4)
    c1_2.b(scope.g, spec.e, -17f, 4)
  }
}
