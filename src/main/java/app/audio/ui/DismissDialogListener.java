/*
 * Dismisses a dialog when a view is clicked. The stored dialog is cast by mode: 0 and 1 treat it
 * as an AlertDialog, and any other mode treats it as a plain Dialog, which is checked for null
 * first.
 */
package app.audio.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;


public final class DismissDialogListener implements View.OnClickListener {

    public final int mode;
    public final Object dialog;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                AlertDialog alertDialog = (AlertDialog)dialog;
                alertDialog.dismiss();
                return;
            case 1:
                AlertDialog alertDialog2 = (AlertDialog)dialog;
                alertDialog2.dismiss();
                return;
            default:
                Dialog dialog = (Dialog) this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
        }
    }

    /**
     * This constructor fixes mode 2, so clicks always take the default branch.
     */
    public DismissDialogListener(final Dialog dialog) {
        mode = 2;
        this.dialog = dialog;
    }

    /**
     * Any mode works here because an AlertDialog is a Dialog; modes 0 and 1 behave identically.
     */
    public DismissDialogListener(final AlertDialog dialog, final int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }
}
