/*
 * Makes the given views start flat and adds an ElevationScrollListener that raises them to the
 * small elevation dimension once the list leaves its first item.
 */
package ui.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.evdatec.android.R

fun RecyclerView.attachElevationScroll(vararg views: View) {

    val elevation = context.resources.getDimension(R.dimen.elevation_small)

    // Without a linear layout manager it returns with the views left untouched.
    val layoutManager = layoutManager ?: return
    if (layoutManager !is LinearLayoutManager) return

    views.forEach { view ->
        view.elevation = 0f
    }

    addOnScrollListener(ElevationScrollListener(layoutManager, views, elevation))

}
