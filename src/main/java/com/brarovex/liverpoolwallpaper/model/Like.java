/*
 * Serializable record of an id and whether that id is liked.
 */
package com.brarovex.liverpoolwallpaper.model;

import java.io.Serializable;

public class Like implements Serializable {
    public String id;
    public boolean isLike;
}
