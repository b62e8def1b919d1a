// Stand-in for the minified constraintlayout-compose names (package x2) of the re-typed build, handing on
// to the served androidx.constraintlayout:constraintlayout-compose 1.1.1. The build inlined the
// ConstraintLayout composable of an older release (its own measure policy, bias tasks and dimension
// descriptions); these classes rebuild those pieces on the 1.1.1 Measurer and constraint DSL. The
// build's constrain blocks get h_2 (a view of the library's ConstrainScope) and refs as i_2.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package x2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.VerticalAnchorable
import androidx.constraintlayout.compose.atLeast
import androidx.constraintlayout.compose.designInfoProvider
import androidx.constraintlayout.core.widgets.Optimizer

/** A layout reference: b = start, c = top, d = end, e = bottom. Equal when the library refs are. */
class i_2(@JvmField val a: ConstrainedLayoutReference) {
    @JvmField val b: ConstraintLayoutBaseScope.VerticalAnchor = a.start
    @JvmField val c: ConstraintLayoutBaseScope.HorizontalAnchor = a.top
    @JvmField val d: ConstraintLayoutBaseScope.VerticalAnchor = a.end
    @JvmField val e: ConstraintLayoutBaseScope.HorizontalAnchor = a.bottom

    override fun equals(other: Any?) = other is i_2 && other.a == a
    override fun hashCode() = a.hashCode()
}

/**
 * The constrain block's scope: c = parent, d = start, e = top, f = end, g = bottom, b = its task list;
 * b(..) and c(..) set width and height.
 */
class h_2(@JvmField val a: ConstrainScope) {
    @JvmField val c: i_2 = i_2(a.parent)
    @JvmField val d: VerticalAnchorable = a.start
    @JvmField val e: HorizontalAnchorable = a.top
    @JvmField val f: VerticalAnchorable = a.end
    @JvmField val g: HorizontalAnchorable = a.bottom
    @JvmField val b: Tasks = Tasks()

    fun b(width: x_2) {
        a.width = width.dimension()
    }

    fun c(height: x_2) {
        a.height = height.dimension()
    }

    /** The build's task list: a task added to it is applied to the scope at once. */
    class Tasks {
        fun add(task: Runnable): Boolean {
            task.run()
            return true
        }
    }

    companion object {
        /**
         * linkTo(start, end, startMargin, endMargin, bias), R8-trimmed: a set bit of defaults keeps that
         * parameter's default (bit 2 startMargin, bit 3 endMargin, bit 6 bias, as in the full signature).
         */
        @JvmStatic
        fun a(scope: h_2, start: ConstraintLayoutBaseScope.VerticalAnchor, end: ConstraintLayoutBaseScope.VerticalAnchor,
              startMargin: Float, endMargin: Float, bias: Float, defaults: Int) {
            scope.a.linkTo(
                start, end,
                startMargin = if (defaults and 4 != 0) Dp(0f) else Dp(startMargin),
                endMargin = if (defaults and 8 != 0) Dp(0f) else Dp(endMargin),
                bias = if (defaults and 64 != 0) 0.5f else bias,
            )
        }
    }
}

/** VerticalAnchorable.linkTo(anchor, margin, goneMargin) in raw dp. */
fun VerticalAnchorable.a(anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, goneMargin: Float) =
    linkTo(anchor, Dp(margin), Dp(goneMargin))

/** HorizontalAnchorable.linkTo(anchor, margin, goneMargin) in raw dp. */
fun HorizontalAnchorable.a(anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, goneMargin: Float) =
    linkTo(anchor, Dp(margin), Dp(goneMargin))

/** Horizontal bias task. */
class e_2(private val bias: Float, private val scope: h_2) : Runnable {
    override fun run() {
        scope.a.horizontalBias = bias
    }
}

/** Vertical bias task. */
class f_2(private val bias: Float, private val scope: h_2) : Runnable {
    override fun run() {
        scope.a.verticalBias = bias
    }
}

/** Dimension kinds of the core library: t_2.b = spread (fill to constraints), u_2.b = wrap content. */
object t_2 {
    @JvmField val b: Any = androidx.constraintlayout.core.state.Dimension.SPREAD_DIMENSION
}

