package com.talsazo.sansim.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

/**
 * The answer to a ticket query: one InfoData per draw where the ticket reached a prize tier.
 */
public class QueryResult {
    @Expose
    @SerializedName("status")
    private Boolean Status;

    @Expose
    @SerializedName("data")
    private ArrayList<InfoData> Data;

    public Boolean getStatus() {
        return Status;
    }

    public ArrayList<InfoData> getData() {
        return Data;
    }

    public class InfoData {
        @Expose
        @SerializedName("win")
        private boolean win;

        @Expose
        @SerializedName("typeText")
        private String typeText;

        @Expose
        @SerializedName("date")
        private Date date;

        /**
         * The numbers matched, e.g. "5" or "4+1".
         */
        @Expose
        @SerializedName("category")
        private String category;

        /**
         * The prize in TL, kept as the backend wrote it.
         */
        @Expose
        @SerializedName("amount")
        private String amount;

        public boolean getWin() {
            return win;
        }

        public String getTypeText() {
            return typeText;
        }

        public Date getDate() {
            return date;
        }

        public String getCategory() {
            return category;
        }

        public String getAmount() {
            return amount;
        }
    }
}
