package app.widget

import android.content.Context
import android.widget.FrameLayout

/**
 * The view of one row of a list (app.adapter.ItemViewHolder).
 */
open class ItemLayoutView(context: Context) : FrameLayout(context)
