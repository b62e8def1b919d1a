/*
 * Takes a statement object from the DAO's pool, calls v on it between calls to c and n on the
 * DAO's db object, and returns null to satisfy the Callable contract.
 */
package app.db.account;

import a5.u_2;
import a5.z_2;

import f5.f_2;

import java.util.concurrent.Callable;

public final class AccountClearTask implements Callable<Void> {
    public final AccountDao dao;

    public AccountClearTask(AccountDao dao) {
        this.dao = dao;
    }

    @Override
    public final Void call() throws Exception {
        final AccountDao accountDao = dao;
        final z_2 stopLossFields = accountDao.pool;
        final u_2 resultStateBinder = accountDao.db;
        final f_2 sqliteStatement = stopLossFields.acquire();
        try {
            resultStateBinder.c();
            try {
                sqliteStatement.v();
                // n is reached only when v returns normally, while j in the finally block runs
                // either way.
                resultStateBinder.n();
            } finally {
                resultStateBinder.j();
            }
        } finally {
            // Release comes after j, so the statement goes back to the pool even if c, v, n or j
            // throws.
            stopLossFields.release(sqliteStatement);
        }
        return null;
    }
}
