/*
 * An AlertDialog whose body is the dialog_processing layout; callers change messageText to update
 * the message while the dialog is shown.
 */
package dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import voicerecorder.audio.sound.recorder.R;

/** A dialog with a spinner and a message (messageText) shown while a long task runs. */
public final class ProcessingDialog extends AlertDialog {
    public final TextView messageText;

    public ProcessingDialog(Context context) {
        super(context);
        // It is inflated with no parent because setView attaches it to the dialog.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_processing, null);
        messageText = view.findViewById(R.id.messageText);
        setView(view);
    }
}
