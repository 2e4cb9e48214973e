/*
 * Stand-in for the Firebase Realtime Database client (not served by the registries here). It reads
 * a node through the database's REST form, an HTTP GET of <url>/<path>.json, where <url> is the
 * system property firebase.database.url (default http://127.0.0.1:9000).
 */
package com.google.firebase.database;

/**
 * Carries only a message; the real error also has a code.
 */
public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
