/*
 * Builds a new AccountingProfileRepositoryImpl on every get() from the remote source, Dispatchers
 * and SessionMapper that its three providers supply; nothing is cached here.
 */
package app.support;

import accounting.profile.AccountingProfileRepositoryImpl;
import kotlinx.coroutines.Dispatchers;
import mapping.SessionMapper;
import talbelio.AccountingProfileDataSource;

/**
 * Factory of the app.* graph: the AccountingProfile (profile) repository over its remote source and mapper.
 */
public final class SupportChat implements p20.b_2 {
    public final javax.inject.Provider remote;
    public final javax.inject.Provider dispatchers;
    public final javax.inject.Provider mapper;
    public final int kind;

    public SupportChat(javax.inject.Provider remote, javax.inject.Provider dispatchers, javax.inject.Provider mapper, int kind) {
        this.remote = remote;
        this.dispatchers = dispatchers;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Each provider is read once per call and its result cast; a value of another type throws
        // ClassCastException here.
        return new AccountingProfileRepositoryImpl((AccountingProfileDataSource) this.remote.get(), (Dispatchers) this.dispatchers.get(), (SessionMapper) this.mapper.get());
    }
}
