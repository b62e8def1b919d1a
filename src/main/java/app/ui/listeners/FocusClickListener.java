package app.ui.listeners;

import android.view.View;

import app.filters.FilterOption;

import chat.ChatController;

import chatmodel.AttachmentFile;

import kotlin.Pair;

import transaction.filter.CustomPeriodAdapter;

import ui.binding.SearchBarBinding;

import ui.util.ViewUtils;

/**
 * Same kind-based dispatch as ActionClickListener; kind fixes the runtime types of first and
 * second.
 */
public final class FocusClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final int kind;

    public FocusClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View v) {
        int i = this.kind;
        Object i2 = this.second;
        Object obj = this.first;
        switch (i) {
            case 0:
                // Kind 0 is the clear action of the search bar: it hides the keyboard, drops focus
                // and resets the query to empty.
                CoinSearchAdapter.CoinSearchViewHolder viewHolder = (CoinSearchAdapter.CoinSearchViewHolder) obj;
                CoinSearchAdapter adapter = (CoinSearchAdapter) i2;
                SearchBarBinding binding = viewHolder.binding;
                ViewUtils.hideKeyboard(binding.inputSearch);
                binding.inputSearch.clearFocus();
                adapter.onQueryChanged.setValue("");
                return;
            case 1:
                // Kind 1 mirrors the start-date branch in ActionClickListener but targets the end
                // date.
                CustomPeriodAdapter.CustomPeriodViewHolder viewHolder2 = (CustomPeriodAdapter.CustomPeriodViewHolder) obj;
                CustomPeriodAdapter adapter2 = (CustomPeriodAdapter) i2;
                int i3 = CustomPeriodAdapter.CustomPeriodViewHolder.VIEW_TYPE;
                FilterOption.CustomPeriod customPeriod;
                if (viewHolder2.item instanceof FilterOption.CustomPeriod) {
                    customPeriod = (FilterOption.CustomPeriod) viewHolder2.item;
                } else {
                    customPeriod = null;
                }

                if (customPeriod != null) {
                    adapter2.onToDateClick.setValue(customPeriod);
                    adapter2.onRangeSelected.setValue(new Pair<>(viewHolder2.getPosition(), customPeriod));
                }
                return;
            default:
                // Other kinds: first is the controller, second the content whose attachment
                // becomes the selected one.
                ChatController controller = (ChatController) obj;
                AttachmentFile file = ((ChatController.Content) i2).attachment;
                controller.attachmentSelected.setValue(file);
                return;
        }
    }
}
