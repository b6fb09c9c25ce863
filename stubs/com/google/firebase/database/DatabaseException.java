// Stand-in for Firebase Realtime Database's DatabaseException (not served here): thrown for a URL of another database.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {

    public DatabaseException(String message) {
        super(message);
    }
}
