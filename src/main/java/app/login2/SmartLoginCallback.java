/*
 * Handles the profile response that follows a login inside the login dialog. Handling stops if
 * completedFlag is already set. A response error, or an id, name or profile that cannot be parsed,
 * is reported through onError. Otherwise the login either completes at once or first shows a
 * confirmation dialog. Confirmation is shown at most once per dialog, and only when the fetched
 * settings' feature set contains RequireConfirm.
 */
package app.login2;

import android.app.AlertDialog;

import com.facebook.FacebookException;
import com.evdatec.android.R;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import z6.m_2;
import z6.u_2;
import z6.z_2;

public final class SmartLoginCallback implements u_2.b_2 {
    public final String accessToken;
    public final Date dataExpires;
    public final Date expires;
    public final LoginDialog fragment;

    public SmartLoginCallback(final LoginDialog loginDialog, final String accessToken, final Date expires, final Date dataExpires) {
        this.fragment = loginDialog;
        this.accessToken = accessToken;
        this.expires = expires;
        this.dataExpires = dataExpires;
    }

    @Override
    public void b(final z_2 graphResponse) {
        final LoginDialog fragment = this.fragment;
        final String accessToken = this.accessToken;
        final Date expires = this.expires;
        final Date dataExpires = this.dataExpires;
        // A set completedFlag ends handling here, so a late response cannot report an error or
        // complete the login a second time.
        if (fragment.completedFlag.get()) {
            return;
        }
        if (graphResponse.c != null) {
            final m_2 error = graphResponse.c;
            FacebookException ex;
            if ((ex = error.j) == null) {
                ex = new FacebookException();
            }
            fragment.onError(ex);
            return;
        }
        String userId;
        LoginDialog.Profile profile;
        String name;
        try {
            JSONObject json;
            // A null body becomes an empty object, so the getString calls throw and the failure
            // goes to onError instead of a NullPointerException.
            if ((json = graphResponse.b) == null) {
                json = new JSONObject();
            }
            userId = json.getString("id");
            profile = LoginDialog.ProfileParser.parse(json);
            name = json.getString("name");
        }
        catch (JSONException ex2) {
            fragment.onError(new FacebookException(ex2));
            return;
        }
        final LoginDialog.DeviceCode pendingCode = fragment.pendingCode;
        // When a device code is pending, its user code goes to n7.a_2.a before any confirmation or
        // completion.
        if (pendingCode != null) {
            n7.a_2.a(pendingCode.userCode);
        }
        final o7.p_2 settings = o7.r_2.b(z6.s_2.b());
        AbstractCollection features;
        Boolean requireConfirm;
        // Missing settings or a null feature set leave requireConfirm null rather than false.
        if (settings != null && (features = settings.c) != null) {
            requireConfirm = features.contains(o7.e0_2.RequireConfirm);
        }
        else {
            requireConfirm = null;
        }
        // confirmShown is set before the dialog appears, so a later response for the same dialog
        // skips confirmation and completes directly.
        if (e50.m_2.a(requireConfirm, Boolean.TRUE) && !fragment.confirmShown) {
            fragment.confirmShown = true;
            final String title = fragment.getResources().getString(R.string.com_facebook_smart_login_confirmation_title);
            final String continueAsTemplate = fragment.getResources().getString(R.string.com_facebook_smart_login_confirmation_continue_as);
            final String cancelLabel = fragment.getResources().getString(R.string.com_facebook_smart_login_confirmation_cancel);
            final String continueAsLabel = String.format(continueAsTemplate, Arrays.copyOf(new Object[] { name }, 1));
            final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(fragment.getContext());
            // The button roles are swapped against their labels. The negative button, labelled
            // with the user's name, completes the login through ConfirmDialogListener. The
            // positive button, labelled cancel, uses DialogClickListener type 0 to rebuild the
            // dialog's view.
            alertDialogBuilder.setMessage(title).setCancelable(true).setNegativeButton(continueAsLabel, new ConfirmDialogListener(fragment, userId, profile, accessToken, expires, dataExpires)).setPositiveButton(cancelLabel, new DialogClickListener(fragment, 0));
            alertDialogBuilder.create().show();
            // Returning here leaves completion to the dialog button; the completeLogin below runs
            // only when no confirmation is shown.
            return;
        }
        fragment.completeLogin(userId, profile, accessToken, expires, dataExpires);
    }
}
