package app.ui.listeners;

import android.view.View;
import android.widget.PopupMenu;

import chat.ChatController;
import chat.MenuItemClickListener;

import chat.model.MessageStatus;

import com.evdatec.android.R;
import com.evdatec.android.presentation.coins.model.CoinItem;

import kotlin.jvm.functions.Function1;

/**
 * One click listener shared by three screens; kind selects the branch and fixes the runtime types
 * of first and second.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final int kind;

    public ActionClickListener(int kind, Object first, Object second) {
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
                // Kind 0: first is the coin row's item, second the row's callback (the row's holder
                // stays out with its copy; the built CoinAdapterDelegate hands its sell coin on);
                // clicks on anything but a sell coin are ignored.
                CoinItem sellCoin;
                if (first instanceof CoinItem.SellCoin) {
                    sellCoin = (CoinItem.SellCoin) first;
                } else {
                    sellCoin = null;
                }

                if ((sellCoin != null ? 1 : 0) != 0) {
                    ((Function1) second).invoke(sellCoin);
                }
                return;
            case 1:
                // Kind 1: the period row's holder stays out with its copy; first is the built row's
                // start-date field (TransactionFilterCustomPeriodAdapterDelegate), whose own listener
                // publishes the period and its adapter position.
                ((View) first).performClick();
                return;
            default:
                // Any other kind: first is the message status, second the controller.
                MessageStatus status = (MessageStatus) first;
                ChatController controller = (ChatController) second;
                // The error popup is anchored to the clicked view.
                PopupMenu menu = new PopupMenu(v.getContext(), v);
                menu.inflate(R.menu.eltebex_messages_error_popup);
                menu.setOnMenuItemClickListener(new MenuItemClickListener(status, controller));
                menu.show();
                return;
        }
    }
}
