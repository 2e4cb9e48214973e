/*
 * Carries one wallpaper's fields through plain getters and setters that check nothing. favorite is
 * an int that the detail screen treats as 1 for a favourite and 0 otherwise. view is the count
 * that each opening raises by one, and ads is a flag stored with the row and read back as it was
 * written.
 */
package com.brarovex.liverpoolwallpaper.model;

import java.io.Serializable;

/**
 * One catalogue entry, stored as a row of ConfigData.TABLE. Serializable, so it can travel as an
 * Intent extra.
 */
public class Wallpaper implements Serializable {
    private String id;
    private String title;
    private String path;
    private int favorite;
    private int view;
    private boolean ads;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getFavorite() {
        return favorite;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public int getView() {
        return view;
    }

    public void setView(int view) {
        this.view = view;
    }

    public boolean isAds() {
        return ads;
    }

    public void setAds(boolean ads) {
        this.ads = ads;
    }
}
