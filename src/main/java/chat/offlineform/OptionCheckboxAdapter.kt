/*
 * Shows the options of one selection field in a vertical RecyclerView, each row with a label, a
 * checked or unchecked icon and a click handler. Construction attaches the adapter to the given
 * RecyclerView. It also starts a FormSelectionCollector on viewModel.state, tied to owner, which
 * keeps items and selectedValue current. A click sends a ToggleOptionMessage through
 * ToggleOptionAction, and the resulting state comes back through the collector to redraw the rows.
 */
package chat.offlineform

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.compose.ComposeState
import com.evdatec.android.R
import ru.eltebex.chat_gui.chat.offlineformselector.OfflineFormSelectorPage
import app.captcha2.CheckboxItemBinding
import app.captcha2.CheckboxItemBinding.CheckboxItemViews
import app.captcha2.inflateItem
import app.captcha2.lifecycleCollect

internal class OptionCheckboxAdapter(
    val key: String,
    view: RecyclerView,
    style: OfflineFormSelectorPage.a_2,
    val viewModel: ComposeState,
    owner: LifecycleOwner
) : RecyclerView.Adapter<OptionCheckboxAdapter.CheckboxViewHolder>() {

    private val checkboxAttr = style.b
        .e(R.attr.eltebex_chat_screen_offline_form_selector_checkbox)

    /**
     * Options in display order, where a null entry is the "not selected" row;
     * FormSelectionCollector sets this before dispatching diff updates.
     */
    var items: List<String?> = emptyList()
    var selectedValue: String? = null

    init {
        view.context.apply {
            view.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            view.adapter = this@OptionCheckboxAdapter
            FormSelectionCollector(this@OptionCheckboxAdapter)
                .let { collector -> viewModel.state.lifecycleCollect(owner, collector::collect) }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CheckboxViewHolder, position: Int) {
        with(holder.binding) {
            val option = items[position]
            views.label.text = option
                ?: holder.views.root.resources.getString(R.string.eltebex_not_selected)

            // The null row shows as checked when nothing is selected, because null equals a null
            // selectedValue.
            val selected: Boolean = option == selectedValue
            views.checkbox.setImageResource(
                if (selected) checkedIcon else uncheckedIcon
            )
            // A fresh action is bound on each bind, so a recycled row always sends its current
            // option.
            val toggleOption = ToggleOptionAction(this@OptionCheckboxAdapter, option)
            views.container.setOnClickListener { toggleOption() }
        }
    }

    override fun onCreateViewHolder(container: ViewGroup, viewType: Int): CheckboxViewHolder =
        inflateItem(container, R.layout.eltebex_item_field_checkbox, checkboxAttr, CheckboxViewFactory)
            .let { views -> CheckboxViewHolder(views) }

    inner class CheckboxViewHolder(
        val views: CheckboxItemViews
    ) : RecyclerView.ViewHolder(views.root) {
        val binding = CheckboxItemBinding(views)
    }
}
