// Stand-in for Firebase Realtime Database's DatabaseError (not served here): the in-memory tree never cancels a listener, so none is ever made.
package com.google.firebase.database;

public final class DatabaseError {

    private DatabaseError() {
    }
}
