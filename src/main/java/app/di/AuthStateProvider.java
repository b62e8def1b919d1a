/*
 * Returns one of three objects chosen by the selector fixed at construction. For selectors 0 and
 * 1, get delegates to createState, which makes a new BehaviorSubject on each call. Any other
 * selector casts the module to n40.a_2, calls b on its result with AuthService.class, passes that
 * through ec0.c_2.h and returns it.
 */
package app.di;

import app.login.LoginState;

import com.evdatec.android.remote.auth.service.AuthService;

import io.reactivex.subjects.BehaviorSubject;

public final class AuthStateProvider implements p20.b_2 {
    /**
     * Chooses the branch in both createState and get, and is never changed after construction.
     */
    public final int selector;
    public final Object module;

    public AuthStateProvider(int i, Object obj) {
        this.selector = i;
        this.module = obj;
    }

    /**
     * Selector 0 returns a BehaviorSubject seeded with LOGGED_OUT before it is handed
     * out. Every other selector gets an unseeded one.
     */
    public final BehaviorSubject createState() {
        switch (this.selector) {
            case 0: {
                LoginState state = LoginState.LOGGED_OUT;
                if (state == null) {
                    throw new NullPointerException("defaultValue is null");
                }
                return BehaviorSubject.createDefault(state);
            }
            default:
                return BehaviorSubject.create();
        }
    }

    @Override // n40.a_2
    public final Object get() {
        switch (this.selector) {
            case 0:
                return createState();
            case 1:
                return createState();
            default:
                // The module must be an n40.a_2 whose get returns a t90.a0_2, or these casts throw
                // ClassCastException on the first get, not at construction.
                AuthService service = ((t90.a0_2) ((n40.a_2) this.module).get()).b(AuthService.class);
                ec0.c_2.h(service);
                return service;
        }
    }
}
