// Stand-in for Firebase Authentication (not served by the registry): not the library.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private final String uid;
    private final String googleIdToken;

    FirebaseUser(String uid, String googleIdToken) {
        this.uid = uid;
        this.googleIdToken = googleIdToken;
    }

    public String getUid() {
        return uid;
    }

    /** A Google id token alone names no e-mail address, so the stand-in's user has none. */
    public String getEmail() {
        return null;
    }

    /** The stand-in's id token: the user id and the Google id token it was made from. */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forResult(new GetTokenResult("firebase-token-" + uid + "-" + googleIdToken));
    }
}
