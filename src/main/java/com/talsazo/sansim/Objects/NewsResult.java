/*
 * Wraps a news response, with a flag from status and a list of News items from data. Either field
 * is left null when its key is absent.
 */
package com.talsazo.sansim.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NewsResult {

    @Expose
    @SerializedName("data")
    private ArrayList<News> Data;

    @Expose
    @SerializedName("status")
    private Boolean Status;

    public Boolean getStatus() {
        return Status;
    }

    public void setStatus(Boolean status) {
        Status = status;
    }

    public ArrayList<News> getData() {
        return Data;
    }

    public void setData(ArrayList<News> data) {
        Data = data;
    }
}//end class
