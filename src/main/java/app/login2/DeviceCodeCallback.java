/*
 * Handles the response to a device-code request for the login dialog. Once the dialog's completed
 * field is set, responses are ignored. A response error, or a missing field, is reported through
 * onError. Otherwise the user code, an address built from it, the device code and the interval are
 * packed into a DeviceCode for onCodeReceived.
 */
package app.login2;

import com.facebook.FacebookException;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import z6.m_2;
import z6.u_2;
import z6.z_2;

public final class DeviceCodeCallback implements u_2.b_2 {
    public final LoginDialog fragment;

    public DeviceCodeCallback(LoginDialog loginDialog) {
        this.fragment = loginDialog;
    }

    @Override
    public void b(z_2 graphResponse) {
        if (!fragment.completed) {
            if (graphResponse.c != null) {
                m_2 error = graphResponse.c;
                FacebookException exception = error.j;
                // The error may carry no exception; a plain FacebookException still reports the
                // failure.
                if (exception == null) {
                    exception = new FacebookException();
                }
                fragment.onError(exception);
                return;
            }
            JSONObject jsonObject = graphResponse.b;
            // A null body becomes an empty object, so getString throws JSONException and the
            // missing field is reported through onError rather than as a NullPointerException.
            if (jsonObject == null) {
                jsonObject = new JSONObject();
            }
            LoginDialog.DeviceCode deviceCode = new LoginDialog.DeviceCode();
            try {
                String string = jsonObject.getString("user_code");
                deviceCode.userCode = string;
                deviceCode.verificationUri = String.format(
                        Locale.ENGLISH,
                        "https://facebook.com/device?user_code=%1$s&qr=1",
                        new Object[]{string});
                // If any of the three fields is missing, the callback ends with onError and
                // onCodeReceived is never called.
                deviceCode.deviceCode = jsonObject.getString("code");
                deviceCode.interval = jsonObject.getLong("interval");
            } catch (JSONException e) {
                fragment.onError(new FacebookException(e));
                return;
            }
            fragment.onCodeReceived(deviceCode);
        }
    }
}
