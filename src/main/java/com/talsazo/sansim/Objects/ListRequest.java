package com.talsazo.sansim.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Serialized as {"type": ...}, one of the type codes in CommonObjects.
 */
public class ListRequest {

    @Expose
    @SerializedName("type")
    private int type;

    public ListRequest(int type) {
        this.type = type;
    }
}//end class
