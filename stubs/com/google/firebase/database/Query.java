// Stand-in for Firebase Realtime Database's Query (not served here): value listeners on one location of the in-memory tree.
package com.google.firebase.database;

import java.util.List;

public class Query {
    final FirebaseDatabase database;
    final List<String> path;

    Query(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        this.database.addListener(this.path, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        this.database.removeListener(this.path, listener);
    }
}
