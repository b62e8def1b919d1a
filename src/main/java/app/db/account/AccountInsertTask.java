/*
 * Inserts one SessionDataDb through the DAO's inserter, with the insert placed after c and before
 * n on the DAO's db object and j in a finally block, then returns null.
 */
package app.db.account;

import a5.u_2;

import app.session.SessionDataDb;

import java.util.concurrent.Callable;

public final class AccountInsertTask implements Callable<Void> {
    public final AccountDao dao;

    public final SessionDataDb account;

    public AccountInsertTask(final AccountDao dao, final SessionDataDb account) {
        this.dao = dao;
        this.account = account;
    }

    @Override
    public final Void call() throws Exception {
        final AccountDao accountDao = dao;
        final u_2 resultStateBinder = accountDao.db;
        resultStateBinder.c();
        try {
            accountDao.inserter.insert(account);
            // Skipped when insert throws, while j below still runs.
            resultStateBinder.n();
        } finally {
            resultStateBinder.j();
        }
        return null;
    }
}
