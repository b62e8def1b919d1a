/*
 * Wraps a composable block held in c so it can be called with zero to five ordinary arguments
 * followed by a Composer and a changed mask. Each invoke takes the Composer and mask from the
 * trailing arguments and forwards to the method of matching arity. That method opens a restart
 * group keyed by a, records the current scope via g, ORs this object's own change bits into the
 * mask at the slot after the ordinary arguments, calls c, closes the group and stores how to
 * replay the call. With b true, h invalidates recorded scopes when a different block replaces an
 * earlier one.
 */
package z0

import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.Composer
import s0.*

/**
 * Restartable lambda that records the scopes reading it and invalidates them when its block changes.
 */
class a_2(
  @JvmField val a: Int,
  @JvmField val b: Boolean,
) : Function2<Any?, Any?, Any?>,
  Function3<Any?, Any?, Any?, Any?>,
  Function4<Any?, Any?, Any?, Any?, Any?>,
  Function5<Any?, Any?, Any?, Any?, Any?, Any?>,
  Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
  Function7<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
  d50.v_2,
  d50.w_2,
  d50.b_2,
  d50.c_2,
  d50.e_2,
  d50.f_2,
  d50.g_2,
  d50.h_2,
  d50.i_2,
  d50.j_2,
  d50.k_2,
  d50.m_2,
  d50.n_2 {

  // The wrapped block. Every invoke casts it to the function type of its arity, so it must take
  // the ordinary arguments followed by a Composer and an Int.
  @JvmField var c: Any? = null
  // d holds the first scope recorded by g, and e holds any further ones. Both are dropped after h
  // invalidates them.
  @JvmField var d: RecomposeScope? = null
  @JvmField var e: ArrayList<RecomposeScope>? = null

  override operator fun invoke(
    p1: Any?,
    p2: Any?,
  ): Any? {
    val composer = p1 as Composer
    val changed = (p2 as Number).toInt()
    // The group is keyed by a. If endRestartGroup returns null, no replay is stored.
    val c2 = composer.startRestartGroup(a)
    g(c2)
    // Adds 2 shl 1 = 4 to slot 0 when c2.changed(this) is true, and 1 shl 1 = 2 otherwise.
    val dirty = changed or if (c2.changed(this)) b_2.a(2, 0) else b_2.a(1, 0)
    @Suppress("UNCHECKED_CAST")
    val result = (c as Function2<Composer, Int, Any?>).invoke(c2, dirty)
    // The replay stored here is this object itself, which fits because it implements the
    // two-argument invoke.
    c2.endRestartGroup()?.d = this
    return result
  }

  override operator fun invoke(
    p1: Any?,
    p2: Any?,
    p3: Any?,
  ): Any? {
    val composer = p2 as Composer
    val changed = (p3 as Number).toInt()
    return e(p1, composer, changed)
  }

  override operator fun invoke(
    p1: Any?,
    p2: Any?,
    p3: Any?,
    p4: Any?,
  ): Any? {
    val composer = p3 as Composer
    val changed = (p4 as Number).toInt()
    return d(p1, p2, composer, changed)
  }

  override operator fun invoke(
    p1: Any?,
    p2: Any?,
    p3: Any?,
    p4: Any?,
    p5: Any?,
  ): Any? {
    val composer = p4 as Composer
    val changed = (p5 as Number).toInt()
    return c(p1, p2, p3, composer, changed)
  }

  override operator fun invoke(
    p1: Any?,
    p2: Any?,
    p3: Any?,
    p4: Any?,
    p5: Any?,
    p6: Any?,
  ): Any? {
    val composer = p5 as Composer
    val changed = (p6 as Number).toInt()
    return b(p1, p2, p3, p4, composer, changed)
  }

  override operator fun invoke(
    p1: Any?,
    p2: Any?,
    p3: Any?,
    p4: Any?,
    p5: Any?,
    p6: Any?,
    p7: Any?,
  ): Any? {
    val composer = p6 as Composer
    val changed = (p7 as Number).toInt()
    return a(p1, p2, p3, p4, p5, composer, changed)
  }

  // An equal block is ignored. The first assignment, while c is still null, invalidates nothing,
  // and neither does an untracked instance. A tracked instance replacing an earlier, different
  // block invalidates d and every scope in e and forgets them, so later calls record fresh scopes.
  fun h(block: Function<*>) {
    if (c != block) {
      val oldNull = c == null
      this.c = block
      if (!oldNull && b) {
        d?.invalidate()
        d = null
        e?.let {
          for (index in 0 until it.size) it[index].invalidate()
          it.clear()
        }
      }
    }
  }

  // Does nothing unless tracking is on or composer.b() yields a scope. b_2.d returns true for a
  // null d, so the first scope lands in d. Later scopes that b_2.d rejects against d go to e.
  fun g(composer: Composer) {
    if (b) {
      val scopeImpl = composer.b() ?: return
      composer.r(scopeImpl)
      if (b_2.d(d, scopeImpl)) d = scopeImpl
      else {
        val scopes = e
        if (scopes == null) {
          e = arrayListOf(scopeImpl)
        } else {
          for (index in 0 until scopes.size) {
            // An entry that b_2.d accepts is overwritten in place rather than duplicated.
            // Otherwise the scope is appended.
            if (b_2.d(scopes[index], scopeImpl)) {
              scopes[index] = scopeImpl
              return
            }
          }
          scopes.add(scopeImpl)
        }
      }
    }
  }

  fun e(
    p1: Any?,
    composer: Composer,
    changed: Int,
  ): Any? {
    val c2 = composer.startRestartGroup(a)
    g(c2)
    // Slot 1 shifts by 1*3+1 = 4, so this adds 32 when c2.changed(this) is true and 16 otherwise.
    val dirty = changed or if (c2.changed(this)) b_2.a(2, 1) else b_2.a(1, 1)
    @Suppress("UNCHECKED_CAST")
    val res =
      (c as Function3<Any?, Composer, Int, Any?>).invoke(p1, c2, dirty)
    // A restart replays e with the same p1 and a mask from ec0.c_2.k(changed) with bit 0 set.
    c2.endRestartGroup()?.d = { restarted: Composer, _: Int ->
      e(p1, restarted, ec0.c_2.k(changed) or 1)
      Unit
    }
    return res
  }

  fun d(
    p1: Any?,
    p2: Any?,
    composer: Composer,
    changed: Int,
  ): Any? {
    val c2 = composer.startRestartGroup(a)
    g(c2)
    // Slot 2 shifts by 7, adding 256 or 128.
    val dirty = changed or if (c2.changed(this)) b_2.a(2, 2) else b_2.a(1, 2)
    @Suppress("UNCHECKED_CAST")
    val res =
      (c as Function4<Any?, Any?, Composer, Int, Any?>).invoke(p1, p2, c2, dirty)
    c2.endRestartGroup()?.d = { restarted: Composer, _: Int ->
      d(p1, p2, restarted, ec0.c_2.k(changed) or 1)
      Unit
    }
    return res
  }

  fun c(
    p1: Any?,
    p2: Any?,
    p3: Any?,
    composer: Composer,
    changed: Int,
  ): Any? {
    val c2 = composer.startRestartGroup(a)
    g(c2)
    // Slot 3 shifts by 10, adding 2048 or 1024.
    val dirty = changed or if (c2.changed(this)) b_2.a(2, 3) else b_2.a(1, 3)
    @Suppress("UNCHECKED_CAST")
    val res =
      (c as Function5<Any?, Any?, Any?, Composer, Int, Any?>)
        .invoke(
          p1,
          p2,
          p3,
          c2,
          dirty
        )
    c2.endRestartGroup()?.d = { restarted: Composer, _: Int ->
      c(p1, p2, p3, restarted, ec0.c_2.k(changed) or 1)
      Unit
    }
    return res
  }

  fun b(
    p1: Any?,
    p2: Any?,
    p3: Any?,
    p4: Any?,
    composer: Composer,
    changed: Int,
  ): Any? {
    val c2 = composer.startRestartGroup(a)
    g(c2)
    // Slot 4 shifts by 13, adding 16384 or 8192.
    val dirty = changed or if (c2.changed(this)) b_2.a(2, 4) else b_2.a(1, 4)
    @Suppress("UNCHECKED_CAST")
    val res =
      (c as Function6<Any?, Any?, Any?, Any?, Composer, Int, Any?>)
        .invoke(
          p1,
          p2,
          p3,
          p4,
          c2,
          dirty
        )
    c2.endRestartGroup()?.d = { restarted: Composer, _: Int ->
      b(p1, p2, p3, p4, restarted, ec0.c_2.k(changed) or 1)
      Unit
    }
    return res
  }

  fun a(
    p1: Any?,
    p2: Any?,
    p3: Any?,
    p4: Any?,
    p5: Any?,
    composer: Composer,
    changed: Int,
  ): Any? {
    val c2 = composer.startRestartGroup(a)
    g(c2)
    // Slot 5 shifts by 16, adding 131072 or 65536.
    val dirty = changed or if (c2.changed(this)) b_2.a(2, 5) else b_2.a(1, 5)
    @Suppress("UNCHECKED_CAST")
    val res =
      (c as Function7<Any?, Any?, Any?, Any?, Any?, Composer, Int, Any?>)
        .invoke(
          p1,
          p2,
          p3,
          p4,
          p5,
          c2,
          dirty
        )
    c2.endRestartGroup()?.d = { restarted: Composer, _: Int ->
      a(p1, p2, p3, p4, p5, restarted, ec0.c_2.k(changed) or 1)
      Unit
    }
    return res
  }
}
