package app.ui.listeners;

import android.view.View;
import android.widget.PopupMenu;

import app.filters.FilterOption;

import chat.ChatController;
import chat.MenuItemClickListener;

import chatmodel.MessageStatus;

import coin.CoinListItem;

import com.evdatec.android.R;

import d50.l_2;

import transaction.filter.CustomPeriodAdapter;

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
        Object i2 = this.second;
        Object obj = this.first;
        switch (i) {
            case 0:
                // Kind 0: first is the view holder, second its adapter; clicks on anything but a
                // sell coin are ignored.
                CoinPriceAdapter.CoinPriceViewHolder viewHolder = (CoinPriceAdapter.CoinPriceViewHolder) obj;
                CoinPriceAdapter adapter = (CoinPriceAdapter) i2;
                CoinListItem sellCoin;
                if (viewHolder.item instanceof CoinListItem.SellCoin) {
                    sellCoin = (CoinListItem.SellCoin) viewHolder.item;
                } else {
                    sellCoin = null;
                }

                if ((sellCoin != null ? 1 : 0) != 0) {
                    ((l_2) adapter.onItemClick).k(sellCoin);
                }
                return;
            case 1:
                // Kind 1: a tap on the start date publishes the period and its adapter position.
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
                    // Both values are set on every tap, the date target before the range.
                    adapter2.onFromDateClick.setValue(customPeriod);
                    adapter2.onRangeSelected.setValue(new kotlin.Pair<>(viewHolder2.getPosition(), customPeriod));
                }
                return;
            default:
                // Any other kind: first is the message status, second the controller.
                MessageStatus status = (MessageStatus) obj;
                ChatController controller = (ChatController) i2;
                int i4 = ChatController.Constants.DEFAULT_FLAGS;
                // The error popup is anchored to the clicked view.
                PopupMenu menu = new PopupMenu(v.getContext(), v);
                menu.inflate(R.menu.eltebex_messages_error_popup);
                menu.setOnMenuItemClickListener(new MenuItemClickListener(status, controller));
                menu.show();
                return;
        }
    }
}
