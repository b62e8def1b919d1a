/*
 * Supplies the insert statement for currency_pairs_table and binds one RoomCurrencyPair's
 * seventeen fields to it. INSERT OR REPLACE means a row whose id already exists overwrites the
 * stored row instead of failing.
 */
package app.currency2;

import a5.i_2;
import a5.u_2;

import currency.pairs.RoomCurrencyPair;

import f5.f_2;

public final class CurrencyPairInsertAdapter extends i_2 {
    protected CurrencyPairInsertAdapter(u_2 database) {
        super(database);
    }

    @Override
    public final void bind(f_2 statement, Object obj) {
        RoomCurrencyPair pair = (RoomCurrencyPair) obj;
        // Indexes start at 1 and follow the column list in createQuery. Q binds the integer fields
        // and o binds the text fields, so adding a column means updating both methods in the same
        // order.
        statement.Q(1, pair.id);
        statement.o(2, pair.baseCurrency);
        statement.o(3, pair.baseCurrencyName);
        statement.o(4, pair.quoteCurrency);
        statement.o(5, pair.quoteCurrencyName);
        statement.o(6, pair.price);
        statement.o(7, pair.price24hChange);
        statement.o(8, pair.volume24hChange);
        statement.o(9, pair.amount24hChange);
        statement.o(10, pair.lowPrice24h);
        statement.o(11, pair.highPrice24h);
        statement.Q(12, pair.priceScale);
        statement.Q(13, pair.quantityScale);
        statement.Q(14, pair.volumeScale);
        statement.o(15, pair.minQuantity);
        statement.o(16, pair.minVolume);
        statement.Q(17, pair.state);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `currency_pairs_table` (`id`,`baseCurrency`,`baseCurrencyName`,`quoteCurrency`,`quoteCurrencyName`,`price`,`price24hChange`,`volume24hChange`,`amount24hChange`,`lowPrice24h`,`highPrice24h`,`priceScale`,`quantityScale`,`volumeScale`,`minQuantity`,`minVolume`,`state`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
