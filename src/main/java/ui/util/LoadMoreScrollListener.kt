/*
 * Calls onLoadMore with a direction when a linear list's visible window touches either end, and
 * can do so on every scroll event while that end stays in view.
 */
package ui.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class LoadMoreScrollListener(

    private val recyclerView: RecyclerView,
    private val onLoadMore: (Direction) -> Unit

) : RecyclerView.OnScrollListener() {

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {

        val layoutManager = view.layoutManager ?: return
        if (layoutManager !is LinearLayoutManager) return

        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        val scrollDelta = when (layoutManager.orientation) { LinearLayoutManager.HORIZONTAL -> dx else -> dy }

        // A zero delta, which can arrive after a layout pass, goes to the Prev branch.
        if (scrollDelta > 0) { // Next

            // Example: first visible item 40, 10 children and 50 items gives 50 >= 50, so the end
            // is reached.
            val endReached = firstVisibleItem + layoutManager.childCount >= layoutManager.itemCount
            // Posting defers the callback past the scroll pass, during which adapter changes are
            // not allowed.
            if (endReached) recyclerView.post {
                onLoadMore(Direction.NEXT)
            }

        } else { // Prev

            val startReached = firstVisibleItem == 0
            if (startReached) recyclerView.post {
                onLoadMore(Direction.PREV)
            }

        }

    }
}
