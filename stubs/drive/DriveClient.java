// Replacement for the Drive v3 client: a local folder is the drive, <system property drive.root, else the app's files dir>/drive.
// A folder's id is its name; an upload copies the file into the folder under its own name.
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
    public static final String ROOT_PROPERTY = "drive.root";
    private final File root;

    public DriveClient(Builder builder) {
        String base = System.getProperty(ROOT_PROPERTY);
        root = new File(base != null ? new File(base) : builder.credential.context.getFilesDir(), "drive");
    }

    // The id of the folder with this name, or null when there is none.
    public String findFolder(String name) { return new File(root, name).isDirectory() ? name : null; }

    public String createFolder(String name) throws IOException {
        File folder = new File(root, name);
        if (!folder.isDirectory() && !folder.mkdirs()) throw new IOException("Cannot create folder " + folder);
        return name;
    }

    // Copies the file into the folder with this id, replacing a file of the same name; returns the new file's id.
    public String upload(String folderId, File file) throws IOException {
        File folder = new File(root, folderId);
        if (!folder.isDirectory()) throw new IOException("No folder with id " + folderId);
        try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(new File(folder, file.getName()))) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        return folderId + "/" + file.getName();
    }

    public static class Builder {
        public final AccountCredential credential;
        public String applicationName;

        public Builder(DefaultTransport transport, DefaultJsonFactory jsonFactory, AccountCredential credential) { this.credential = credential; }
    }
}
