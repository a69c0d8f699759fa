/*
 * Holds one entry that Gson reads under the onNumara key of MainScreenData: an id, a date, a list
 * id, the rakamlarNumaraSirasi strings and an int type.
 */
package com.talsazo.sansim.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

public class OnNumaraHome {
    /**
     * SayisalHome and SansTopuHome share the other four keys, but each reads its own differently
     * named id key.
     */
    @Expose
    @SerializedName("idOnNumara")
    private String idOnNumara;

    /**
     * ListData keeps tarih as text, but here tarih is parsed into a Date by Gson's date adapter.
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

    public String getIdOnNumara() {
        return idOnNumara;
    }

    public void setIdOnNumara(String idOnNumara) {
        this.idOnNumara = idOnNumara;
    }

    public ArrayList<String> getRakamlarNumaraSirasi() {
        return rakamlarNumaraSirasi;
    }

    public void setRakamlarNumaraSirasi(ArrayList<String> rakamlarNumaraSirasi) {
        this.rakamlarNumaraSirasi = rakamlarNumaraSirasi;
    }
}
