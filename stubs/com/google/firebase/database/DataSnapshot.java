/*
 * Stand-in for the Firebase Realtime Database client (not served by the registries here). It reads
 * a node through the database's REST form, an HTTP GET of <url>/<path>.json, where <url> is the
 * system property firebase.database.url (default http://127.0.0.1:9000).
 */
package com.google.firebase.database;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** One node of the parsed JSON: a JSONObject, a String, a Number, a Boolean or JSONObject.NULL. */
public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    /** The children of an object node in key order: integer keys first, by value, then the rest. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof JSONObject) {
            JSONObject node = (JSONObject) value;
            for (Iterator<String> keys = node.keys(); keys.hasNext(); ) {
                String name = keys.next();
                children.add(new DataSnapshot(name, node.opt(name)));
            }
        }
        children.sort((a, b) -> {
            Long left = integerKey(a.key), right = integerKey(b.key);
            if (left != null && right != null) return left.compareTo(right);
            if (left != null || right != null) return left != null ? -1 : 1;
            return a.key.compareTo(b.key);
        });
        return children;
    }

    private static Long integerKey(String key) {
        try {
            return Long.parseLong(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Fills a new instance through its no-argument constructor and the setters named after the
     * node's keys; keys with no such setter are skipped.
     */
    public <T> T getValue(Class<T> type) {
        // Non-object nodes give null here, so getValue(String.class) on text gives null, where the
        // real client returns the text.
        if (!(value instanceof JSONObject)) return null;
        JSONObject node = (JSONObject) value;
        try {
            T result = type.getDeclaredConstructor().newInstance();
            for (Method method : type.getMethods()) {
                String name = method.getName();
                if (!name.startsWith("set") || name.length() < 4 || method.getParameterCount() != 1) continue;
                String field = Character.toLowerCase(name.charAt(3)) + name.substring(4);
                Object raw = node.opt(field);
                if (raw == null || raw == JSONObject.NULL) continue;
                Class<?> param = method.getParameterTypes()[0];
                Object arg;
                // Numbers given to a String setter become text here, where the real client throws.
                // Setters taking other types, such as double or nested classes, are skipped, where
                // the real client converts them.
                if (param == String.class) arg = String.valueOf(raw);
                else if (param == int.class || param == Integer.class) arg = ((Number) raw).intValue();
                else if (param == long.class || param == Long.class) arg = ((Number) raw).longValue();
                else if (param == boolean.class || param == Boolean.class) arg = raw;
                else continue;
                method.invoke(result, arg);
            }
            return result;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + key + " as " + type.getName(), e);
        }
    }
}
