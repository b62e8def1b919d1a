/*
 * A single click listener serves four kinds of list row. The kind picks the case, and item and
 * owner are cast to that case's row data and adapter or handler. Each case takes what it needs
 * from the row and passes it to a callback held by the adapter or handler, always through that
 * callback's k method.
 */
package app.coin.ui;

import android.view.View;

import coinargs.CoinArgs;

import com.ixrevan.sns.core.data.model.Document;

import app.currency.model.BalanceObject;

import market.MarketItem;

import app.market.pairs.MarketPairAdapter;

import wallet.TransactionGroup;

import app.wallet.CurrencyBalanceItem;

import app.brinelio.CoinListController;

import app.withdraw.TxHistoryObject;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object item;
    public final Object owner;

    public ClickHandler(int i, Object o, Object o1) {
        this.kind = i;
        this.item = o;
        this.owner = o1;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    fa0.c_2 transactionViewHolder = (TransactionAdapterDelegate.TransactionViewHolder) this.item;
                    TransactionAdapterDelegate transactionAdapterDelegate = (TransactionAdapterDelegate) this.owner;
                    // The holder's u field is tested with instanceof, so a holder bound to some
                    // other row type is ignored. If it is not a Transaction, or its
                    // transactionItem is null, the click is dropped and no callback runs.
                    Object obj = transactionViewHolder.u;
                    TransactionGroup.Transaction transaction = obj instanceof TransactionGroup.Transaction ? (TransactionGroup.Transaction) obj : null;
                    if (transaction != null) {
                        TxHistoryObject txHistoryObject = transaction.transactionItem;
                        if (txHistoryObject != null) {
                            transactionAdapterDelegate.onItemClick.k(txHistoryObject);
                        }
                    }
                    return;
                }
            case 1:
                {
                    // In this case item is the adapter and owner is the row data, which is the
                    // reverse of case 0.
                    MarketPairAdapter marketPairAdapter = (MarketPairAdapter) this.item;
                    MarketItem marketItem = (MarketItem) this.owner;
                    int viewType = MarketPairAdapter.MarketPairViewHolder.VIEW_TYPE;
                    marketPairAdapter.onFavoriteClick.k(marketItem);
                    return;
                }
            case 2:
                {
                    CurrencyBalanceItem currencyBalanceItem = (CurrencyBalanceItem) this.item;
                    CoinListController.CoinAdapter coinAdapter = (CoinListController.CoinAdapter) this.owner;
                    int viewType = CoinListController.CoinAdapter.CoinViewHolder.VIEW_TYPE;
                    BalanceObject balanceObject = currencyBalanceItem.balanceItem;
                    // The payload is a new CoinBalanceObject. It copies code, name, available and
                    // total from the balance object and adds the row's extra field, so the
                    // callback receives a new value rather than the list item itself.
                    CoinArgs.CoinBalanceObject coinBalanceObject = new CoinArgs.CoinBalanceObject(balanceObject.code, balanceObject.name, balanceObject.available, balanceObject.total, currencyBalanceItem.extra);
                    coinAdapter.onCoinClick.k(coinBalanceObject);
                    return;
                }
            default:
                {
                    // Any kind other than 0, 1 or 2 lands here: item is cast to z00.b_2 and the
                    // Document is forwarded to its e callback.
                    z00.b_2 handler = (z00.b_2) this.item;
                    Document document = (Document) this.owner;
                    int viewType = z00.b_2.a_2.w;
                    handler.e.k(document);
                    return;
                }
        }
    }
}
