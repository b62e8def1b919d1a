/*
 * Passes scope.d with the parent's b at -29f, calls a on scope.e and scope.g with layoutSpec's c
 * and e and zero margins, then appends an x2.f_2 built from 0.5f to scope.b.
 */
package app.dashboard.reward

import kotlin.jvm.internal.Lambda
import x2.h_2
import x2.i_2
import x2.a

class ChartScopeLambda(val layoutSpec: i_2) :
    Lambda<Unit>(1),
    Function1<h_2, Unit> {
  override fun invoke(scope: h_2) {
    ae.i_2.d(scope.d, scope.c.b, -29f, 4)
    val top = layoutSpec.c
    val margin = 0f
    scope.e.a(top, margin, margin)
    scope.g.a(layoutSpec.e, margin, margin)
    scope.b.add(x2.f_2(0.5f, scope))
  }
}
