// Stand-in for Firebase Remote Config's ConfigUpdateListener (not served here): with no Remote Config server no update ever arrives.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListener {
    void onUpdate(ConfigUpdate configUpdate);

    void onError(FirebaseRemoteConfigException error);
}
