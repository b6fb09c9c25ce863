// Stand-in for Firebase Auth's FirebaseAuth (not served here): there is no Firebase sign-in service here, so nobody is ever signed in and a provider sign-in fails.
package com.google.firebase.auth;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return null;
    }

    public void signOut() {
    }

    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, FederatedAuthProvider federatedAuthProvider) {
        return Tasks.forException(new FirebaseException("Sign-in with " + federatedAuthProvider.getProviderId() + " is not available here"));
    }
}
