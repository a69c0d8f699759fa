/*
 * Gson model of one record with a list id, an int type, a date, a string id and an ordered list of
 * strings. Each field is mapped from the JSON key named in its SerializedName.
 */
package com.talsazo.sansim.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

public class SuperLotoHome {
    @SerializedName("idList")
    @Expose
    private String idList;
    @SerializedName("type")
    @Expose
    private int type;
    /**
     * Gson turns the JSON value into a Date using the date format of the Gson instance that parses
     * it; a value it cannot parse fails the whole parse.
     */
    @SerializedName("tarih")
    @Expose
    private Date tarih;
    @SerializedName("idSuperLoto")
    @Expose
    private String idSuperLoto;
    /**
     * Element order follows the JSON array order.
     */
    @SerializedName("rakamlarNumaraSirasi")
    @Expose
    private ArrayList<String> rakamlarNumaraSirasi;

    public String getIdList() {
        return idList;
    }

    public void setIdList(String idList) {
        this.idList = idList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Date getTarih() {
        return tarih;
    }

    public void setTarih(Date tarih) {
        this.tarih = tarih;
    }

    public String getIdSuperLoto() {
        return idSuperLoto;
    }

    public void setIdSuperLoto(String idSuperLoto) {
        this.idSuperLoto = idSuperLoto;
    }

    public ArrayList<String> getRakamlarNumaraSirasi() {
        return rakamlarNumaraSirasi;
    }

    public void setRakamlarNumaraSirasi(ArrayList<String> rakamlarNumaraSirasi) {
        this.rakamlarNumaraSirasi = rakamlarNumaraSirasi;
    }
}
