package inject;

import account.Profile;
import io.reactivex.SingleSource;

import d50.l_2;

public final class ResultCaster
implements g30.f_2 {
    public final int kind;
    public final l_2 mapper;

    public ResultCaster(int n, l_2 function1) {
        this.kind = n;
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object object) {
        // Kinds 0 and 1 both cast to SingleSource, 2 casts to String, and every other kind casts to
        // Profile. A mismatched result throws ClassCastException.
        int n = this.kind;
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    return (Profile)this.mapper.k(object);
                }
                return (String)this.mapper.k(object);
            }
            return (SingleSource)this.mapper.k(object);
        }
        return (SingleSource)this.mapper.k(object);
    }
}
