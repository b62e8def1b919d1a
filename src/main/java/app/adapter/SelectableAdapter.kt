package app.adapter

import androidx.recyclerview.widget.RecyclerView

/** The list adapter a selection tracker redraws rows through; the trackers need no more of it. */
typealias SelectableAdapter = RecyclerView.Adapter<*>
