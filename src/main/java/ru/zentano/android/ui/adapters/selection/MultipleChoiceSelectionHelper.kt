package ru.zentano.android.ui.adapters.selection

import androidx.recyclerview.widget.RecyclerView

/**
 * Any number of positions may be selected; toggle flips one of them.
 */
class MultipleChoiceSelectionHelper(adapter: RecyclerView.Adapter<*>) : SelectionHelper(adapter)
