/*
 * Wraps a single URL string, set by the constructor and read through getURL.
 */
package com.drataren.cricketvideos.Model;

public class WallListModel {

    String URL;

    public WallListModel(String URL) {
        this.URL = URL;
    }

    public String getURL() {
        return URL;
    }
}
