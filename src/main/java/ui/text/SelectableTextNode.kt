/*
 * Builds a modifier node whose measure, intrinsic and draw calls each run the matching extension
 * of its TextDelegate with the caller's scope as receiver. The delegate gets every constructor
 * argument, including the selection controller. The node itself keeps only the controller. It uses
 * the controller when the node's coordinates change, by writing a copied selection back into it,
 * and it keeps no layout state of its own.
 */
package ui.text

import draw.ContentDrawScope
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import node.PositionAwareModifierNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints

/**
 * Layout, intrinsics and drawing are forwarded to one TextDelegate, and position changes go to the
 * selection controller.
 */
class SelectableTextNode(
    text: AnnotatedString,
    style: TextStyle,
    fontFamilyResolver: FontFamily.Resolver,
    onTextLayout: ((Any?) -> Unit)?,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    placeholders: List<AnnotatedString.Range<Placeholder>>?,
    onPlaceholderLayout: ((Any?) -> Unit)?,
    val selectionController: SelectionController?,
    color: ColorProducer?
) : DelegatingNode(), LayoutModifierNode, DrawModifierNode, PositionAwareModifierNode {

    /**
     * Constructed and registered before the init check runs, so a null controller still creates
     * the delegate first.
     */
    val delegate: TextDelegate =
        TextDelegate(
            text,
            style,
            fontFamilyResolver,
            onTextLayout,
            overflow,
            softWrap,
            maxLines,
            minLines,
            placeholders,
            onPlaceholderLayout,
            selectionController,
            color
        ).also { addDelegate(it) }

    init {
        // A null controller makes the constructor throw IllegalArgumentException.
        require(selectionController != null) {
            "Do not use SelectionCapableStaticTextModifier unless selectionController != null"
        }
    }

    /**
     * with(delegate) brings the delegate's measure extension into scope. this@measure passes the
     * caller's MeasureScope as its receiver, so the delegate's MeasureResult is returned
     * unchanged.
     */
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        with(delegate) { this@measure.measure(measurable, constraints) }

    /**
     * Replaces the selection with a copy carrying the new coordinates, keeping its other fields.
     */
    override fun updateSelectionController(coordinates: androidx.compose.ui.node.k_2) {
        // The property stays nullable even though init requires a non-null value, so this safe
        // call only satisfies the type.
        selectionController?.apply {
            // The copy is assigned back to the controller, so code that holds the controller and
            // reads selection later sees these coordinates.
            selection = selection.copy(coordinates = coordinates)
        }
    }

    /**
     * All four intrinsic queries follow the measure pattern, so their answers come from the
     * delegate with this node's scope as receiver.
     */
    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        with(delegate) { this@minIntrinsicWidth.minIntrinsicWidth(measurable, height) }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        with(delegate) { this@maxIntrinsicWidth.maxIntrinsicWidth(measurable, height) }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int =
        with(delegate) { this@minIntrinsicHeight.minIntrinsicHeight(measurable, width) }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int =
        with(delegate) { this@maxIntrinsicHeight.maxIntrinsicHeight(measurable, width) }

    /**
     * The delegate does all the drawing in the same ContentDrawScope, and this node adds nothing
     * before or after it.
     */
    override fun ContentDrawScope.draw() = with(delegate) { this@draw.draw() }

    /**
     * Nothing is held here that needs resetting.
     */
    override fun onReset() {}

}
