// Stand-in for Firebase Auth's AuthCredential (not served here): what a provider's sign-in hands to Firebase.
package com.google.firebase.auth;

public class AuthCredential {
    private final String provider;
    final String idToken;

    AuthCredential(String provider, String idToken) {
        this.provider = provider;
        this.idToken = idToken;
    }

    public String getProvider() {
        return this.provider;
    }
}
