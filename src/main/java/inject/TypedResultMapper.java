/*
 * Applies mapper.k to each input and casts the result to the type kind selects: SingleSource,
 * NullableContainer, SessionData or ResultState.Value. A result of the wrong type throws
 * ClassCastException, and null passes.
 */
package inject;

import app.login.SessionData;
import app.util.NullableContainer;
import results.ResultState;
import io.reactivex.SingleSource;

import d50.l_2;

public final class TypedResultMapper implements g30.f_2 {
    public final int kind;
    public final l_2 mapper;

    public TypedResultMapper(int n, l_2 function1) {
        this.kind = n;
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object object) {
        // kind is final, so one instance applies the same cast to every input.
        switch (this.kind) {
            default: {
                return (ResultState.Value)this.mapper.k(object);
            }
            case 2: {
                return (SessionData)this.mapper.k(object);
            }
            case 1: {
                return (NullableContainer)this.mapper.k(object);
            }
            // Case 0 falls through to the SingleSource cast after the switch. Kinds other than 0, 1 and 2
            // cast to ResultState.Value.
            case 0: 
        }
        return (SingleSource)this.mapper.k(object);
    }
}
