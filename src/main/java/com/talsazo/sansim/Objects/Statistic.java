/*
 * Wraps a StatisticData payload under data and, like SayisalResult, reads its flag from success
 * rather than status. Either field stays null when its key is missing.
 */
package com.talsazo.sansim.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Statistic {
    @Expose
    @SerializedName("data")
    private StatisticData Data;

    @Expose
    @SerializedName("success")
    private Boolean Status;

    public Boolean getStatus() {
        return Status;
    }

    public void setStatus(Boolean status) {
        Status = status;
    }

    public StatisticData getData() {
        return Data;
    }

    public void setData(StatisticData data) {
        Data = data;
    }
}
