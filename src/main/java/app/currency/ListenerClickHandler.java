/*
 * Routes a click on a list row to the owning adapter's callback. The integer type given at
 * construction decides which adapter and holder classes to cast to: 0 for currency rows, 1 for
 * session rows, and any other value for trade order rows. The holder's item is read at click time,
 * not when the listener is built, so a holder that is bound to a new item passes that new item. A
 * click with no usable item does nothing.
 */
package app.currency;

import android.view.View;

import app.functions.ItemCallback;
import app.profile.ProfileSessionAdapter;
import app.recycler.ItemViewHolder;
import app.recycler.ViewHolderFactory;
import app.security.model.SecurityListItem;
import app.trade.order2.TradeOrderState;
import app.trade.orders.TradeOrderAdapter;

public final class ListenerClickHandler implements View.OnClickListener {
    public final int type;
    public final ItemViewHolder viewHolder;
    public final ViewHolderFactory factory;

    public ListenerClickHandler(ItemViewHolder itemViewHolder, ViewHolderFactory viewHolderFactory, int i) {
        this.type = i;
        this.viewHolder = itemViewHolder;
        this.factory = viewHolderFactory;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        ViewHolderFactory viewHolderFactory = this.factory;
        ItemViewHolder itemViewHolder = this.viewHolder;
        // The type must match the holder and factory passed in. A currency type paired with a
        // session adapter, for example, fails with ClassCastException at the cast.
        switch (i) {
            case 0:
                CurrencyAdapter currencyAdapter = (CurrencyAdapter) viewHolderFactory;
                // The item is cast straight to String, so it must be a String or null. Null means
                // the row has no item, and the click is dropped.
                String str = (String) ((CurrencyAdapter.CurrencyViewHolder) itemViewHolder).item;
                if (str != null) {
                    currencyAdapter.onClick.invoke(str);
                    return;
                }
                return;
            case 1:
                ProfileSessionAdapter.SessionViewHolder sessionViewHolder = (ProfileSessionAdapter.SessionViewHolder) itemViewHolder;
                ProfileSessionAdapter profileSessionAdapter = (ProfileSessionAdapter) viewHolderFactory;
                Object sessionValue = sessionViewHolder.item;
                // Any item that is not a SessionItem, including null, becomes null here and skips
                // the finish-session callback.
                SecurityListItem.SessionItem sessionItem = sessionValue instanceof SecurityListItem.SessionItem ? (SecurityListItem.SessionItem) sessionValue : null;
                if (sessionItem != null) {
                    ((ItemCallback) profileSessionAdapter.onFinishSession).invoke(sessionItem);
                    return;
                }
                return;
            default:
                TradeOrderAdapter.TradeOrderViewHolder tradeOrderViewHolder = (TradeOrderAdapter.TradeOrderViewHolder) itemViewHolder;
                TradeOrderAdapter tradeOrderAdapter = (TradeOrderAdapter) viewHolderFactory;
                Object orderValue = tradeOrderViewHolder.item;
                // Uses the same filter as type 1, but for OrderItem: anything else, or null, makes
                // the click a no-op.
                TradeOrderState.OrderItem orderItem = orderValue instanceof TradeOrderState.OrderItem ? (TradeOrderState.OrderItem) orderValue : null;
                if (orderItem != null) {
                    tradeOrderAdapter.onClick.invoke(orderItem);
                    return;
                }
                return;
        }
    }
}
