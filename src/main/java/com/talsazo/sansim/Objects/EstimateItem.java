/*
 * Holds one rakam string with its int count, filled by Gson or by the two-argument constructor.
 */
package com.talsazo.sansim.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EstimateItem {
    @Expose
    @SerializedName("rakam")
    private String rakam;
    @Expose
    @SerializedName("count")
    private int count;

    public String getRakam() {
        return rakam;
    }

    public void setRakam(String rakam) {
        this.rakam = rakam;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * With no no-argument constructor, Gson creates instances without running this one; parsed
     * items get null rakam and 0 count when keys are missing.
     */
    public EstimateItem(String _rakam,int _count)
    {
        rakam = _rakam;
        count = _count;
    }
}
