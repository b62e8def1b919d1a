/*
 * Handles editor actions from the search field: action id 3 hides the keyboard on the binding's
 * input and returns true to mark the event handled, while any other id returns false and leaves
 * handling to the framework.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import ui.binding.SearchBarBinding;
import ui.util.ViewUtilsKt;

// owner is the search row's binding (the row's holder stays out with its copy).
public final class KeyboardDoneListener implements TextView.OnEditorActionListener {
    public final SearchBarBinding owner;

    public KeyboardDoneListener(SearchBarBinding owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(final TextView v, int actionId, KeyEvent event) {
        boolean z = false;
        SearchBarBinding viewHolder = this.owner;
        if (actionId == 3) {
            ViewUtilsKt.hideKeyboard(viewHolder.inputSearch);
            z = true;
        }
        return z;
    }
}
