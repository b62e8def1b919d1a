package ui.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.evdatec.android.R
import androidx.recyclerview.widget.j

fun RecyclerView.attachElevationScroll(vararg views: View) {

    val elevation = context.resources.getDimension(R.dimen.elevation_small)

    // Does nothing without a LinearLayoutManager, so set the layout manager first.
    val layoutManager = layoutManager ?: return
    if (layoutManager !is LinearLayoutManager) return

    // Views start flat and change only on scroll events.
    views.forEach { view ->
        view.elevation = 0f
    }

    j(ElevationScrollListener(layoutManager, views, elevation))

}
