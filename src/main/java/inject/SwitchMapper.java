/*
 * Applies mapper.k and casts the result: kind 0 gives ProfileEmailData and any other kind Profile,
 * so a result of another type throws ClassCastException.
 */
package inject;

import account.Profile;
import account.ProfileEmailData;

import d50.l_2;

public final class SwitchMapper 
implements g30.f_2 {
    public final int kind;
    public final l_2 mapper;

    public SwitchMapper(int n, l_2 function1) {
        this.kind = n;
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object object) {
        return this.kind != 0 ? (Profile)this.mapper.k(object) : (ProfileEmailData)this.mapper.k(object);
    }
}
