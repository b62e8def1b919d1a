/*
 * Handles a click in one of two ways chosen by kind, casting the three held objects differently in
 * each branch. Kind 0 passes the clicked order item's order to the popup menu's onDetailsClick and
 * dismisses the popup window. Any other kind closes a SelectionPopup without running its dismiss
 * listener, then passes the chosen item to onSelected, or null when nothing is selected.
 */
package app.orders.controls;

import android.view.View;
import android.widget.PopupWindow;

import app.trade.order2.TradeOrderState;

import java.util.List;

import com.evdatec.android.view.base.rv.BaseItem;

import messages.MessageLoadState;

import selection.SelectionPopup;

public final class ListClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ListClickListener(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        Object selected;
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                OrderPopupMenu orderPopupMenu = (OrderPopupMenu) first;
                BaseItem item = (BaseItem) second;
                PopupWindow window = (PopupWindow) third;
                // Kind 0 requires the BaseItem to be a TradeOrderState.OrderItem, or this cast
                // throws.
                TradeOrderState.OrderItem orderItem = (TradeOrderState.OrderItem) item;
                orderPopupMenu.onDetailsClick.k(orderItem.order);
                window.dismiss();
                return;
            default:
                SelectionPopup selectionPopup = (SelectionPopup) first;
                d50.l_2 onSelected = (d50.l_2) second;
                List<MessageLoadState.Success.Content.Item> items = (List<MessageLoadState.Success.Content.Item>) third;
                selected = null;
                // Clearing the dismiss listener first stops the dismiss below from running it as
                // well.
                selectionPopup.setOnDismissListener(null);
                selectionPopup.dismiss();
                int value = selectionPopup.state.selectedIndex.getValue();
                // index 0 stands for "nothing selected"; items are shifted by one
                if (value != 0) {
                    value--;
                    selected = items.get(value);
                }
                onSelected.k(selected);
                return;
        }
    }
}
