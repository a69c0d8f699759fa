package com.talsazo.sansim.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One news slide: its image address, its caption and the address a tap opens (null for none).
 */
public class News {
    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("content")
    private String content;

    @Expose
    @SerializedName("redirect")
    private String redirect;

    public String getImage() {
        return image;
    }

    public String getContent() {
        return content;
    }

    public String getRedirect() {
        return redirect;
    }
}
