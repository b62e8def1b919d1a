/*
 * Handles a dialog button click in one of two ways, chosen by kind. Kind 0 dismisses the dialog,
 * clears the host's permissionDialog and finishes the host. Any other kind passes the host to
 * SnsUtils.handleDialogAction.
 */
package app.camera2;

import android.content.DialogInterface;

import app.rotation.SnsUtils;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final BaseCameraActivity host;

    public DialogClickListener(BaseCameraActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        BaseCameraActivity host = this.host;
        switch (this.kind) {
            case 0:
                dialogInterface.dismiss();
                host.permissionDialog = null;
                host.finish();
                return;
            default:
                // Any kind other than 0 requires the host to be a BaseGalleryActivity; otherwise
                // this cast throws ClassCastException.
                BaseGalleryActivity activity = (BaseGalleryActivity) host;
                SnsUtils.handleDialogAction(activity);
                return;
        }
    }
}
