// Stand-in for Firebase Auth's FirebaseAuth (not served here): there is no Firebase sign-in service here. A credential
// sign-in (as after Google sign-in) signs in the account its Google ID token names: the token's subject is the
// Google account, its claims give the user's e-mail and name; each Google account keeps the Firebase user id it was
// first given. A provider sign-in fails.
package com.google.firebase.auth;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return instance;
    }

    private final Map<String, String> uids = new HashMap<>();
    private FirebaseUser currentUser;

    public FirebaseUser getCurrentUser() {
        return this.currentUser;
    }

    public void signOut() {
        this.currentUser = null;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        JSONObject claims;
        try {
            String[] parts = credential.idToken.split("\\.");
            claims = new JSONObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
            if (claims.optString("sub").isEmpty() || claims.optString("email").isEmpty()) {
                throw new JSONException("no subject or e-mail");
            }
        } catch (RuntimeException | JSONException e) {
            return Tasks.forException(new FirebaseException("The " + credential.getProvider() + " credential's ID token could not be read"));
        }
        String sub = claims.optString("sub");
        String uid = this.uids.computeIfAbsent(credential.getProvider() + ":" + sub, key -> UUID.randomUUID().toString().replace("-", "").substring(0, 28));
        FirebaseUser user = new FirebaseUser(uid, claims.optString("email"), claims.optString("name"), credential.getProvider(), sub);
        this.currentUser = user;
        return Tasks.forResult(() -> user);
    }

    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, FederatedAuthProvider federatedAuthProvider) {
        return Tasks.forException(new FirebaseException("Sign-in with " + federatedAuthProvider.getProviderId() + " is not available here"));
    }
}
