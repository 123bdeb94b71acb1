// Replacement for the Drive v3 client: a local folder, <the app's files dir>/drive, is the drive; a folder's id is its name.
package drive;

import auth.AccountCredential;
import http.DefaultTransport;
import json.DefaultJsonFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DriveClient {
    private final File root;

    public DriveClient(Builder builder) { root = new File(builder.credential.context.getFilesDir(), "drive"); }

    // The id of the folder with this name, or null when there is none.
    public String findFolder(String name) { return new File(root, name).isDirectory() ? name : null; }

    /**
     * Asking twice gives the same folder here; on Drive each create makes a new one.
     */
    public String createFolder(String name) throws IOException {
        File folder = new File(root, name);
        if (!folder.isDirectory() && !folder.mkdirs()) throw new IOException("Cannot create folder " + folder);
        return name;
    }

    // Copies the file into the folder with this id, replacing a file of the same name.
    public void upload(String folderId, File file) throws IOException {
        // On Drive a second upload adds a file beside the first.
        try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(new File(new File(root, folderId), file.getName()))) {
            in.transferTo(out);
        }
    }

    public static class Builder {
        public final AccountCredential credential;
        public String applicationName;

        public Builder(DefaultTransport transport, DefaultJsonFactory jsonFactory, AccountCredential credential) { this.credential = credential; }
    }
}
