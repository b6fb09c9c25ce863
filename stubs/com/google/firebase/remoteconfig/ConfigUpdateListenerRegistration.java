// Stand-in for Firebase Remote Config's ConfigUpdateListenerRegistration (not served here): takes a config-update listener off again.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListenerRegistration {
    void remove();
}
