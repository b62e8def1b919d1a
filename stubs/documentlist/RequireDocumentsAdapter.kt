// Stand-in for the KYC vendor SDK's (not served) list of required documents: one row a document,
// showing its type.
package documentlist

import android.view.ViewGroup
import android.widget.TextView
import app.adapter.ItemListAdapter
import app.adapter.ItemViewHolder
import app.widget.ItemLayoutView
import com.ixrevan.sns.core.data.model.Document

class RequireDocumentsAdapter : ItemListAdapter<Document, RequireDocumentsAdapter.Holder>() {

    class Holder(view: ItemLayoutView, val text: TextView) : ItemViewHolder<Document>(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = TextView(parent.context)
        return Holder(ItemLayoutView(parent.context).apply { addView(text) }, text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = items[position].type.value
    }
}
