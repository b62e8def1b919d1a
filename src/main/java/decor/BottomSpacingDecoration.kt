package decor

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class BottomSpacingDecoration(val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun f(
        rect: Rect,
        view: View,
        parent: RecyclerView
    ) {
        val totalItemCount = parent.adapter?.a() ?: 0
        val position = RecyclerView.M(view)?.c() ?: -1

        // Only the last position is left without bottom spacing; every other item gets it.
        if (position != totalItemCount - 1) {
            rect.bottom = spacing
        }
    }
}
