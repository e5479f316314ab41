// Stand-in for Firebase Authentication (not served by the registry): not the library.
package com.google.firebase.auth;

public class GoogleAuthCredential {
    private final String idToken;
    private final String accessToken;

    public GoogleAuthCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    public String getIdToken() {
        return idToken;
    }
}
