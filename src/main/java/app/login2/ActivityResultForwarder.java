/*
 * Forwards each activity result's request code and intent to the login manager's handleResult,
 * with null where a callback would go.
 */
package app.login2;

import android.content.Intent;

public final class ActivityResultForwarder implements o7.d_2.a_2 {
    public final LoginManager host;

    public ActivityResultForwarder(LoginManager loginManager) {
        this.host = loginManager;
    }

    @Override
    public void a(int requestCode, Intent intent) {
        host.handleResult(requestCode, intent, null);
    }
}
