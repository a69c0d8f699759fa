/*
 * Wraps a message list response: a flag from the status key and, under data, a list of MessageItem
 * entries. Each entry holds a chat text with its user name, an idChat and a creation time.
 */
package com.talsazo.sansim.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

public class MessageListResult {
    @Expose
    @SerializedName("data")
    private ArrayList<MessageItem> Data;

    @Expose
    @SerializedName("status")
    private Boolean Status;

    public Boolean getStatus() {
        return Status;
    }

    public void setStatus(Boolean status) {
        Status = status;
    }

    public ArrayList<MessageItem> getData() {
        return Data;
    }

    public void setData(ArrayList<MessageItem> data) {
        Data = data;
    }

    /**
     * An inner class, so any instance made with new needs an enclosing MessageListResult.
     */
    public class MessageItem {
        /**
         * Parsed into a java.util.Date by Gson, so the JSON text must match the date format the
         * Gson instance is set up with, or reading fails.
         */
        @Expose
        @SerializedName("createdTime")
        private Date createdTime;

        @Expose
        @SerializedName("chat")
        private String chat;

        @Expose
        @SerializedName("userName")
        private String userName;

        @Expose
        @SerializedName("idChat")
        private String idChat;

        public Date getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(Date createdTime) {
            this.createdTime = createdTime;
        }

        public String getChat() {
            return chat;
        }

        public void setChat(String chat) {
            this.chat = chat;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getIdChat() {
            return idChat;
        }

        public void setIdChat(String idChat) {
            this.idChat = idChat;
        }
    }
}
