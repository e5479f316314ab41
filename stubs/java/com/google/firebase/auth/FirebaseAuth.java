// Stand-in for Firebase Authentication (not served by the registry): not the library. There is no
// Firebase project here: signing in with a Google credential makes a local user whose id token is
// made from the credential (never a real credential); the app sends it to its own (stand-in) server.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized Task<AuthResult> signInWithCredential(GoogleAuthCredential credential) {
        currentUser = new FirebaseUser("google-" + Integer.toHexString(credential.getIdToken().hashCode()), credential.getIdToken());
        FirebaseUser user = currentUser;
        return Tasks.forResult(() -> user);
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }
}
