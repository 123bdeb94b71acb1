/*
 * Cuts the range chosen on the seek bar out of an mp3 recording into a new file beside the source.
 * A click checks the extension, formats both ends of the range with activity.formatTime, shows a
 * processing dialog and hands the times, the output file and the dialog to CutAudioCoroutine.
 */
package app.audio.ui

import android.view.View
import android.widget.Toast
import dialogs.ProcessingDialog
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import voicerecorder.audio.sound.recorder.ui.EditAudioActivity

class CutAudioClickListener(
    private val activity: EditAudioActivity,
    private val filePath: String
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The text after the last dot is taken as the format, so "a.b.mp3" gives "mp3".
        val audioFormat = activity.fileName!!.substringAfterLast(".")
        // A name with no dot yields the whole name as the format, so "memo" is rejected here too.
        if (audioFormat != "mp3") {
            Toast.makeText(activity, "Select file in mp3 format", Toast.LENGTH_SHORT)
                .show()
        } else {
            val binding = activity.binding
            val selectedMinValue = binding.rangeSeekBar.selectedMinValue.toLong()
            val selectedMaxValue = binding.rangeSeekBar.selectedMaxValue.toLong()
            val cutFileMinTime = activity.formatTime(selectedMinValue)
            val cutFileMaxTime = activity.formatTime(selectedMaxValue)

            val progressDialog = ProcessingDialog(activity)
            progressDialog.messageText.setText("Processing Audio")
            progressDialog.setCanceledOnTouchOutside(false)
            // The dialog ignores outside touches and the back key, so it stays up until code
            // holding the reference dismisses it. CutAudioCoroutine receives that reference.
            progressDialog.setCancelable(false)
            progressDialog.show()

            // "memo.mp3" becomes "Cut_memo.mp3" in the same directory.
            val outputFileName = "Cut_${activity.fileName}"
            val directoryPath = activity.audioRecorderUtils.getParentPath(filePath)
            val directory = File(directoryPath)

            if (directory.exists()) {
                val outputFile = File(directory, outputFileName)
                // GlobalScope ties the work to no lifecycle, so it goes on after the activity
                // finishes. Dispatchers.IO keeps it off the UI thread.
                GlobalScope.launch(
                    Dispatchers.IO,
                    block = CutAudioCoroutine(
                        filePath,
                        cutFileMinTime,
                        cutFileMaxTime,
                        outputFile,
                        activity,
                        outputFileName,
                        progressDialog,
                        null
                    ) as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }
}
