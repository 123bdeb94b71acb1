/*
 * Turns a popup-menu choice for one recording into its action. Some branches view or share the
 * file through a FileProvider content URI. One copies it into an mp4 container with FFmpeg, and
 * others open convert, rename or delete dialogs whose buttons are wired to separate listener
 * classes. The remaining branches start EditAudioActivity or a Google sign-in flow for a Drive
 * upload. Each branch works from the constructor's fileName, filePath and position and passes
 * follow-up work to another listener, activity or callback. The sign-in branch leaves static state
 * behind: the resolved GoogleSignInClient.signInMode and MainActivity.recordingPath.
 */
package app.audio.ui

import android.accounts.Account
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.TextView
import androidx.core.content.FileProvider
import com.arthenica.mobileffmpeg.FFmpeg
import callback.CompletionCallback
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.common.api.Scope
import com.google.android.gms.dynamite.DynamiteModule
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import java.io.File
import java.util.Objects
import voicerecorder.audio.sound.recorder.R
import voicerecorder.audio.sound.recorder.ui.EditAudioActivity
import voicerecorder.audio.sound.recorder.ui.MainActivity

/**
 * Handles the popup menu for one recording. position must be valid for both
 * activity.adapter.recordings and activity.recordList, since branches index each of them.
 */
class FileMenuItemClickListener(
    private val activity: MainActivity,
    private val fileName: String,
    private val filePath: String,
    private val position: Int
) : PopupMenu.OnMenuItemClickListener {

    /**
     * Runs on the UI thread for each tap. The when selects by menu item id, and an id it does not
     * list passes through with no action.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.open_with_btn -> {
                // audioRecorderUtils.context must be an Activity, or this cast throws ClassCastException.
                val hostActivity = activity.audioRecorderUtils.context as Activity
                var uri: Uri? = null
                // The authority is the package name, so a FileProvider must be declared under
                // exactly that authority; otherwise getUriForFile throws IllegalArgumentException,
                // as it also does for a path outside the provider's configured roots.
                uri = FileProvider.getUriForFile(
                    hostActivity, hostActivity.applicationContext.packageName,
                    File(filePath)
                )
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(uri, "audio/*")
                // With NO_HISTORY the chosen viewer is not kept in the back stack once the user
                // leaves it; the read grant lets it open the content URI.
                intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_GRANT_READ_URI_PERMISSION
                try {
                    // Wrapping the view intent in a chooser makes the user pick a player on each
                    // tap instead of going straight to a default app.
                    hostActivity.startActivity(
                        Intent.createChooser(
                            intent,
                            "Open File"
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    // No app can open the file.
                }
            }


            // Remuxes the recording into an mp4 file in the same directory as the source.
            R.id.set_ringtone_btn -> {
                // fileName must contain a dot, since index 1 is replaced. "memo.wav" gives
                // ["memo", "wav"] and then "memo.mp4". Only the text before the first dot is kept,
                // so "my.memo.wav" gives "my.mp4".
                val names = fileName.split(".").toTypedArray()
                names.set(1, "mp4")
                val newName = names[0] + "." + names[1]
                // newPath is the source's parent directory with a trailing separator, so the new
                // file is created beside the source.
                val newPath = File(filePath).parent + File.separator
                val directory = File(newPath)
                if (directory.exists()) {
                    val file = File(directory, newName)
                    // executeAsync returns at once, and FFmpeg reports to CompletionCallback when
                    // done; that callback is given the output file. -codec copy copies the streams
                    // without re-encoding, and -strict -2 lets FFmpeg accept experimental codecs.
                    FFmpeg.executeAsync(
                        arrayOf("-i", filePath, "-codec", "copy", "-strict", "-2", "$file"),
                        CompletionCallback(activity.audioRecorderUtils, file)
                    )
                }
            }
            // Opens a dialog listing the formats from R.array.audio_format. Picking one hands the
            // choice, the file's name, path and id, the convert button and the dialog to
            // FileSelectListener.
            R.id.convert_btn -> {
                //Get fileId
                val fileId = activity.adapter.recordings[position].id
                val layoutInflater = LayoutInflater.from(activity)

                //Creating Conversion layout
                val convertView = layoutInflater.inflate(R.layout.dialog_file_convert, null)
                val dialog = AlertDialog.Builder(activity)
                    .setView(convertView)
                    .show()
                // setCancelable(false) is applied after show(). From then on the back key does not
                // close the dialog, and only the cancel button's DismissDialogListener does.
                dialog.setCancelable(false)
                val fileTitle = convertView.findViewById<TextView>(R.id.file_name)
                val convertBtn = convertView.findViewById<Button>(R.id.button_convert)
                val cancelBtn = convertView.findViewById<Button>(R.id.button_cancel)
                val spinner = convertView.findViewById<MaterialAutoCompleteTextView>(R.id.select_format)
                //Setting the name of file in convert dialog
                fileTitle.setText(fileName)
                cancelBtn.setOnClickListener(DismissDialogListener(dialog, 0))
                val formatArray: Array<String> =
                    activity.resources.getStringArray(R.array.audio_format)

                val adapter =
                    ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, formatArray)
                spinner.setAdapter(adapter)

                // The list is a MaterialAutoCompleteTextView dropdown, so the choice arrives
                // through onItemClickListener.
                spinner.onItemClickListener =
                    FileSelectListener(spinner, convertBtn, activity, fileName, filePath, fileId, dialog)

            }
            // Uses the same content URI as share_btn, but setPackage limits the send intent to one
            // app's package, so the chooser shows only that app's targets.
            R.id.share_with_whatsapp_btn -> {
                val hostActivity = activity.audioRecorderUtils.context as Activity
                var uri: Uri? = null
                uri = FileProvider.getUriForFile(
                    hostActivity, hostActivity.applicationContext.packageName,
                    File(
                        filePath
                    )
                )
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                // The read grant is what lets the receiving app open the content URI; without it,
                // reading the stream fails with a SecurityException.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                shareIntent.type = "audio/*"
                shareIntent.setPackage("com.whatsapp")
                hostActivity.startActivity(Intent.createChooser(shareIntent, "Share..."))
            }
            R.id.edit_btn -> {
                val intent = Intent(activity, EditAudioActivity::class.java)
                // The recording is taken from activity.recordList at the same position and passed
                // under the key file_value.
                intent.putExtra("file_value", activity.recordList[position])
                activity.startActivity(intent)
            }
            // Builds sign-in options that add Drive file access, resolves which sign-in intent
            // this device supports, and starts it for a result.
            R.id.upload_in_drive_btn -> {
                val driveSession = activity.driveSession
                // Fields of GoogleSignInOptions.C are copied into locals. The scope set is copied
                // into a new HashSet, so enlarging it below leaves C unchanged.
                val defaultOptions = GoogleSignInOptions.C
                Objects.requireNonNull(defaultOptions, "null reference")
                val scopes = HashSet<Scope>(defaultOptions.o)
                val serverAuthCodeRequested = defaultOptions.r
                val forceCodeForRefreshToken = defaultOptions.s
                val idTokenRequested = defaultOptions.q
                val serverClientId = defaultOptions.t
                val account: Account? = defaultOptions.p
                val hostedDomain = defaultOptions.u
                val extensions: Map<Int, GoogleSignInOptionsExtensionParcelable> = GoogleSignInOptions.G(defaultOptions.v)
                val logSessionId = defaultOptions.w
                // The drive.file scope limits access to files that the app creates or opens.
                val driveScope = Scope("https://www.googleapis.com/auth/drive.file")
                scopes.add(driveScope)
                scopes.add(GoogleSignInOptions.y)
                if (scopes.contains(GoogleSignInOptions.B)) {
                    val scopeToDrop = GoogleSignInOptions.A
                    if (scopes.contains(scopeToDrop)) {
                        scopes.remove(scopeToDrop)
                    }
                }
                // scopes already holds driveScope here, so it is never empty and this test reduces
                // to idTokenRequested alone.
                if (idTokenRequested && (account == null || !scopes.isEmpty())) {
                    scopes.add(GoogleSignInOptions.z)
                }
                // Rebuilt from the copied fields, with the enlarged scope set turned into a list.
                val signInOptions = GoogleSignInOptions(
                    3, ArrayList(scopes), account, idTokenRequested, serverAuthCodeRequested,
                    forceCodeForRefreshToken, serverClientId, hostedDomain, extensions, logSessionId
                )
                // The sign-in result returns to driveSession.activity. It is that activity, not
                // necessarily this listener's activity, that receives the SIGN_IN_REQUEST result.
                val hostActivity = driveSession.activity
                val signInClient: GoogleApi =
                    GoogleSignInClient(hostActivity, signInOptions)
                val clientContext: Context = signInClient.applicationContext
                val modeTable = com.google.android.gms.auth.api.signin.b_2.a
                // Resolve once which sign-in implementation is available on this device.
                val mode = synchronized(signInClient) {
                    // A signInMode of 1 means the mode is not resolved yet. Once it is set to 2, 3 or 4,
                    // later taps reuse that value without the availability checks.
                    if (GoogleSignInClient.signInMode == 1) {
                        val availability = GoogleApiAvailability.getInstance()
                        val availabilityCode = availability.isGooglePlayServicesAvailable(clientContext, 12451000)
                        // A code of 0 (ConnectionResult.SUCCESS) gives mode 4. Otherwise mode 3
                        // needs both no resolution intent for the error and a nonzero result from
                        // DynamiteModule.a for the fallback module; anything else gives mode 2.
                        GoogleSignInClient.signInMode = if (availabilityCode == 0) 4
                        else if (availability.getErrorResolutionIntent(clientContext, availabilityCode, null) == null &&
                            DynamiteModule.a(clientContext, "com.google.android.gms.auth.api.fallback") != 0
                        ) 3 else 2
                    }
                    GoogleSignInClient.signInMode
                }
                // All three branches build the base intent with the same call from the client's
                // options and differ only in the action set on it afterwards.
                val intent: Intent
                // modeTable is indexed by mode - 1, so modes 2 to 4 read entries 1 to 3. The value
                // found there, not the mode itself, picks the branch.
                when (modeTable[mode - 1]) {
                    1 -> {
                        val options = signInClient.apiOptions as GoogleSignInOptions
                        v3.g_2.a.a("getFallbackSignInIntent()")
                        intent = v3.g_2.a(clientContext, options)
                        intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN")
                    }
                    2 -> {
                        intent = v3.g_2.a(clientContext, signInClient.apiOptions as GoogleSignInOptions)
                    }
                    else -> {
                        val options = signInClient.apiOptions as GoogleSignInOptions
                        v3.g_2.a.a("getNoImplementationSignInIntent()")
                        intent = v3.g_2.a(clientContext, options)
                        intent.setAction("com.google.android.gms.auth.NO_IMPL")
                    }
                }
                // Request code 101 marks this result when it returns to hostActivity. The
                // file to upload travels in the static recordingPath, not in the intent.
                hostActivity.startActivityForResult(intent, MainActivity.SIGN_IN_REQUEST)
                // This is assigned after startActivityForResult but still before the result can
                // arrive, since that result is delivered later on this same UI thread.
                MainActivity.recordingPath = filePath
            }
            R.id.share_btn -> {
                val hostActivity = activity.audioRecorderUtils.context as Activity
                var uri: Uri? = null
                uri = FileProvider.getUriForFile(
                    hostActivity, hostActivity.applicationContext.packageName,
                    File(filePath)
                )
                val shareIntent = Intent()
                shareIntent.setAction(Intent.ACTION_SEND)
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                shareIntent.type = "audio/*"
                hostActivity.startActivity(Intent.createChooser(shareIntent, "Share..."))
            }
            // The recording is removed only through DeleteConfirmListener when DELETE is tapped;
            // it gets the path and the adapter's id for this row.
            R.id.delete_btn -> {

                //get fileId
                val fileId = activity.adapter.recordings[position].id
                //Creating Delete Alert dialog
                AlertDialog.Builder(activity)
                    .setMessage("Delete '$fileName' ?")
                    .setCancelable(false)
                    .setPositiveButton("DELETE", DeleteConfirmListener(filePath, activity, fileId))
                    .setNegativeButton("CANCEL", CancelDialogListener.INSTANCE)
                    .show()
            }
            R.id.rename_btn -> {
                //get fileId
                val fileId = activity.adapter.recordings[position].id
                val layoutInflater = LayoutInflater.from(activity)
                val renameView = layoutInflater.inflate(R.layout.dialog_file_rename, null)
                val dialog = AlertDialog.Builder(activity)
                    .setView(renameView)
                    .show()
                dialog.setCancelable(false)
                val editText: EditText = renameView.findViewById(R.id.edit_text_rename)
                val renameBtn: Button = renameView.findViewById(R.id.button_rename)
                val cancelBtn: Button = renameView.findViewById(R.id.button_cancel)
                editText.requestFocus()
                // The name is prefilled without its extension. "memo.wav" shows "memo", and
                // setSelection then puts the cursor after it.
                val list = fileName.split(".");
                editText.setText(list.get(0))
                editText.setSelection(editText.length())
                renameBtn.setOnClickListener(RenameFileListener(editText, activity, filePath, fileName, fileId, dialog))
                cancelBtn.setOnClickListener(DismissDialogListener(dialog, 1))
            }
        }
        // Every path returns true, including item ids this listener does not handle, so the menu
        // treats each click as consumed.
        return true
    }

}
