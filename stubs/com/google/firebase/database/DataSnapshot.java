// Stand-in for the Firebase Realtime Database SDK: the value at one path of the JSON file.
// Only the members the app calls.
package com.google.firebase.database;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value == JSONObject.NULL ? null : value;
    }

    public String getKey() {
        return key;
    }

    /** A missing child is a snapshot whose value is null. */
    public DataSnapshot child(String path) {
        return new DataSnapshot(path, value instanceof JSONObject ? ((JSONObject) value).opt(path) : null);
    }

    /** The children in key order: keys that are whole numbers first, by value, then the others. */
    public Iterable<DataSnapshot> getChildren() {
        TreeMap<String, DataSnapshot> children = new TreeMap<>((a, b) -> {
            boolean numberA = a.matches("-?\\d{1,9}"), numberB = b.matches("-?\\d{1,9}");
            if (numberA && numberB) return Integer.compare(Integer.parseInt(a), Integer.parseInt(b));
            return numberA != numberB ? (numberA ? -1 : 1) : a.compareTo(b);
        });
        if (value instanceof JSONObject) {
            for (Iterator<String> keys = ((JSONObject) value).keys(); keys.hasNext(); ) {
                String k = keys.next();
                children.put(k, child(k));
            }
        }
        return new ArrayList<>(children.values());
    }

    public <T> T getValue(Class<T> valueType) {
        if (value instanceof Number && valueType == Integer.class) {
            return valueType.cast(((Number) value).intValue());
        }
        if (value instanceof Number && valueType == Long.class) {
            return valueType.cast(((Number) value).longValue());
        }
        return valueType.cast(value);
    }
}
