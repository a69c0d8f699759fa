/*
 * Describes one lottery draw as Gson reads it. It holds a digit count, the draw date and name as
 * text, the winners' cities and districts, and the prize tiers under sonuclar, each tier a
 * LotteryResultItem.
 */
package com.talsazo.sansim.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LotteryResult {
    /**
     * haneSayisi is also the key LotteryResultItem binds to its Count, so each tier carries its
     * own digit count beside this one. A missing key leaves the int at 0.
     */
    @Expose
    @SerializedName("haneSayisi")
    private int Length;

    @Expose
    @SerializedName("cekilisTarihi")
    private String LotteryDate;

    @Expose
    @SerializedName("cekilisAdi")
    private String LotteryName;

    @Expose
    @SerializedName("buyukIkrKazananIlIlceler")
    private ArrayList<LotteryWinCity> LotteryWinCities;

    @Expose
    @SerializedName("sonuclar")
    private ArrayList<LotteryResultItem> Results;

    public String getLotteryName() {
        return LotteryName;
    }

    public void setLotteryName(String lotteryName) {
        LotteryName = lotteryName;
    }

    public String getLotteryDate() {
        return LotteryDate;
    }

    public void setLotteryDate(String lotteryDate) {
        LotteryDate = lotteryDate;
    }

    public int getLength() {
        return Length;
    }

    public void setLength(int length) {
        Length = length;
    }

    public ArrayList<LotteryResultItem> getResults() {
        return Results;
    }

    public void setResults(ArrayList<LotteryResultItem> results) {
        Results = results;
    }

    public ArrayList<LotteryWinCity> getLotteryWinCities() {
        return LotteryWinCities;
    }

    public void setLotteryWinCities(ArrayList<LotteryWinCity> lotteryWinCities) {
        LotteryWinCities = lotteryWinCities;
    }
}
