package app.audio.ui

import android.app.AlertDialog
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import voicerecorder.audio.sound.recorder.ui.MainActivity

class ConvertFormatClickListener(
    private val activity: MainActivity,
    private val adapterView: AdapterView<*>,
    private val position: Int,
    private val fileName: String,
    private val filePath: String,
    private val fileDuration: Long,
    private val dialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val selectedItem = adapterView.getItemAtPosition(position).toString()
        // Split at the last dot: "my.memo.wav" gives ["my.memo", "wav"], a name with no dot an
        // empty extension.
        val names = arrayOf(fileName.substringBeforeLast("."), fileName.substringAfterLast(".", ""))
        val fileExtension = names[1]
        // Only .wav sources are converted. Any other extension counts as already converted.
        if (fileExtension != "wav") {
            Toast.makeText(activity, "File is already converted", Toast.LENGTH_SHORT).show()
        } else {
            // names[1] becomes the target format, so ["memo", "wav"] with "aac" gives ["memo",
            // "aac"]. Any choice other than "aac" gets the libmp3lame arguments.
            names.set(1, selectedItem)
            if (selectedItem == "aac") {
                activity.convertAudioFile("-codec:a aac", fileDuration, filePath, names)
            } else {
                activity.convertAudioFile("-acodec libmp3lame", fileDuration, filePath, names)
            }
        }
        // The dialog is dismissed on both paths.
        dialog.dismiss()
    }
}
