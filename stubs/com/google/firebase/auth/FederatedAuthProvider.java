// Stand-in for Firebase Auth's FederatedAuthProvider (not served here): an identity provider to sign in with.
package com.google.firebase.auth;

public abstract class FederatedAuthProvider {

    public abstract String getProviderId();
}
