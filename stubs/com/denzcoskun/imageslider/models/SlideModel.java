// Stand-in for the ImageSlider library's SlideModel: one slide's image address and caption;
// written for this project from the app's calls.
package com.denzcoskun.imageslider.models;

public class SlideModel {
    private final String imageUrl;
    private final String title;
    private final boolean centerCrop;

    public SlideModel(String imageUrl, String title, boolean centerCrop) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.centerCrop = centerCrop;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /** Null when the slide has no caption. */
    public String getTitle() {
        return title;
    }

    public boolean getCenterCrop() {
        return centerCrop;
    }
}
