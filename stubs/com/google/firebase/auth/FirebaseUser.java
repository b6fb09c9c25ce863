// Stand-in for Firebase Auth's FirebaseUser (not served here): a signed-in user and its ID token; the stand-in FirebaseAuth never signs anyone in.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public abstract class FirebaseUser {

    public abstract Task<GetTokenResult> getIdToken(boolean forceRefresh);
}
