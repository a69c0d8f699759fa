// Stand-in for the chat UI library's ChatMessage: text, time, direction and sender of one message;
// written for this project from the app's calls.
package co.intentservice.chatui.models;

public class ChatMessage {
    public enum Type {
        SENT, RECEIVED
    }

    private final String message;
    private final long timestamp;
    private final Type type;
    private final String sender;

    public ChatMessage(String message, long timestamp, Type type, String sender) {
        this.message = message;
        this.timestamp = timestamp;
        this.type = type;
        this.sender = sender;
    }

    public String getMessage() {
        return message;
    }

    /** Epoch milliseconds. */
    public long getTimestamp() {
        return timestamp;
    }

    public Type getType() {
        return type;
    }

    /** Null for messages typed into the view. */
    public String getSender() {
        return sender;
    }
}
