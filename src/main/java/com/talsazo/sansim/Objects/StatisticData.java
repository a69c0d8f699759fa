/*
 * Gson model holding two lists of StatisticItem, read from the JSON keys "first" and "second". The
 * getters return the stored list objects themselves, so callers share and can change them.
 */
package com.talsazo.sansim.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatisticData {
    @SerializedName("first")
    @Expose
    private ArrayList<StatisticItem> firstPart;
    @SerializedName("second")
    @Expose
    private ArrayList<StatisticItem> secondPart;

    public ArrayList<StatisticItem> getFirstPart() {
        return firstPart;
    }

    public void setFirstPart(ArrayList<StatisticItem> firstPart) {
        this.firstPart = firstPart;
    }

    public ArrayList<StatisticItem> getSecondPart() {
        return secondPart;
    }

    public void setSecondPart(ArrayList<StatisticItem> secondPart) {
        this.secondPart = secondPart;
    }
}
