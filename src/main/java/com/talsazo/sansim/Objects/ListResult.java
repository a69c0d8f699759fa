/*
 * Wraps a list response: the flag comes from the status key, and the entries sit one level down
 * under data.list. Reaching them takes getData().getList(), and each step yields null when its key
 * is absent.
 */
package com.talsazo.sansim.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ListResult {
    @Expose
    @SerializedName("data")
    private ListResultData Data;

    @Expose
    @SerializedName("status")
    private Boolean Status;

    public Boolean getStatus() {
        return Status;
    }

    public void setStatus(Boolean status) {
        Status = status;
    }

    public ListResultData getData() {
        return Data;
    }

    public void setData(ListResultData data) {
        Data = data;
    }

    /**
     * Declared as an inner class, so code outside can create one with new only through an existing
     * ListResult.
     */
    public class ListResultData {
        @Expose
        @SerializedName("list")
        private ArrayList<ListData> list;

        public ArrayList<ListData> getList() {
            return list;
        }

        public void setList(ArrayList<ListData> list) {
            this.list = list;
        }
    }
}
