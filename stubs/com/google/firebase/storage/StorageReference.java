// Stand-in for Firebase Storage's StorageReference: a path in the bucket. getFile copies the object
// at that path from the folder named by the system property firebase.storage.dir into the file;
// a missing object, or no such property, makes the task fail.
package com.google.firebase.storage;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        return new StorageReference(path.isEmpty() ? pathString : path + "/" + pathString);
    }

    public FileDownloadTask getFile(File destinationFile) {
        FileDownloadTask task = new FileDownloadTask();
        String dir = System.getProperty("firebase.storage.dir");
        try {
            if (dir == null) {
                throw new IllegalStateException("firebase.storage.dir is not set");
            }
            File object = new File(dir, path);
            if (!object.isFile()) {
                throw new FileNotFoundException("Object does not exist at location: " + path);
            }
            Files.copy(object.toPath(), destinationFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
            task.succeed();
        } catch (Exception e) {
            task.fail(e);
        }
        return task;
    }
}
