// Stand-in for firebase-auth (com.google.firebase:firebase-auth): this build has no sign-in service, so the one
// FirebaseAuth is always signed out and signOut() leaves it so.
package com.google.firebase.auth;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {}

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Nobody is ever signed in here, so there is no session to end. */
    public void signOut() {}
}
