/*
 * Immutable event that carries a single action string.
 */
package com.brarovex.liverpoolwallpaper.model;

public class MessageEvent {

    public final String action;

    public MessageEvent(String action) {
        this.action = action;
    }

}
