/*
 * When run, emits the constant yi.g_2.a into the given LoginPresenter's sessionStore. It holds no
 * other state.
 */
package app.events;

public final class ClearEventRunnable implements g30.a_2 {
    public final LoginPresenter presenter;

    public ClearEventRunnable(LoginPresenter loginPresenter) {
        this.presenter = loginPresenter;
    }

    @Override // g30.a_2
    public final void run() {
        this.presenter.sessionStore.onNext(yi.g_2.a);
    }
}
