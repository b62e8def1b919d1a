package com.evdatec.android

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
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

/** The switch drawn in a drawn row of this list that draws [title], if such a row draws one. */
fun RecyclerView.drawnSwitch(title: String): CompoundButton? = children.filter { it.isDrawn() && title in it.drawnTexts() }
    .firstNotNullOfOrNull { it.drawnViews().filterIsInstance<CompoundButton>().singleOrNull() }

/** Scrolls the list down, as a finger does, until a row drawing [text] is on screen; returns that row. */
fun RecyclerView.scrollToRow(text: String): View {
    repeat(20) {
        children.firstOrNull { it.isDrawn() && text in it.drawnTexts() }?.let { return it }
        scrollBy(0, height / 2)
        shadowOf(Looper.getMainLooper()).idle()
    }
    error("no row draws $text")
}

/**
 * Lets the screen take in what was pending before a finger comes down: a list laid out anew between
 * a tap and its click would drop the click, and a view moved meanwhile would be missed.
 */
private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

/** Taps the middle of this view as a finger would: the touch goes to whatever is on top there. */
fun View.tap() {
    settle()
    check(isDrawn()) { "not on screen: $this" }
    val at = IntArray(2).also { getLocationInWindow(it) }
    tapAt(at[0] + width / 2f, at[1] + height / 2f)
}

/** A finger's tap at this point of the view's window. */
private fun View.tapAt(x: Float, y: Float) {
    val time = SystemClock.uptimeMillis()
    for ((action, at) in listOf(MotionEvent.ACTION_DOWN to time, MotionEvent.ACTION_UP to time + 50)) {
        MotionEvent.obtain(time, at, action, x, y, 0).also { rootView.dispatchTouchEvent(it) }.recycle()
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Taps until [done]: a screen that lays itself out anew as its data streams in drops a tap made in
 * that moment, and a person taps again. Only for taps that do nothing more when repeated.
 */
fun tapUntil(done: () -> Boolean, tap: () -> Unit) {
    repeat(30) {
        if (done()) return
        tap()
        repeat(25) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }
    check(done()) { "the taps had no effect" }
}

/** Taps the drawn text [label] in this view. */
fun View.tap(label: String) = drawnViews().filterIsInstance<TextView>().first { it.text.toString() == label }.tap()

/**
 * Compose runs its recompositions and effects through one main-thread dispatcher for the whole run,
 * which posts a message and waits for it before it posts again. Robolectric empties the main looper
 * between tests, so a message left by an earlier test is lost and the dispatcher waits for ever: its
 * flags are cleared and it is handed a no-op, which posts afresh and runs what waited. The app's
 * test hosts call this as they start, and Compose reads call it before they look.
 */
fun resumeComposeDispatcher() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
        AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(dispatcher, false)
    }
    dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
}

/**
 * The elements a Compose screen (a ComposeView, or a view holding one first) lays out with a size,
 * after a frame; Robolectric draws no frames, which is where Compose lays out what changed.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun View.drawnNodes(): List<SemanticsNode> {
    val root = generateSequence(this) { (it as? ViewGroup)?.getChildAt(0) }.first { it is ViewRootForTest } as ViewRootForTest
    resumeComposeDispatcher()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    root.measureAndLayoutForTest()
    return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        .filter { it.size.width > 0 && it.size.height > 0 }
}

/** The texts those elements draw. */
fun View.drawnComposeTexts(): List<String> =
    drawnNodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/** Taps the middle of the drawn Compose element that shows [label]. */
fun View.tapCompose(label: String) {
    settle()
    val bounds = drawnNodes().first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }.boundsInWindow
    tapAt(bounds.center.x, bounds.center.y)
}
