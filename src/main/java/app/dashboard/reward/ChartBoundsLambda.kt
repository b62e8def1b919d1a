/*
 * Passes scope.g with previousSpec.c and -30f to c1_2.b, then calls h_2.a with blockSpec's b and d
 * and 0.35f.
 */
package app.dashboard.reward

import kotlin.jvm.internal.Lambda
import m0.c1_2
import x2.h_2
import x2.i_2

class ChartBoundsLambda(val previousSpec: i_2, val blockSpec: i_2) :
    Lambda<Unit>(1),
    Function1<h_2, Unit> {
  override fun invoke(scope: h_2) {
    c1_2.b(scope.g, previousSpec.c, -30f, 4)
    h_2.a(scope, blockSpec.b, blockSpec.d, 0.0f, 0.0f, 0.35f, 60)
  }
}
