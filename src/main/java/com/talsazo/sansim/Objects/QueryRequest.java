/*
 * Carries the single value bilet, which Gson writes as a JSON object with that one key. The
 * constructor sets it when the object is built.
 */
package com.talsazo.sansim.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QueryRequest {

    @Expose
    @SerializedName("bilet")
    private String bilet;

    public String getBilet() {
        return bilet;
    }

    public void setBilet(String bilet) {
        this.bilet = bilet;
    }

    public QueryRequest(String bilet) {
        this.bilet = bilet;
    }
}//end class
