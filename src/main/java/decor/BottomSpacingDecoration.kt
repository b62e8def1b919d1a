/*
 * Puts a gap of spacing pixels below each RecyclerView item except the last, so gaps appear only
 * between items.
 */
package decor

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class BottomSpacingDecoration(val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        rect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val totalItemCount = parent.adapter?.itemCount ?: 0
        val position = parent.getChildAdapterPosition(view)

        // With no adapter the count is 0, so the last index is -1.
        if (position != totalItemCount - 1) {
            rect.bottom = spacing
        }
    }
}
