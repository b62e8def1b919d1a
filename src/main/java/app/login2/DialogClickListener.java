/*
 * Dialog click handler whose action depends on type. With type 0 it rebuilds the login dialog's
 * content view through createView(false) and shows any pending data again. With any other type it
 * dismisses the dialog, sets the liveness fragment's u0 to null, and passes a new a.j_2 built on
 * its view model to x70.g_2.b.
 */
package app.login2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixrevan.sns.prooface.presentation.SNSLiveness3dFaceFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Fragment fragment;
    public final int type;

    public DialogClickListener(final Fragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        final int type = this.type;
        if (type == 0) {
            // SmartLoginCallback attaches type 0 to its confirmation dialog's cancel-labelled
            // button, so pressing it rebuilds the view instead of completing the login.
            final LoginDialog loginDialog = (LoginDialog) fragment;
            final View view = loginDialog.createView(false);
            final Dialog dialog = loginDialog.getDialog();
            // getDialog returns null when the fragment has no dialog; the view is then built but
            // not set.
            if (dialog != null) {
                dialog.setContentView(view);
            }
            final LoginState.PendingData pendingData = loginDialog.pendingData;
            if (pendingData != null) {
                loginDialog.showPendingData(pendingData);
            }
        } else {
            final SNSLiveness3dFaceFragment f = (SNSLiveness3dFaceFragment) fragment;
            dialogInterface.dismiss();
            f.u0 = null;
            final a.e_2 viewModel = f.z0();
            x70.g_2.b(androidx.lifecycle.l_2.a(viewModel), null, null, new a.j_2(viewModel, null), 3);
        }
    }
}
