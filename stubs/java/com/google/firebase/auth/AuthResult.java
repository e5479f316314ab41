// Stand-in for Firebase Authentication (not served by the registry): not the library.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
