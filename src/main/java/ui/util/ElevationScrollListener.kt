/*
 * A RecyclerView scroll listener, installed by attachElevationScroll, that recomputes the
 * elevation of the views on every scroll callback from the first completely visible position.
 */
package ui.util

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// Keeps the views flat while the first item is fully visible and raises them otherwise
internal class ElevationScrollListener(

    private val layoutManager: LinearLayoutManager,
    private val views: Array<out View>,
    private val elevation: Float

) : RecyclerView.OnScrollListener() {

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {

        val position = layoutManager.findFirstCompletelyVisibleItemPosition()

        // When no item is fully visible, the position is NO_POSITION (-1), so that case takes the
        // raised branch, as do positions of 1 or more.
        if (position == 0) {
            // Writes only on a change, since onScrolled fires many times per gesture.
            views.forEach { view -> if (view.elevation != 0f) view.elevation = 0f }
        } else {
            views.forEach { view -> if (view.elevation != elevation) view.elevation = elevation }
        }

    }
}
