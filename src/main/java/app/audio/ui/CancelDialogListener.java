/*
 * Cancels the dialog whose button was tapped, whichever button it was; one shared stateless
 * instance serves every dialog.
 */
package app.audio.ui;

import android.content.DialogInterface;


public final class CancelDialogListener implements DialogInterface.OnClickListener {

    public final static CancelDialogListener INSTANCE = new CancelDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
