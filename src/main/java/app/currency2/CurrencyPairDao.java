/*
 * Stores and reads currency pair rows in currency_pairs_table through the database object it is
 * given. save writes a list with the insert adapter, clear runs the delete adapter's statement,
 * and getAll reads every row back as RoomCurrencyPair objects. Every operation first calls b() on
 * the database. Writes call c() first, call n() only after the work succeeds, and call j() in a
 * finally block.
 */
package app.currency2;

import a5.u_2;
import a5.w_2;

import android.database.Cursor;

import currency.pairs.RoomCurrencyPair;

import f5.f_2;

import java.util.ArrayList;

public final class CurrencyPairDao implements DeviceTokenStorage {
    public final u_2 database;
    public final CurrencyPairInsertAdapter insertAdapter;
    public final CurrencyPairDeleteAdapter deleteAdapter;

    public CurrencyPairDao(u_2 database) {
        this.database = database;
        // Both adapters are built once over the same database and reused for every call.
        this.insertAdapter = new CurrencyPairInsertAdapter(database);
        this.deleteAdapter = new CurrencyPairDeleteAdapter(database);
    }

    @Override
    public void save(ArrayList<RoomCurrencyPair> list) {
        this.database.b();
        this.database.c();
        try {
            this.insertAdapter.insert(list);
            // n() runs only when insert returns normally, while j() in finally runs either way, so
            // an exception from insert still reaches j().
            this.database.n();
        } finally {
            this.database.j();
        }
    }

    @Override
    public void clear() {
        this.database.b();
        // The acquired statement is handed back in the outer finally, after j(), so it is released
        // even when the delete throws.
        f_2 acquired = this.deleteAdapter.acquire();
        try {
            this.database.c();
            try {
                acquired.v();
                this.database.n();
            } finally {
                this.database.j();
            }
        } finally {
            this.deleteAdapter.release(acquired);
        }
    }

    @Override
    public ArrayList<RoomCurrencyPair> getAll() {
        ArrayList<RoomCurrencyPair> pairs;
        // The query has 0 arguments. queryString is released after the cursor closes, on both
        // normal and exceptional exit.
        w_2 queryString = w_2.c(0, "SELECT * FROM currency_pairs_table");
        this.database.b();
        Cursor cursor = this.database.m(queryString, null);
        try {
            // Column indexes are looked up by name once before the loop, so the table's column
            // order does not matter.
            int idCol = c5.b_2.a(cursor, "id");
            int baseCurrencyCol = c5.b_2.a(cursor, "baseCurrency");
            int baseCurrencyNameCol = c5.b_2.a(cursor, "baseCurrencyName");
            int quoteCurrencyCol = c5.b_2.a(cursor, "quoteCurrency");
            int quoteCurrencyNameCol = c5.b_2.a(cursor, "quoteCurrencyName");
            int priceCol = c5.b_2.a(cursor, "price");
            int price24hChangeCol = c5.b_2.a(cursor, "price24hChange");
            int volume24hChangeCol = c5.b_2.a(cursor, "volume24hChange");
            int amount24hChangeCol = c5.b_2.a(cursor, "amount24hChange");
            int lowPrice24hCol = c5.b_2.a(cursor, "lowPrice24h");
            int highPrice24hCol = c5.b_2.a(cursor, "highPrice24h");
            int priceScaleCol = c5.b_2.a(cursor, "priceScale");
            int quantityScaleCol = c5.b_2.a(cursor, "quantityScale");
            int volumeScaleCol = c5.b_2.a(cursor, "volumeScale");
            int minQuantityCol = c5.b_2.a(cursor, "minQuantity");
            int minVolumeCol = c5.b_2.a(cursor, "minVolume");
            int stateCol = c5.b_2.a(cursor, "state");
            // Sized from the row count; an empty table gives an empty list rather than null.
            ArrayList<RoomCurrencyPair> pairsList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The arguments must follow the RoomCurrencyPair constructor order. Text columns
                // are read with getString, and the id, the three scale columns and state are read
                // with getInt.
                pairsList.add(new RoomCurrencyPair(
                        cursor.getInt(idCol),
                        cursor.getString(baseCurrencyCol),
                        cursor.getString(baseCurrencyNameCol),
                        cursor.getString(quoteCurrencyCol),
                        cursor.getString(quoteCurrencyNameCol),
                        cursor.getString(priceCol),
                        cursor.getString(price24hChangeCol),
                        cursor.getString(volume24hChangeCol),
                        cursor.getString(amount24hChangeCol),
                        cursor.getString(lowPrice24hCol),
                        cursor.getString(highPrice24hCol),
                        cursor.getInt(priceScaleCol),
                        cursor.getInt(quantityScaleCol),
                        cursor.getInt(volumeScaleCol),
                        cursor.getString(minQuantityCol),
                        cursor.getString(minVolumeCol),
                        cursor.getInt(stateCol)));
            }
            pairs = pairsList;
        } finally {
            cursor.close();
            queryString.release();
        }
        return pairs;
    }
}
