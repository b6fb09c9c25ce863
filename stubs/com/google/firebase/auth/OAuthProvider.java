// Stand-in for Firebase Auth's OAuthProvider (not served here): a provider id (such as "apple.com") and the scopes asked for.
package com.google.firebase.auth;

import java.util.ArrayList;
import java.util.List;

public class OAuthProvider extends FederatedAuthProvider {
    private final String providerId;
    private final List<String> scopes;

    private OAuthProvider(String providerId, List<String> scopes) {
        this.providerId = providerId;
        this.scopes = scopes;
    }

    @Override
    public String getProviderId() {
        return this.providerId;
    }

    /**
     * The FirebaseAuth argument is ignored in this stub, while Firebase ties the real builder to
     * that auth instance.
     */
    public static Builder newBuilder(String providerId, FirebaseAuth firebaseAuth) {
        return new Builder(providerId);
    }

    public static class Builder {
        private final String providerId;
        private List<String> scopes = new ArrayList<>();

        private Builder(String providerId) {
            this.providerId = providerId;
        }

        public Builder setScopes(List<String> scopes) {
            this.scopes = new ArrayList<>(scopes);
            return this;
        }

        public OAuthProvider build() {
            return new OAuthProvider(this.providerId, this.scopes);
        }
    }
}
