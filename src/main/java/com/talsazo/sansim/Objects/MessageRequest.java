package com.talsazo.sansim.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Serialized as {"chat": ..., "userName": ...}, the keys MessageListResult.MessageItem reads back.
 */
public class MessageRequest {

    @Expose
    @SerializedName("chat")
    private String chat;

    @Expose
    @SerializedName("userName")
    private String userName;

    public MessageRequest(String chat, String userName) {
        this.chat = chat;
        this.userName = userName;
    }
}//end class
