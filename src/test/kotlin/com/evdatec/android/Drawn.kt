package com.evdatec.android

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf

/** Whether a person sees this view: it is shown, has a size and lies at least partly inside its window. */
fun View.isDrawn(): Boolean = isShown && width > 0 && height > 0 && getGlobalVisibleRect(Rect())

/** The drawn views in this one, itself first. */
fun View.drawnViews(): List<View> =
    if (!isDrawn()) emptyList() else listOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.drawnViews() }?.toList() ?: emptyList())

/** The texts this view draws. */
fun View.drawnTexts(): List<String> = drawnViews().filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotEmpty() }

/** The rows a list has laid out on screen, each as the texts it draws. */
fun RecyclerView.drawnRows(): List<List<String>> = children.filter { it.isDrawn() }.map { it.drawnTexts() }.toList()

/** Taps the middle of this view as a finger would: the touch goes to whatever is on top there. */
fun View.tap() {
    check(isDrawn()) { "not on screen: $this" }
    val at = IntArray(2).also { getLocationInWindow(it) }
    tapAt(at[0] + width / 2f, at[1] + height / 2f)
}

/** A finger's tap at this point of the view's window. */
fun View.tapAt(x: Float, y: Float) {
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        MotionEvent.obtain(time, time, action, x, y, 0).also { rootView.dispatchTouchEvent(it) }.recycle()
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** Taps the drawn text [label] in this view. */
fun View.tap(label: String) = drawnViews().filterIsInstance<TextView>().first { it.text.toString() == label }.tap()

/**
 * The elements a Compose screen (a ComposeView, or a view holding one first) lays out with a size,
 * after a frame; Robolectric draws no frames, which is where Compose lays out what changed.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun View.drawnNodes(): List<SemanticsNode> {
    val root = generateSequence(this) { (it as? ViewGroup)?.getChildAt(0) }.first { it is ViewRootForTest } as ViewRootForTest
    root.measureAndLayoutForTest()
    return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        .filter { it.size.width > 0 && it.size.height > 0 }
}

/** The texts those elements draw. */
fun View.drawnComposeTexts(): List<String> =
    drawnNodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/** Taps the middle of the drawn Compose element that shows [label]. */
fun View.tapCompose(label: String) {
    val bounds = drawnNodes().first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }.boundsInWindow
    tapAt(bounds.center.x, bounds.center.y)
}