object u_2 {
    @JvmField val b: Any = androidx.constraintlayout.core.state.Dimension.WRAP_DIMENSION
}

/** A dimension description: a = its kind (t_2.b or u_2.b), b = an optional minimum. */
class x_2(@JvmField val a: Any) {
    var b: Dp? = null

    fun dimension(): Dimension {
        val base = if (a === t_2.b) Dimension.fillToConstraints else Dimension.preferredWrapContent
        val min = b
        return when {
            min != null -> base.atLeast(min)
            a === t_2.b -> base
            else -> Dimension.wrapContent
        }
    }
}

/** Measurer holder: the library's Measurer needs the density, so it is made at the first measure. */
class z_2 {
    private var measurer: Measurer? = null
    private var density: Density? = null

    internal fun a(density: Density): Measurer {
        val current = measurer
        if (current != null && this.density == density) return current
        return Measurer(density).also {
            measurer = it
            this.density = density
        }
    }

    fun designInfo(startX: Int, startY: Int, args: String): String = measurer?.getDesignInfo(startX, startY, args) ?: ""
}

/** The inline DSL scope: b = createRef, c = reset, d = helpersHashCode; a and a_2 = constrainAs. */
class p_2 {
    @JvmField val a = ConstraintLayoutScope()

    fun b(): i_2 = i_2(a.createRef())

    fun c() = a.reset()

    fun d(): Int = a.helpersHashCode

    companion object {
        private val DSL = ConstraintLayoutScope()

        @JvmStatic
        fun a_2(ref: i_2, block: (h_2) -> Unit): Modifier =
            with(DSL) { Modifier.constrainAs(ref.a) { block(h_2(this)) } }

        @JvmStatic
        fun a(modifier: Modifier, ref: i_2, block: (h_2) -> Unit): Modifier = modifier.then(a_2(ref, block))
    }
}

/** The measure policy and the helpers-changed callback, as the build's (minified) Pair: a = first, b = second. */
class PolicyAndCallback(@JvmField val a: MeasurePolicy, @JvmField val b: () -> Unit) {
    operator fun component1() = a

    operator fun component2() = b
}

/** rememberConstraintLayoutMeasurePolicy: the measure policy and the helpers-changed callback. */
object n_2 {
    @JvmStatic
    fun b(scope: p_2, remeasureRequester: MutableState<*>, measurer: z_2, composer: Composer): PolicyAndCallback {
        composer.startReplaceableGroup(-1001)
        var constraintSet = composer.rememberedValue()
        if (constraintSet === Composer.Empty) {
            constraintSet = ConstraintSetForInlineDsl(scope.a)
            composer.updateRememberedValue(constraintSet)
        }
        var result = composer.rememberedValue()
        if (result === Composer.Empty) {
            val set = constraintSet as ConstraintSetForInlineDsl
            // An h0_2, as the build casts the policy to it.
            val policy = object : v1.h0_2 {
                override fun d(measureScope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult =
                    with(measureScope) {
                        val bounds = Constraints(constraints)
                        val library: Any = measurer.a(this)
                        val size = MeasurerCalls.measure(
                            library, bounds.minWidth, bounds.maxWidth, bounds.minHeight, bounds.maxHeight,
                            layoutDirection, set, measurables, Optimizer.OPTIMIZATION_STANDARD,
                        )
                        remeasureRequester.value
                        layout((size shr 32).toInt(), size.toInt()) {
                            MeasurerCalls.layout(library, this, measurables)
                        }
                    }
            }
            result = PolicyAndCallback(policy) { set.knownDirty = true }
            composer.updateRememberedValue(result)
        }
        composer.endReplaceableGroup()
        return result as PolicyAndCallback
    }
}

/** The design-info semantics of the layout. */
object c0_2 {
    @JvmStatic
    fun a(semantics: SemanticsPropertyReceiver, measurer: z_2) {
        semantics.designInfoProvider = object : DesignInfoProvider {
            override fun getDesignInfo(startX: Int, startY: Int, args: String) = measurer.designInfo(startX, startY, args)
        }
    }
}
