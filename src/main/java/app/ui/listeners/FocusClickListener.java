package app.ui.listeners;

import android.view.View;

import chat.AttachmentFile;
import chat.ChatController;

import kotlin.jvm.functions.Function1;

import ui.binding.SearchBarBinding;

import ui.util.ViewUtilsKt;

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
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                // Kind 0 is the clear action of the search bar: it hides the keyboard, drops focus
                // and resets the query to empty. first is the search row's binding, second its query
                // callback (the row's holder stays out with its copy, as the built
                // SearchCoinAdapterDelegate hands its query on).
                SearchBarBinding binding = (SearchBarBinding) first;
                ViewUtilsKt.hideKeyboard(binding.inputSearch);
                binding.inputSearch.clearFocus();
                ((Function1) second).invoke("");
                return;
            case 1:
                // Kind 1 mirrors the start-date branch in ActionClickListener but targets the end
                // date: first is the built period row's end-date field, whose own listener publishes
                // the period and its position.
                ((View) first).performClick();
                return;
            default:
                // Other kinds: first is the controller, second the content whose attachment
                // becomes the selected one.
                ChatController controller = (ChatController) first;
                AttachmentFile file = ((ChatController.Content) second).attachment;
                controller.attachmentSelected.setValue(file);
                return;
        }
    }
}
