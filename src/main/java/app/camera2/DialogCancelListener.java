/*
 * Cancelling the dialog dismisses it, clears the host's permissionDialog reference and then
 * finishes the host activity, so backing out of the dialog also closes the screen.
 */
package app.camera2;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final BaseCameraActivity host;

    public DialogCancelListener(BaseCameraActivity host) {
        this.host = host;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
        BaseCameraActivity host = this.host;
        host.permissionDialog = null;
        host.finish();
    }
}
