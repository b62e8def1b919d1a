package inject;

import account.ProfileWrapper;
import io.reactivex.SingleSource;

import d50.l_2;

public final class ResultTypeMapper implements g30.f_2 {
    public final int kind;
    public final l_2 mapper;

    public ResultTypeMapper(int n, l_2 function1) {
        this.kind = n;
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object object) {
        // Kind 0 casts to ProfileWrapper, 1 and 2 cast to SingleSource, and any kind above 2 or below 0
        // casts to String.
        int n = this.kind;
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    return (String)this.mapper.k(object);
                }
                return (SingleSource)this.mapper.k(object);
            }
            return (SingleSource)this.mapper.k(object);
        }
        return (ProfileWrapper)this.mapper.k(object);
    }
}
