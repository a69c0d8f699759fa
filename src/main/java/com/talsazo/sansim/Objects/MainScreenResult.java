/*
 * Top-level response for the main screen: Gson reads a flag from status and the per-game entries
 * from data.
 */
package com.talsazo.sansim.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MainScreenResult {
    @Expose
    @SerializedName("data")
    private MainScreenData Data;

    /**
     * A Boolean wrapper, so an absent key yields null rather than false.
     */
    @Expose
    @SerializedName("status")
    private Boolean Status;

    public Boolean getStatus() {
        return Status;
    }

    public void setStatus(Boolean status) {
        Status = status;
    }

    public MainScreenData getData() {
        return Data;
    }

    public void setData(MainScreenData data) {
        Data = data;
    }
}
