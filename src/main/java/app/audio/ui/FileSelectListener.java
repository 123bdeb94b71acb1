/*
 * Reacts to a choice in a dropdown of options. The chosen text is shown in the field, and the
 * dialog's button is rewired to act on that choice. Each selection replaces the button's previous
 * listener, so a tap on the button uses the most recent pick.
 */
package app.audio.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import kotlin.jvm.internal.Intrinsics;

import voicerecorder.audio.sound.recorder.ui.MainActivity;

public final class FileSelectListener implements AdapterView.OnItemClickListener {

    public final MaterialAutoCompleteTextView autoCompleteView;
    public final Button button;
    public final MainActivity activity;
    public final String fileName;
    public final String filePath;
    public final long recordId;
    public final AlertDialog dialog;

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(fileName, "$fileName");
        Intrinsics.checkNotNullParameter(filePath, "$filePath");
        // Passing false to setText fills the field without filtering, so the dropdown does not
        // reopen with narrowed suggestions.
        autoCompleteView.setText(adapterView.getItemAtPosition(position).toString(), false);
        // The new ConvertFormatClickListener captures the adapter view and the tapped position,
        // along with this record's name, path, id and dialog.
        button.setOnClickListener(new ConvertFormatClickListener(activity, adapterView, position, fileName,filePath, recordId, dialog));
    }

    public FileSelectListener(MaterialAutoCompleteTextView autoCompleteView, Button button, MainActivity activity, String fileName, String filePath, long recordId, AlertDialog dialog) {
        this.autoCompleteView = autoCompleteView;
        this.button = button;
        this.activity = activity;
        this.fileName = fileName;
        this.filePath = filePath;
        this.recordId = recordId;
        this.dialog = dialog;
    }
}
