/*
 * Stand-in for the Firebase Realtime Database client (not served by the registries here). It reads
 * a node through the database's REST form, an HTTP GET of <url>/<path>.json, where <url> is the
 * system property firebase.database.url (default http://127.0.0.1:9000).
 */
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        // The URL comes from a system property, not the app's Firebase configuration.
        return new DatabaseReference(System.getProperty("firebase.database.url", "http://127.0.0.1:9000"));
    }
}
