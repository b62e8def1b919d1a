package com.evdatec.android.wallet

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Waits for the app's work on the main looper and on background threads until done() holds. */
fun waitUntil(done: () -> Boolean) {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done()) return
        Thread.sleep(20)
    }
}

/** The fragment shown in the container, once one of type T is there and resumed. */
inline fun <reified T : Fragment> FragmentManager.awaitFragment(containerId: Int): T {
    waitUntil { (findFragmentById(containerId) as? T)?.isResumed == true }
    return findFragmentById(containerId) as T
}

/** Clicks the composable that shows label in a Compose screen's view. */
fun View.clickText(label: String) {
    val root = (if (this is ViewRootForTest) this else (this as ViewGroup).getChildAt(0)) as ViewRootForTest
    val node = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).first { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }
    }
    node.config[SemanticsActions.OnClick].action!!.invoke()
    shadowOf(Looper.getMainLooper()).idle()
}
