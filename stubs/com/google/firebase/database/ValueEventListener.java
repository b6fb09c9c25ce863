// Stand-in for Firebase Realtime Database's ValueEventListener (not served here): told the data at a location whenever it changes.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
