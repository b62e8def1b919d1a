/*
 * Drives the search bar row of a coin list: matches claims CoinListItem.Search items, each holder
 * wires its clear, text-change and keyboard listeners once, and bind copies the item's text into
 * the field. Typed text leaves through onQueryChanged, while the adapter-wide ignoreTextChange
 * flag keeps text written by bind from being reported back as a new query.
 */
package app.ui.listeners

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.recycler.ItemViewHolder
import app.recycler.ViewHolderFactory
import app.withdraw.list.SearchQueryHandler
import coin.CoinListItem
import com.evdatec.android.R
import ui.binding.SearchBarBinding

class CoinSearchAdapter(
    onQueryChanged: SearchQueryHandler
) : ViewHolderFactory<CoinListItem, ItemViewHolder<CoinListItem>>() {

    /**
     * Private, yet reachable from the nested SearchTextWatcher, which calls it after each user
     * edit.
     */
    private val onQueryChanged: (String) -> Unit = onQueryChanged

    override fun createViewHolder(parent: RecyclerView): ItemViewHolder<CoinListItem> {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_coin_search, parent, false)
        return CoinSearchViewHolder(SearchBarBinding.bind(view))
    }

    override fun matches(item: Any?): Boolean {
        return item is CoinListItem.Search
    }

    // Set while the text is updated from bind() so the watcher does not report it as a query.
    private var ignoreTextChange: Boolean = false

    inner class CoinSearchViewHolder(
        val binding: SearchBarBinding
    ) : ItemViewHolder<CoinListItem>(binding.root) {

        init {
            val clearClick = ClearSearchClickListener(0, this, this@CoinSearchAdapter)
            binding.cancelSearchButton.setOnClickListener(clearClick)
            binding.inputSearch.addTextChangedListener(SearchTextWatcher(this@CoinSearchAdapter))
            binding.inputSearch.setOnEditorActionListener(KeyboardDoneListener(binding))
        }

        override fun bind(item: CoinListItem) {
            val data = item as CoinListItem.Search
            val current = binding.inputSearch.text.toString()
            // Writing only on a real difference avoids resetting the cursor on every rebind;
            // setText fires afterTextChanged synchronously, so the flag must be raised before it
            // and lowered after it.
            if (current != data.text) {
                ignoreTextChange = true
                binding.inputSearch.setText(data.text)
                ignoreTextChange = false
            }
            binding.cancelSearchButton.also { searchCancelView ->
                val showCancel = data.text.length > 0
                searchCancelView.visibility = if (showCancel) View.VISIBLE else View.GONE
                // The spacer takes the opposite visibility, so exactly one of the two fills that
                // slot.
                binding.searchEmptySpace.visibility =
                    if (searchCancelView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        }
    }

    private class SearchTextWatcher(
        private val adapter: CoinSearchAdapter
    ) : TextWatcher {

        /**
         * Only afterTextChanged is used; these two exist because TextWatcher requires them.
         */
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            // Null editables and edits made during bind are dropped; every other change, including
            // clearing to "", is reported.
            if (editable != null && adapter.ignoreTextChange.not()) {
                adapter.onQueryChanged(editable.toString())
            }
        }
    }
}
