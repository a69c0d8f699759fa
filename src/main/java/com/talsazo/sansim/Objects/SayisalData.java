/*
 * Holds the full detail of one draw, which Gson reads from the data key of SayisalResult. It
 * covers the id and week, the draw date and type as text, and the numbers as two strings. It also
 * holds the devretti flag with its count and amounts, the revenue, tax and prize figures, and
 * nested lists of winners and winning districts. The setters only replace values, so nothing here
 * checks that the figures agree with one another.
 */
package com.talsazo.sansim.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SayisalData {
    /**
     * Reads the oid key, the same key LuckyPerson binds to its id.
     */
    @Expose
    @SerializedName("oid")
    private String Id;

    @Expose
    @SerializedName("hafta")
    private int Week;

    /**
     * A single String here, while the winning districts come as a list under
     * buyukIkrKazananIlIlceler.
     */
    @Expose
    @SerializedName("buyukIkramiyeKazananIl")
    private String LuckyCity;

    @Expose
    @SerializedName("cekilisTarihi")
    private String DrawDate;

    @Expose
    @SerializedName("cekilisTuru")
    private String DrawType;

    /**
     * rakamlar and rakamlarNumaraSirasi each arrive as one String here, whereas the home classes
     * read rakamlarNumaraSirasi as a list of strings. Nothing in this class splits the text into
     * single numbers.
     */
    @Expose
    @SerializedName("rakamlar")
    private String Numbers;

    @Expose
    @SerializedName("rakamlarNumaraSirasi")
    private String OrderedNumbers;

    /**
     * A primitive boolean, so a missing devretti key reads as false and a missing devirSayisi as
     * 0. Callers cannot tell these defaults apart from real values.
     */
    @Expose
    @SerializedName("devretti")
    private boolean Handed;

    @Expose
    @SerializedName("devirSayisi")
    private int HandedCount;

    /**
     * Every amount from here on is a float, which holds about seven significant digits. Above
     * 16,777,216 not every whole number fits, so 16,777,217 reads back as 16,777,216.
     */
    @Expose
    @SerializedName("kibrisHasilati")
    private float CyprusRevenues;

    @Expose
    @SerializedName("devirTutari")
    private float HandedPrice;

    @Expose
    @SerializedName("kolonSayisi")
    private int ColumnCount;

    /**
     * Read from the kdv key and stored as given. It is never derived from the revenue fields.
     */
    @Expose
    @SerializedName("kdv")
    private float KDV;

    @Expose
    @SerializedName("toplamHasilat")
    private float TotalRevenues;

    @Expose
    @SerializedName("hasilat")
    private float Revenues;

    @Expose
    @SerializedName("sov")
    private float Sov;

    @Expose
    @SerializedName("ikramiyeEH")
    private float MoneyEH;

    /**
     * Bound to buyukIkramiye even though the field is named HandedValue, while HandedPrice reads
     * devirTutari. Go by the JSON key when mapping values.
     */
    @Expose
    @SerializedName("buyukIkramiye")
    private float HandedValue;

    @Expose
    @SerializedName("haftayaDevredenTutar")
    private float HandedToNextWeek;

    /**
     * Each winner tier is a LuckyPerson. The list is null when bilenKisiler is absent and empty
     * when it is an empty JSON array.
     */
    @Expose
    @SerializedName("bilenKisiler")
    private ArrayList<LuckyPerson> LuckyPeople;

    @Expose
    @SerializedName("buyukIkrKazananIlIlceler")
    private ArrayList<LuckyDistrict> LuckyDistricts;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public int getWeek() {
        return Week;
    }

    public void setWeek(int week) {
        Week = week;
    }

    public String getLuckyCity() {
        return LuckyCity;
    }

    public void setLuckyCity(String luckyCity) {
        LuckyCity = luckyCity;
    }

    public String getDrawDate() {
        return DrawDate;
    }

    public void setDrawDate(String drawDate) {
        DrawDate = drawDate;
    }

    public String getDrawType() {
        return DrawType;
    }

    public void setDrawType(String drawType) {
        DrawType = drawType;
    }

    public String getNumbers() {
        return Numbers;
    }

    public void setNumbers(String numbers) {
        Numbers = numbers;
    }

    public String getOrderedNumbers() {
        return OrderedNumbers;
    }

    public void setOrderedNumbers(String orderedNumbers) {
        OrderedNumbers = orderedNumbers;
    }

    public boolean isHanded() {
        return Handed;
    }

    public void setHanded(boolean handed) {
        Handed = handed;
    }

    public int getHandedCount() {
        return HandedCount;
    }

    public void setHandedCount(int handedCount) {
        HandedCount = handedCount;
    }

    public float getCyprusRevenues() {
        return CyprusRevenues;
    }

    public void setCyprusRevenues(float cyprusRevenues) {
        CyprusRevenues = cyprusRevenues;
    }

    public float getHandedPrice() {
        return HandedPrice;
    }

    public void setHandedPrice(float handedPrice) {
        HandedPrice = handedPrice;
    }

    public int getColumnCount() {
        return ColumnCount;
    }

    public void setColumnCount(int columnCount) {
        ColumnCount = columnCount;
    }

    public float getKDV() {
        return KDV;
    }

    public void setKDV(float KDV) {
        this.KDV = KDV;
    }

    public float getTotalRevenues() {
        return TotalRevenues;
    }

    public void setTotalRevenues(float totalRevenues) {
        TotalRevenues = totalRevenues;
    }

    public float getRevenues() {
        return Revenues;
    }

    public void setRevenues(float revenues) {
        Revenues = revenues;
    }

    public float getSov() {
        return Sov;
    }

    public void setSov(float sov) {
        Sov = sov;
    }

    public float getMoneyEH() {
        return MoneyEH;
    }

    public void setMoneyEH(float moneyEH) {
        MoneyEH = moneyEH;
    }

    public float getHandedValue() {
        return HandedValue;
    }

    public void setHandedValue(float handedValue) {
        HandedValue = handedValue;
    }

    public float getHandedToNextWeek() {
        return HandedToNextWeek;
    }

    public void setHandedToNextWeek(float handedToNextWeek) {
        HandedToNextWeek = handedToNextWeek;
    }

    public ArrayList<LuckyPerson> getLuckyPeople() {
        return LuckyPeople;
    }

    public void setLuckyPeople(ArrayList<LuckyPerson> luckyPeople) {
        LuckyPeople = luckyPeople;
    }

    public ArrayList<LuckyDistrict> getLuckyDistricts() {
        return LuckyDistricts;
    }

    public void setLuckyDistricts(ArrayList<LuckyDistrict> luckyDistricts) {
        LuckyDistricts = luckyDistricts;
    }
}//end class
