/*
 * Wraps a SayisalData payload, taking its flag from the success key, where most result wrappers
 * here use status.
 */
package com.talsazo.sansim.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SayisalResult {
    @Expose
    @SerializedName("data")
    private SayisalData Data;

    /**
     * Null when success is absent, because the field is a Boolean.
     */
    @Expose
    @SerializedName("success")
    private Boolean Status;

    public Boolean getStatus() {
        return Status;
    }

    public void setStatus(Boolean status) {
        Status = status;
    }

    public SayisalData getData() {
        return Data;
    }

    public void setData(SayisalData data) {
        Data = data;
    }
}
