// Stand-in for the Firebase Realtime Database SDK (not served by any registry here): it reads the
// JSON file named by the system property "firebase.database.file". Only the members the app calls.
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase instance = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }

    /**
     * Stand-in only: the data file changed, as an edit on the server does. Every listener still
     * registered gets the new value.
     */
    public void fileChanged() {
        DatabaseReference.deliverAll();
    }
}
