// Stand-in for Firebase Auth's FirebaseUser (not served here): a signed-in user and its ID token, a JWT of the
// user's Firebase claims; there is no key to sign it with here, so it is unsigned (RFC 7519 section 6).
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseUser {
    private final String uid;
    private final String email;
    private final String displayName;
    private final String provider;
    private final String providerUid;

    FirebaseUser(String uid, String email, String displayName, String provider, String providerUid) {
        this.uid = uid;
        this.email = email;
        this.displayName = displayName;
        this.provider = provider;
        this.providerUid = providerUid;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        try {
            JSONObject claims = new JSONObject().put("sub", this.uid)
                    .put("email", this.email).put("name", this.displayName)
                    .put("firebase", new JSONObject().put("sign_in_provider", this.provider)
                            .put("identities", new JSONObject().put(this.provider, new JSONArray().put(this.providerUid))));
            Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
            return Tasks.forResult(new GetTokenResult(base64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                    + "." + base64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + "."));
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
    }
}
