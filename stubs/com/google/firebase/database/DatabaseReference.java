// Stand-in for the Firebase Realtime Database SDK: a path into the JSON file that
// FirebaseDatabase reads. Only the members the app calls.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class DatabaseReference {
    /** The listeners still registered, in the order they came, with their references. */
    static final Map<ValueEventListener, DatabaseReference> listening = new LinkedHashMap<>();
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String key) {
        return new DatabaseReference(path + "/" + key);
    }

    /** Registers the listener; the value at this path comes now and after each change. */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        listening.put(listener, this);
        deliver(listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        listening.remove(listener);
    }

    /** Delivers to every listener still registered, as the SDK does after the data changed. */
    static void deliverAll() {
        for (Map.Entry<ValueEventListener, DatabaseReference> entry : new ArrayList<>(listening.entrySet())) {
            entry.getValue().deliver(entry.getKey());
        }
    }

    /**
     * Reads the file and delivers the value at this path later on the main thread, as the SDK does,
     * unless the listener was removed by then. A failed read cancels the listener.
     */
    private void deliver(final ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!listening.containsKey(listener)) {
                    return;
                }
                DataSnapshot snapshot;
                try {
                    String file = System.getProperty("firebase.database.file");
                    snapshot = new DataSnapshot(null, new JSONObject(
                            new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)));
                    for (String key : path.split("/")) {
                        snapshot = snapshot.child(key);
                    }
                } catch (Exception e) {
                    listening.remove(listener);
                    listener.onCancelled(new DatabaseError(e.toString()));
                    return;
                }
                listener.onDataChange(snapshot);
            }
        });
    }
}
