/*
 * Holds only the status flag of a send-message response. An absent status key leaves it null
 * rather than false.
 */
package com.talsazo.sansim.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendMessageResult {
    @Expose
    @SerializedName("status")
    private Boolean Status;

    public Boolean getStatus() {
        return Status;
    }

    public void setStatus(Boolean status) {
        Status = status;
    }
}
