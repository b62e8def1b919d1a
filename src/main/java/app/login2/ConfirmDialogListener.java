/*
 * Holds a finished login's user id, profile, token and two expiry dates until a dialog button is
 * pressed, then hands them unchanged to the login dialog's completeLogin. SmartLoginCallback
 * attaches it to its confirmation dialog's negative button, labelled with the user's name. On that
 * path the login completes only after the user presses the button.
 */
package app.login2;

import android.content.DialogInterface;

import java.util.Date;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final String accessToken;
    public final Date dataExpires;
    public final Date expires;
    public final LoginDialog fragment;
    public final LoginDialog.Profile info;
    public final String userId;

    public ConfirmDialogListener(final LoginDialog loginDialog, final String userId, final LoginDialog.Profile info, final String accessToken, final Date expires, final Date dataExpires) {
        this.fragment = loginDialog;
        this.userId = userId;
        this.info = info;
        this.accessToken = accessToken;
        this.expires = expires;
        this.dataExpires = dataExpires;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        this.fragment.completeLogin(this.userId, this.info, this.accessToken, this.expires, this.dataExpires);
    }
}
