/*
 * Applies mapper.k to each input and casts the result by kind: 0 to ProfileWrapper, 1 to Boolean,
 * 2 to Profile, and any other kind to SessionData. A result of another type throws
 * ClassCastException, while null passes every cast.
 */
package inject;

import account.Profile;
import account.ProfileWrapper;
import app.login.SessionData;
import d50.l_2;

public final class ResultMapper implements g30.f_2 {
    public final int kind;
    public final l_2 mapper;

    public ResultMapper(int n, l_2 function1) {
        this.kind = n;
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            case 0: {
                return (ProfileWrapper)this.mapper.k(object);
            }
            case 1: {
                return (Boolean)this.mapper.k(object);
            }
            case 2: {
                return (Profile)this.mapper.k(object);
            }
        }
        return (SessionData)this.mapper.k(object);
    }
}
