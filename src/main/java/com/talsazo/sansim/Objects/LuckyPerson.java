/*
 * One entry of SayisalData's bilenKisiler list, read by Gson. It holds a people count, a
 * per-person prize, a tier label from tur and an id from oid.
 */
package com.talsazo.sansim.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LuckyPerson {
    /**
     * The count is kept as a String, so callers must parse it before doing any arithmetic.
     */
    @Expose
    @SerializedName("kisiSayisi")
    private String PeopleCount;

    /**
     * A float keeps only about seven significant digits, so a large per-person prize may not read
     * back exactly.
     */
    @Expose
    @SerializedName("kisiBasinaDusenIkramiye")
    private float PersonPrice;

    @Expose
    @SerializedName("tur")
    private String Type;

    @Expose
    @SerializedName("oid")
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public float getPersonPrice() {
        return PersonPrice;
    }

    public void setPersonPrice(float personPrice) {
        PersonPrice = personPrice;
    }

    public String getPeopleCount() {
        return PeopleCount;
    }

    public void setPeopleCount(String peopleCount) {
        PeopleCount = peopleCount;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }
}
