// Stand-in for Firebase Remote Config's FirebaseRemoteConfigException (not served here): the error type a config-update listener is told.
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

public class FirebaseRemoteConfigException extends FirebaseException {

    public FirebaseRemoteConfigException(String message) {
        super(message);
    }
}
