/*
 * A stateless singleton that passes scope.d, f and e with the parent's b, d and c, each at 0f.
 */
package app.dashboard.reward

import kotlin.jvm.internal.Lambda
import m0.c1_2
import x2.h_2

object ChartDefaultsLambda : Lambda<Unit>(1), Function1<h_2, Unit> {
  override fun invoke(scope: h_2) {
    val parent = scope.c
    ae.i_2.d(scope.d, parent.b, 0.0f, 6)
    ae.i_2.d(scope.f, parent.d, 0.0f, 6)
    c1_2.b(scope.e, parent.c, 0.0f, 6)
  }
}
