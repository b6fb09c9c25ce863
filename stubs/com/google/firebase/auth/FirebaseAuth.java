// Stand-in for Firebase Auth's FirebaseAuth (not served here): there is no Firebase sign-in service here, so nobody is signed in and a provider sign-in fails; a credential sign-in gives only the user a test sets (setSignInResult).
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

    private AuthResult signInResult;

    /** A test's own call: the user the next credential sign-in gives; without it that sign-in fails. */
    public void setSignInResult(AuthResult result) {
        this.signInResult = result;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        AuthResult result = this.signInResult;
        this.signInResult = null;
        return result != null ? Tasks.forResult(result)
                : Tasks.forException(new FirebaseException("Sign-in with " + credential.getProvider() + " is not available here"));
    }

    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, FederatedAuthProvider federatedAuthProvider) {
        return Tasks.forException(new FirebaseException("Sign-in with " + federatedAuthProvider.getProviderId() + " is not available here"));
    }
}
