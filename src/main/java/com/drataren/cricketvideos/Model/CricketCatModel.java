package com.drataren.cricketvideos.Model;

public class CricketCatModel {
    String id;
    String name;
    String URL;

    public CricketCatModel(String id, String name, String url) {
        this.id = id;
        this.name = name;
        // Field URL differs from parameter url by case, so no this is needed.
        URL = url;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getURL() {
        return URL;
    }
}
