/*
 * Holds one list entry that Gson fills from JSON, with each field bound to the key in its
 * @SerializedName. The constructor sets all seven fields at once, and the setters replace them one
 * at a time. The date arrives twice: tarih is kept as raw text, and tarihView is a java.util.Date
 * that Gson parses with whatever date format its instance is configured to use.
 */
package com.talsazo.sansim.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

public class ListData {
    @Expose
    @SerializedName("type")
    private int type;

    @Expose
    @SerializedName("tarih")
    private String tarih;

    @Expose
    @SerializedName("tarihView")
    private Date tarihView;

    @Expose
    @SerializedName("idList")
    private String idList;

    @Expose
    @SerializedName("detail")
    private String detail;

    @Expose
    @SerializedName("title")
    private String title;

    /**
     * Elements are Integer here, while the home classes read their rakamlarNumaraSirasi values as
     * strings.
     */
    @Expose
    @SerializedName("resultArray")
    private ArrayList<Integer> resultArray;

    /**
     * Stores each argument as given. resultArray is kept by reference, so later changes to the
     * caller's list show up here and through getResultArray.
     */
    public ListData(int type, String tarih, Date tarihView, String idList, String detail, String title, ArrayList<Integer> resultArray) {
        this.type = type;
        this.tarih = tarih;
        this.tarihView = tarihView;
        this.idList = idList;
        this.detail = detail;
        this.title = title;
        this.resultArray = resultArray;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTarih() {
        return tarih;
    }

    public void setTarih(String tarih) {
        this.tarih = tarih;
    }

    public Date getTarihView() {
        return tarihView;
    }

    public void setTarihView(Date tarihView) {
        this.tarihView = tarihView;
    }

    public String getIdList() {
        return idList;
    }

    public void setIdList(String idList) {
        this.idList = idList;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<Integer> getResultArray() {
        return resultArray;
    }

    public void setResultArray(ArrayList<Integer> resultArray) {
        this.resultArray = resultArray;
    }
}
