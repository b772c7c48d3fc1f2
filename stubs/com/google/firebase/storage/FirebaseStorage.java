// Stand-in for Firebase Storage, working on this machine instead of a storage bucket: the bucket
// is the local folder named by the system property firebase.storage.dir, and an object's path is
// a path under that folder (see StorageReference.getFile).
package com.google.firebase.storage;

public class FirebaseStorage {
    private static final FirebaseStorage instance = new FirebaseStorage();

    private FirebaseStorage() {
    }

    public static FirebaseStorage getInstance() {
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }
}
