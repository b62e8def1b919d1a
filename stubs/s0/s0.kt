// Stand-in for the minified Compose runtime names (package s0) of the re-typed build: each name hands
// on to the served androidx.compose.runtime 1.7.x. Callers name its types (Composer, states, scopes) as
// they are; the minified members are extensions. Callers need `import s0.*`.
@file:Suppress("NOTHING_TO_INLINE", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package s0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.Updater

/** RecomposeScopeImpl (b = owner, c = anchor); internal to the runtime, so internal here. */
internal typealias l2_2 = RecomposeScopeImpl

// Composer members under their minified names (both dialects of the build).
inline fun <T> Composer.o(local: CompositionLocal<T>): T = consume(local)
inline fun Composer.F(): Int = compoundKeyHash
inline fun Composer.b(): RecomposeScope? = recomposeScope
inline fun Composer.r(scope: RecomposeScope) = recordUsed(scope)

/** ScopeUpdateScope.updateScope, set as `scope.d = block`. */
var ScopeUpdateScope.d: ((Composer, Int) -> Any?)?
    get() = null
    set(block) {
        if (block != null) updateScope { composer, changed -> block(composer, changed) }
    }

/** RecomposeScopeImpl fields read by the composable-lambda code. */
internal val RecomposeScopeImpl.b: Any?
    get() = RecomposeScopeImpl::class.java.getDeclaredField("owner").let { it.isAccessible = true; it.get(this) }
internal val RecomposeScopeImpl.c: androidx.compose.runtime.Anchor? get() = anchor
internal val androidx.compose.runtime.Anchor.a: Int get() = location

/** ComposablesKt: a() = invalidApplier. */
object h_2 {
    @JvmStatic fun a() = androidx.compose.runtime.invalidApplier()
}

/** Updater: a(composer, value, block) = Updater.set. */
object w3_2 {
    @JvmStatic fun <T, V> a(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)
}

/** A static read only for its class-init side effect; nothing reads the value. */
object f0_2 {
    @JvmField val a: Unit = Unit
}

/**
 * A runtime fun interface the build only builds with a SAM lambda (saver.NULL_SAVER) and never calls;
 * its single method takes one value.
 */
fun interface s3_2<T> {
    fun a(value: Any?): T
}
