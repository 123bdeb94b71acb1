/*
 * Reacts to the result of a Google sign-in. On success it builds an OAuth2 scope string for Drive
 * file access and combines it with the signed-in account in a credential. It then builds a Drive
 * client, installs it in the shared DriveHelper, shows a processing dialog and starts the folder
 * lookup on the helper's executor. The folder result goes to an UploadListener of kind 0, which
 * continues to the upload, while a failure goes to UploadCallback, both on the main thread. A
 * failed sign-in only shows the exception as a toast.
 */
package drivebackup;

import android.accounts.Account;
import android.app.Activity;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.common.base.Preconditions;

import auth.AccountCredential;

import callbacks.UploadCallback;

import calls.DriveCall;

import device.DriveHelper;

import dialogs.ProcessingDialog;

import drive.DriveClient;

import http.DefaultTransport;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import json.DefaultJsonFactory;

import text.SeparatorJoiner;

import voicerecorder.audio.sound.recorder.ui.MainActivity;

public final class SignInListener implements OnSuccessListener<GoogleSignInAccount>, OnFailureListener {
    public final DriveSession owner;

    @Override
    public void onSuccess(GoogleSignInAccount googleSignInAccount) {
        DriveSession driveSession = this.owner;
        Activity activity = driveSession.activity;
        Set set = Collections.singleton("https://www.googleapis.com/auth/drive.file");
        // Guava's check throws IllegalArgumentException for an empty set; a singleton always
        // passes.
        Preconditions.checkArgument(set != null && set.iterator().hasNext());
        // Scope string: "oauth2: " followed by the scopes separated by spaces.
        StringBuilder builder = new StringBuilder().append("oauth2: ");
        SeparatorJoiner joiner = new SeparatorJoiner(String.valueOf(' '), 5);
        Iterator iterator = set.iterator();
        StringBuilder joined = new StringBuilder();
        // Appendable.append declares IOException, but a StringBuilder does not throw it, so the
        // catch only turns that checked exception into an AssertionError.
        try {
            if (iterator.hasNext()) {
                Object part = iterator.next();
                Objects.requireNonNull(part);
                ((Appendable) joined).append(part instanceof CharSequence ? (CharSequence) part : part.toString());
                while (iterator.hasNext()) {
                    ((Appendable) joined).append((CharSequence) joiner.separator);
                    part = iterator.next();
                    Objects.requireNonNull(part);
                    ((Appendable) joined).append(part instanceof CharSequence ? (CharSequence) part : part.toString());
                }
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // With the single scope the while loop is skipped and no separator is used, so scope
        // becomes oauth2: followed by the drive.file URL.
        String scope = builder.append(joined.toString()).toString();
        AccountCredential credential = new AccountCredential(activity, scope);
        Account account;
        // An account without an email leaves accountName null instead of creating an Account with
        // a null name.
        if (googleSignInAccount.getEmail() == null) {
            account = null;
        } else {
            account = new Account(googleSignInAccount.getEmail(), "com.google");
        }
        credential.accountName = account == null ? null : account.name;
        DriveClient.Builder clientBuilder = new DriveClient.Builder(new DefaultTransport(), new DefaultJsonFactory(), credential);
        clientBuilder.applicationName = "SampleAudioApp";
        DriveClient driveClient = new DriveClient(clientBuilder);
        // DriveSession.driveHelper must already be set; the new client is stored on it, so the
        // helper handed to DriveCall and used for the upload carries this client.
        DriveHelper handler = DriveSession.driveHelper;
        handler.driveService = driveClient;
        String path = MainActivity.recordingPath;
        ProcessingDialog processingDialog = new ProcessingDialog(driveSession.activity);
        // The user cannot dismiss the dialog, and the same dialog is handed to every listener in
        // the chain.
        processingDialog.setCanceledOnTouchOutside(false);
        processingDialog.setCancelable(false);
        processingDialog.show();
        // Tasks.call runs DriveCall kind 0 on the helper's executor, off the main thread;
        // listeners registered with MAIN_THREAD run back on the UI thread.
        Task folderTask = Tasks.call(handler.executor, new DriveCall(handler, 0));
        UploadListener uploadListener = new UploadListener(path, processingDialog, driveSession, 0);
        folderTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, uploadListener);
        // A failed folder call closes the dialog and shows the exception as a toast.
        folderTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, new UploadCallback(processingDialog, driveSession));
    }

    @Override
    public void onFailure(Exception exc) {
        Toast.makeText(this.owner.activity, exc.toString(), Toast.LENGTH_SHORT).show();
    }

    public SignInListener(DriveSession owner, int unusedKind) {
        this.owner = owner;
    }
}
