// Stand-in for Firebase Authentication (not served by the registry): not the library. There is no
// Firebase project here: signing in with a Google credential makes a local user whose id token is
// made from the credential (never a real credential); the app sends it to its own (stand-in) server.
// The user keeps the e-mail that the Google id token carries.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized Task<AuthResult> signInWithCredential(GoogleAuthCredential credential) {
        currentUser = new FirebaseUser("google-" + Integer.toHexString(credential.getIdToken().hashCode()), credential.getIdToken(),
                email(credential.getIdToken()));
        FirebaseUser user = currentUser;
        return Tasks.forResult(() -> user);
    }

    /** The e-mail claim of a Google id token (a JWT: header.claims.signature, base64url), or null. */
    private static String email(String idToken) {
        String[] parts = idToken.split("\\.");
        if (parts.length < 2) return null;
        try {
            return new JSONObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).optString("email", null);
        } catch (JSONException | IllegalArgumentException e) {
            return null;
        }
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }
}
