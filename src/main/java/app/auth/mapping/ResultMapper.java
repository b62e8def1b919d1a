/*
 * Runs the wrapped function's k on the input and casts the result to SessionData when kind is 0,
 * or to String for any other kind, so a mismatched result throws ClassCastException.
 */
package app.auth.mapping;

import d50.l_2;

import app.login.SessionData;

public final class ResultMapper implements g30.f_2 {
    public final int kind;
    public final l_2 mapper;

    public ResultMapper(int i, l_2 function1) {
        this.kind = i;
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return (SessionData) this.mapper.k(obj);
            default:
                return (String) this.mapper.k(obj);
        }
    }
}
