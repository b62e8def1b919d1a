/*
 * Wraps a view holder whose root view must be a Toolbar, or the cast throws, exposing its back
 * button, title and action views found by ID.
 */
package app.ui2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.evdatec.android.R

class ToolbarHolder(val viewHolder: ToolbarViewHolder) {

    class ToolbarViewHolder(rootView: View, viewType: Int) : ApplicantDataDocumentViewModel(rootView, viewType) {

        private val toolbar = rootView as Toolbar
        val backButton = toolbar.findViewById<ImageView>(R.id.iv_back)
        val titleView = toolbar.findViewById<TextView>(R.id.tv_title)
        val actionButton = toolbar.findViewById<ImageView>(R.id.iv_action)
    }
}
