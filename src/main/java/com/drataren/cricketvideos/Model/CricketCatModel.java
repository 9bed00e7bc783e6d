package com.drataren.cricketvideos.Model;

public class CricketCatModel {
    String id;
    String name;
    String URl;

    public CricketCatModel(String id, String name, String url) {
        this.id = id;
        this.name = name;
        // Field URl differs from parameter url by case, so no this is needed.
        URl = url;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getURl() {
        return URl;
    }
}
