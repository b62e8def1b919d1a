package app.ui.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import ui.util.ViewUtils;

public final class KeyboardDoneListener implements TextView.OnEditorActionListener {
    public final CoinSearchAdapter.CoinSearchViewHolder owner;

    public KeyboardDoneListener(CoinSearchAdapter.CoinSearchViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(final TextView v, int actionId, KeyEvent event) {
        boolean z = false;
        CoinSearchAdapter.CoinSearchViewHolder viewHolder = this.owner;
        // Action id 3 is EditorInfo.IME_ACTION_SEARCH; only that action is consumed, others fall
        // through to default handling.
        if (actionId == 3) {
            ViewUtils.hideKeyboard(viewHolder.binding.inputSearch);
            z = true;
        }
        return z;
    }
}
