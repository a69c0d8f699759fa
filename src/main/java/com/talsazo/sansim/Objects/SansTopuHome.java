/*
 * Holds the entry that Gson reads under the sansTopu key of MainScreenData: a date, a list id, the
 * rakamlarNumaraSirasi strings and an int type beside its id.
 */
package com.talsazo.sansim.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

public class SansTopuHome {
    /**
     * The id key is idSansTopu here, where SayisalHome reads idSayisal and OnNumaraHome
     * idOnNumara.
     */
    @Expose
    @SerializedName("idSansTopu")
    private String idSansTopu;

    /**
     * Parsed into a java.util.Date, so the JSON text has to match the Gson instance's date format.
     */
    @Expose
    @SerializedName("tarih")
    private Date tarih;

    @Expose
    @SerializedName("idList")
    private String idList;

    @Expose
    @SerializedName("rakamlarNumaraSirasi")
    private ArrayList<String> rakamlarNumaraSirasi;

    /**
     * A primitive int, so a JSON object without type reads as 0 rather than as a missing value.
     */
    @Expose
    @SerializedName("type")
    private int type;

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

    public String getIdSansTopu() {
        return idSansTopu;
    }

    public void setIdSansTopu(String idSansTopu) {
        this.idSansTopu = idSansTopu;
    }

    public ArrayList<String> getRakamlarNumaraSirasi() {
        return rakamlarNumaraSirasi;
    }

    public void setRakamlarNumaraSirasi(ArrayList<String> rakamlarNumaraSirasi) {
        this.rakamlarNumaraSirasi = rakamlarNumaraSirasi;
    }
}
