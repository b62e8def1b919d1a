package app.languages;

import accounting.AccountingRepositoryImpl;
import accounts.AccountMapper;
import app.accounting.data.AccountingRemoteDataSource;
import app.di.ConfigSubjectProvider;
import kotlinx.coroutines.Dispatchers;

/**
 * Factory of the app.* graph: the accounting repository over its remote source and mapper, on the
 * graph's dispatchers.
 */
public final class SettingsStore implements p20.b_2 {
    public final javax.inject.Provider remote;
    public final javax.inject.Provider mapper;
    public final int kind;

    public SettingsStore(javax.inject.Provider remote, javax.inject.Provider mapper, int kind) {
        this.remote = remote;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return new AccountingRepositoryImpl((AccountingRemoteDataSource) this.remote.get(), (AccountMapper) this.mapper.get(),
                (Dispatchers) ConfigSubjectProvider.InstanceHolder.INSTANCE.get());
    }
}
