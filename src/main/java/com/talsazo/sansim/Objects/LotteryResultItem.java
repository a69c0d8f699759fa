/*
 * One prize tier of a lottery result: a prize amount, a digit count, the numbers as strings and a
 * type label.
 */
package com.talsazo.sansim.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LotteryResultItem {
    /**
     * Stored as int, so a prize above 2,147,483,647 cannot fit and makes Gson's int read fail. A
     * missing key leaves 0.
     */
    @Expose
    @SerializedName("ikramiye")
    private int Bonus;

    @Expose
    @SerializedName("haneSayisi")
    private int Count;

    /**
     * Kept as strings, so a value such as "07" keeps its leading zero.
     */
    @Expose
    @SerializedName("numaralar")
    private ArrayList<String> Numbers;

    @Expose
    @SerializedName("tip")
    private String Type;

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public int getBonus() {
        return Bonus;
    }

    public void setBonus(int bonus) {
        Bonus = bonus;
    }

    public ArrayList<String> getNumbers() {
        return Numbers;
    }

    public void setNumbers(ArrayList<String> numbers) {
        Numbers = numbers;
    }
}
