/*
 * Runs the dao's shared delete statement from a Callable that always returns null, with v() on the
 * statement between database.c() before it and database.j() after it.
 */
package app.dao;

import a5.u_2;
import a5.z_2;

import f5.f_2;

import java.util.concurrent.Callable;

public final class DeleteCallable implements Callable<Object> {
    public final ProfileDao_Impl dao;

    public DeleteCallable(ProfileDao_Impl profileDao_impl) {
        super();
        dao = profileDao_impl;
    }

    @Override
    public final Object call() throws Exception {
        ProfileDao_Impl profileDao = dao;
        z_2 deleteStatement = profileDao.deleteStatement;
        u_2 database = profileDao.database;
        f_2 sharedSQLiteStatement = deleteStatement.acquire();
        try {
            database.c();
            try {
                // database.n() runs only if v() returns normally; j() and the release of the
                // statement back to deleteStatement still run when v() throws.
                sharedSQLiteStatement.v();
                database.n();
            } finally {
                database.j();
            }
        } finally {
            deleteStatement.release(sharedSQLiteStatement);
        }
        return null;
    }
}
