/*
 * Adapts an activity-result callback to the login manager. Each result's request code and intent
 * go to handleResult together with the callback stored at construction.
 */
package app.login2;

import android.content.Intent;

public final class ActivityResultCallbackForwarder implements o7.d_2.a_2 {
    public final LoginManager host;
    public final z6.l_2 callback;

    public ActivityResultCallbackForwarder(LoginManager loginManager, z6.l_2 callback) {
        this.host = loginManager;
        this.callback = callback;
    }

    @Override
    public void a(int requestCode, Intent intent) {
        host.handleResult(requestCode, intent, callback);
    }
}
