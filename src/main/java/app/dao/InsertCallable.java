/*
 * Inserts one Profile through the dao's insertionAdapter from a Callable that returns null, with
 * database.c() before it and database.j() in a finally block.
 */
package app.dao;

import a5.u_2;

import java.util.concurrent.Callable;

import account.Profile;

public final class InsertCallable implements Callable<Object> {
    public final ProfileDao_Impl dao;

    public final Profile entity;

    public InsertCallable(ProfileDao_Impl profileDao_impl, Profile profile) {
        super();
        dao = profileDao_impl;
        entity = profile;
    }

    @Override
    public final Object call() throws java.lang.Exception {
        ProfileDao_Impl profileDao = dao;
        u_2 database = profileDao.database;
        database.c();
        try {
            profileDao.insertionAdapter.insert(entity);
            // Reached only when insert completes without throwing; j() runs in either case.
            database.n();
        } finally {
            database.j();
        }
        return null;
    }
}
