// Stand-in for the chat UI library's ChatView: a scrolling message list above a text input and a
// send button; written for this project from the app's calls.
package co.intentservice.chatui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import co.intentservice.chatui.models.ChatMessage;

public class ChatView extends LinearLayout {
    private final ScrollView scrollView;
    private final LinearLayout messageList;
    private final EditText input;
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    private final int pad;
    private OnSentMessageListener onSentMessageListener;

    public interface OnSentMessageListener {
        /** Returns true to accept the message: it joins the list and the input clears. */
        boolean sendMessage(ChatMessage chatMessage);
    }

    /**
     * Attributes go only to the superclass, so bubble and input colours stay fixed in this stub;
     * the library's ChatView reads them from XML attributes.
     */
    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        pad = (int) (8 * getResources().getDisplayMetrics().density);

        scrollView = new ScrollView(context);
        messageList = new LinearLayout(context);
        messageList.setOrientation(VERTICAL);
        messageList.setPadding(pad, pad, pad, pad);
        scrollView.addView(messageList, new ScrollView.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout inputRow = new LinearLayout(context);
        inputRow.setOrientation(HORIZONTAL);
        input = new EditText(context);
        inputRow.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        Button sendButton = new Button(context);
        sendButton.setText("Gönder");
        sendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        inputRow.addView(sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(inputRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnSentMessageListener(OnSentMessageListener onSentMessageListener) {
        this.onSentMessageListener = onSentMessageListener;
    }

    /** Adds one row (text, then sender and time) at the bottom and scrolls to it. */
    public void addMessage(ChatMessage message) {
        boolean sent = message.getType() == ChatMessage.Type.SENT;
        int gravity = sent ? Gravity.END : Gravity.START;

        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(VERTICAL);
        row.setGravity(gravity);
        row.setPadding(0, pad / 2, 0, pad / 2);

        TextView text = new TextView(getContext());
        text.setText(message.getMessage());
        text.setTextColor(Color.BLACK);
        text.setBackgroundColor(sent ? 0xFFDCF8C6 : 0xFFEEEEEE);
        text.setPadding(pad, pad, pad, pad);
        row.addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        TextView info = new TextView(getContext());
        String time = timeFormat.format(new Date(message.getTimestamp()));
        info.setText(message.getSender() == null ? time : message.getSender() + " " + time);
        info.setTextColor(Color.GRAY);
        info.setTextSize(12);
        row.addView(info, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        messageList.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    public void clearMessages() {
        messageList.removeAllViews();
    }

    /** An empty input sends nothing; without a listener the message is accepted. */
    private void send() {
        String text = input.getText().toString();
        if (text.trim().isEmpty())
            return;
        ChatMessage message = new ChatMessage(text, System.currentTimeMillis(), ChatMessage.Type.SENT, null);
        if (onSentMessageListener == null || onSentMessageListener.sendMessage(message)) {
            addMessage(message);
            input.setText("");
        }
    }
}
