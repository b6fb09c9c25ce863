// Stand-in for Firebase Auth's GetTokenResult (not served here): a user's ID token (a JWT).
package com.google.firebase.auth;

public class GetTokenResult {
    private final String token;

    public GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return this.token;
    }
}
