// Stand-in for Firebase Authentication (not served by the registry): not the library.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private final String uid;
    private final String googleIdToken;
    private final String email;

    FirebaseUser(String uid, String googleIdToken, String email) {
        this.uid = uid;
        this.googleIdToken = googleIdToken;
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    /** The e-mail of the Google account signed in with (from its id token). */
    public String getEmail() {
        return email;
    }

    /** The stand-in's id token: the user id and the Google id token it was made from. */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forResult(new GetTokenResult("firebase-token-" + uid + "-" + googleIdToken));
    }
}
