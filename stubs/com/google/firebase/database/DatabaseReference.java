/*
 * Stand-in for the Firebase Realtime Database client (not served by the registries here). It reads
 * a node through the database's REST form, an HTTP GET of <url>/<path>.json, where <url> is the
 * system property firebase.database.url (default http://127.0.0.1:9000).
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DatabaseReference {
    private final String url;

    DatabaseReference(String url) {
        this.url = url;
    }

    public DatabaseReference child(String path) {
        return new DatabaseReference(url + "/" + path);
    }

    /**
     * Reads the node once off the main thread and answers on the main thread: onDataChange with
     * the parsed node, or onCancelled when the request or the JSON fails.
     */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url + ".json").openConnection();
                // Any failed request or parse ends in onCancelled here. The real client instead
                // waits for a connection or answers from its cache, and calls onCancelled only
                // when the read is refused.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new Exception("HTTP " + connection.getResponseCode() + " for " + url);
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        body.write(buffer, 0, n);
                    }
                }
                Object value = new JSONTokener(body.toString("UTF-8")).nextValue();
                DataSnapshot snapshot = new DataSnapshot(url.substring(url.lastIndexOf('/') + 1), value);
                main.post(() -> listener.onDataChange(snapshot));
            } catch (Exception e) {
                DatabaseError error = new DatabaseError(String.valueOf(e.getMessage()));
                main.post(() -> listener.onCancelled(error));
            }
        }).start();
    }
}
