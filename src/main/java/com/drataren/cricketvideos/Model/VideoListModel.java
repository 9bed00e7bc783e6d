/*
 * Holds one video entry whose video URL, image URL and subtitle are set by the constructor and
 * read back through getters, with no setters.
 */
package com.drataren.cricketvideos.Model;

public class VideoListModel {

    String videoUrl;
    String imageUrl;
    String subTitle;

    public VideoListModel(String videoUrl, String imageUrl,String subTitle) {
        this.videoUrl = videoUrl;
        this.imageUrl = imageUrl;
        this.subTitle = subTitle;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSubTitle() { return subTitle; }


}
