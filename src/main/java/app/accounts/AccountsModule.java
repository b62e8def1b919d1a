package app.accounts;

import accounts.AccountMapper;

/**
 * Module of the app.* graph: the account mapper.
 */
public final class AccountsModule implements p20.b_2 {
    public static final class InstanceHolder {
        public static final AccountsModule INSTANCE = new AccountsModule();
    }

    @Override
    public final Object get() {
        return AccountMapper.INSTANCE;
    }
}
