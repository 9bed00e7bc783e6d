/*
 * Holds an id, name and URL, all set by the constructor and read back through getters.
 */
package com.drataren.cricketvideos.Model;

public class WallCatModel {

    String id;
    String Name;
    String URL;

    public WallCatModel(String id, String name, String URL) {
        this.id = id;
        // The field Name differs from the parameter name by case, so no this is needed.
        Name = name;
        this.URL = URL;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return Name;
    }

    public String getURL() {
        return URL;
    }
}
