/*
 * Gson model of one statistic entry: the string "rakam" paired with the int "count".
 */
package com.talsazo.sansim.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatisticItem {
    @SerializedName("rakam")
    @Expose
    private String Rakam;
    /**
     * A missing "count" key leaves this primitive at 0.
     */
    @SerializedName("count")
    @Expose
    private int Count;

    public String getRakam() {
        return Rakam;
    }

    public void setRakam(String rakam) {
        Rakam = rakam;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }
}
