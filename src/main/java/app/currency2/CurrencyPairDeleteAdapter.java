/*
 * Supplies a statement that deletes every row of currency_pairs_table, with no condition.
 */
package app.currency2;

import a5.u_2;
import a5.z_2;

public final class CurrencyPairDeleteAdapter extends z_2 {
    protected CurrencyPairDeleteAdapter(u_2 database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM currency_pairs_table";
    }
}
