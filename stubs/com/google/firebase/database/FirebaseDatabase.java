// Stand-in for Firebase Realtime Database's FirebaseDatabase (not served here): one in-memory tree per database URL; value listeners fire when a write changes the data they watch.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static final Map<String, FirebaseDatabase> instances = new HashMap<>();

    private final String host;
    private final Map<String, Object> root = new TreeMap<>();
    private final Map<List<String>, List<ValueEventListener>> listeners = new HashMap<>();

    private FirebaseDatabase(String host) {
        this.host = host;
    }

    /**
     * The app argument is ignored, and instances are shared by URL host alone. Firebase keeps a
     * separate database for each app and URL.
     */
    public static FirebaseDatabase getInstance(FirebaseApp app, String url) {
        return getInstance(url);
    }

    public static synchronized FirebaseDatabase getInstance(String url) {
        String host = URI.create(url).getHost();
        FirebaseDatabase database = instances.get(host);
        if (database == null) {
            database = new FirebaseDatabase(host);
            instances.put(host, database);
        }
        return database;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.emptyList());
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    public DatabaseReference getReferenceFromUrl(String url) {
        URI uri = URI.create(url);
        if (!this.host.equals(uri.getHost())) {
            throw new DatabaseException("Invalid URL (" + url + ") passed to getReference().  URL was expected to match configured Database URL: https://" + this.host);
        }
        String path = uri.getPath();
        return getReference(path != null ? path : "");
    }

    void addListener(List<String> path, ValueEventListener listener) {
        DataSnapshot snapshot;
        synchronized (this) {
            List<ValueEventListener> pathListeners = this.listeners.get(path);
            if (pathListeners == null) {
                pathListeners = new ArrayList<>();
                this.listeners.put(path, pathListeners);
            }
            pathListeners.add(listener);
            snapshot = snapshot(path);
        }
        // The first snapshot is delivered synchronously on the calling thread, before this
        // returns. Firebase delivers listener callbacks later, on the main thread.
        listener.onDataChange(snapshot);
    }

    synchronized void removeListener(List<String> path, ValueEventListener listener) {
        List<ValueEventListener> pathListeners = this.listeners.get(path);
        if (pathListeners != null) {
            pathListeners.remove(listener);
        }
    }

    @SuppressWarnings("unchecked")
    void write(List<String> path, Object value) {
        List<ValueEventListener> fired = new ArrayList<>();
        List<DataSnapshot> snapshots = new ArrayList<>();
        synchronized (this) {
            Map<List<String>, Object> before = new HashMap<>();
            for (List<String> watched : this.listeners.keySet()) {
                if (related(watched, path)) {
                    before.put(watched, copy(node(watched)));
                }
            }
            // Only Maps become child nodes, and any other object, a List or a custom class
            // included, is stored as it is. Firebase maps a class's properties and a list's
            // indexes to child keys.
            Object node = toNode(value);
            if (path.isEmpty()) {
                this.root.clear();
                if (node instanceof Map) {
                    this.root.putAll((Map<String, Object>) node);
                }
            } else {
                put(this.root, path, 0, node);
            }
            for (Map.Entry<List<String>, Object> entry : before.entrySet()) {
                DataSnapshot after = snapshot(entry.getKey());
                if (!Objects.equals(after.getValue(), entry.getValue())) {
                    for (ValueEventListener listener : this.listeners.get(entry.getKey())) {
                        fired.add(listener);
                        snapshots.add(after);
                    }
                }
            }
        }
        for (int i = 0; i < fired.size(); i++) {
            // Changed listeners run synchronously here, after the lock is released, not later on
            // the main thread as in Firebase.
            fired.get(i).onDataChange(snapshots.get(i));
        }
    }

    private Object node(List<String> path) {
        Object node = this.root;
        for (String key : path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    private DataSnapshot snapshot(List<String> path) {
        return new DataSnapshot(path.isEmpty() ? null : path.get(path.size() - 1), copy(node(path)));
    }

    private static boolean related(List<String> a, List<String> b) {
        int n = Math.min(a.size(), b.size());
        return a.subList(0, n).equals(b.subList(0, n));
    }

    @SuppressWarnings("unchecked")
    private static void put(Map<String, Object> parent, List<String> path, int index, Object node) {
        String key = path.get(index);
        if (index == path.size() - 1) {
            if (node == null) {
                parent.remove(key);
            } else {
                parent.put(key, node);
            }
            return;
        }
        Object child = parent.get(key);
        if (!(child instanceof Map)) {
            if (node == null) {
                return;
            }
            child = new TreeMap<String, Object>();
            parent.put(key, child);
        }
        put((Map<String, Object>) child, path, index + 1, node);
        if (((Map<String, Object>) child).isEmpty()) {
            parent.remove(key);
        }
    }

    private static Object toNode(Object value) {
        if (value instanceof Map) {
            Map<String, Object> node = new TreeMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = toNode(entry.getValue());
                if (child != null) {
                    node.put(String.valueOf(entry.getKey()), child);
                }
            }
            return node.isEmpty() ? null : node;
        }
        return value;
    }

    private static Object copy(Object node) {
        if (node instanceof Map) {
            Map<String, Object> copy = new TreeMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
                copy.put(String.valueOf(entry.getKey()), copy(entry.getValue()));
            }
            return copy;
        }
        return node;
    }
}
