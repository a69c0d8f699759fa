/*
 * Shows a shared chat room. On creation it wires the layout views, restores the stored user name
 * and fetches the message list from the REST API. It fetches again whenever a OneSignal
 * notification is opened. Both the fetched list and the send outcome are handled inside a GoogleAd
 * callback, so the chat view is filled, or the result toasted, only when that ad object calls
 * onResult(). Sending goes through ChatView's send listener, which refuses while the user-name
 * field is empty; the name typed there is written to Storage on every edit and is the one attached
 * to each outgoing message.
 */
package com.talsazo.sansim.Activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import co.intentservice.chatui.ChatView;
import co.intentservice.chatui.models.ChatMessage;

import com.talsazo.sansim.Interface.ResultActionInterface;
import com.talsazo.sansim.Objects.GoogleAd;
import com.talsazo.sansim.Objects.MessageListResult;
import com.talsazo.sansim.Objects.MessageRequest;
import com.talsazo.sansim.Objects.SendMessageResult;
import com.talsazo.sansim.Objects.Storage;
import com.talsazo.sansim.R;
import com.talsazo.sansim.Retrofit.ApiClient;
import com.talsazo.sansim.Retrofit.RestInterface;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatActivity extends AppCompatActivity {

    ImageView backButton;

    /**
     * Click handler that clears the chat and fetches again; built in setActions.
     */
    View.OnClickListener listener;

    ChatView chatView;

    EditText userName;

    /**
     * Rebuilt from ApiClient at the start of every request instead of once per activity.
     */
    private RestInterface restInterface;

    /**
     * Interstitial from the most recent list response, which onPause cancels; null until the first
     * non-null response arrives.
     */
    GoogleAd interAds;

    /**
     * Requests the whole message list asynchronously; Retrofit delivers the callbacks on the
     * Android main thread, so they can touch views directly.
     */
    public void getMessageList() {
        restInterface = ApiClient.getClient().create(RestInterface.class);

        Call<MessageListResult> messageListResultCall = restInterface.chatList();
        messageListResultCall.enqueue(new Callback<MessageListResult>() {
            @Override
            public void onResponse(Call<MessageListResult> call, final Response<MessageListResult> response) {
                // A null body covers both unsuccessful HTTP responses and empty payloads; either
                // gets the same toast as a network failure.
                if (response.body() != null) {
                    // The response is final so this callback can read it whenever GoogleAd calls
                    // onResult(); each fetch replaces interAds, so onPause only cancels the newest
                    // ad.
                    interAds = new GoogleAd(ChatActivity.this, new ResultActionInterface() {
                        @Override
                        public void onResult() {
                            // An empty list leaves the messages already shown in place and only
                            // shows a toast.
                            if (response.body().getData().size() > 0) {
                                // Clearing first keeps a repeated fetch from showing the same
                                // messages twice. Every item, including the user's own, is added
                                // as RECEIVED, with the server's creation time and sender name.
                                chatView.clearMessages();
                                for (MessageListResult.MessageItem messageItem : response.body().getData()) {
                                    ChatMessage message = new ChatMessage(messageItem.getChat(), messageItem.getCreatedTime().getTime(), ChatMessage.Type.RECEIVED, messageItem.getUserName());
                                    chatView.addMessage(message);
                                }
                            } else {
                                Toast.makeText(ChatActivity.this, "Mesaj gönderirken bir hata oluştu.", Toast.LENGTH_SHORT).show();
                            }
                        }

                        // The overload carrying the ad-loaded flag is ignored here.
                        @Override
                        public void onResult(Boolean adLoaded) {

                        }
                    });
                    interAds.showInterstitialAd();
                } else {
                    Toast.makeText(ChatActivity.this, "Veriler alınırken bir hata oluştu.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<MessageListResult> call, Throwable t) {
                Toast.makeText(ChatActivity.this, "Veriler alınırken bir hata oluştu.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Cancels a pending interstitial from the list fetch when the activity leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (interAds != null)
            interAds.cancelShowAd();
    }

    /**
     * Sends the text with the name held in Storage rather than reading the field; these match
     * because afterTextChanged writes every edit to Storage. This method adds nothing to the chat
     * view and only reports the outcome by toast.
     */
    public void sendMessageToApi(final ChatMessage message) {
        restInterface = ApiClient.getClient().create(RestInterface.class);

        Call<SendMessageResult> sendMessageResultCall = restInterface.sendMessage(new MessageRequest(message.getMessage(), Storage.getUserName()));

        sendMessageResultCall.enqueue(new Callback<SendMessageResult>() {
            @Override
            public void onResponse(final Call<SendMessageResult> call, final Response<SendMessageResult> response) {
                if (response.body() != null) {
                    // This GoogleAd is not kept in interAds, so onPause has no reference with
                    // which to cancel it.
                    new GoogleAd(ChatActivity.this, new ResultActionInterface() {
                        @Override
                        public void onResult() {
                            // A false status from the server gets the same failure toast as a
                            // missing body or a network error.
                            if (response.body().getStatus()) {
                                Toast.makeText(ChatActivity.this, "Mesaj gönderildi.", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(ChatActivity.this, "Mesaj gönderirken bir hata oluştu.", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onResult(Boolean adLoaded) {

                        }
                    }).showInterstitialAd();
                } else {
                    Toast.makeText(ChatActivity.this, "Mesaj gönderirken bir hata oluştu.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SendMessageResult> call, Throwable t) {
                Toast.makeText(ChatActivity.this, "Mesaj gönderirken bir hata oluştu.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Must run after setContentView and before setActions, which uses all three views.
     */
    private void setDefinitions() {
        backButton = findViewById(R.id.back_button);
        chatView = findViewById(R.id.chat_view);
        userName = findViewById(R.id.user_name);
    }

    private void setActions() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        chatView.setOnSentMessageListener(new ChatView.OnSentMessageListener() {
            @Override
            public boolean sendMessage(ChatMessage chatMessage) {
                // Returning false tells ChatView the send was rejected while no user name is set.
                if(userName.getText().toString().isEmpty()) {
                    Toast.makeText(ChatActivity.this, "Lütfen kullanıcı adınızı belirleyiniz.", Toast.LENGTH_SHORT).show();
                    return false;
                } else {
                    sendMessageToApi(chatMessage);
                }
                return true;
            }
        });
        listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chatView.clearMessages();
                getMessageList();
            }
        };
        // The stored name is restored before the watcher is attached, so this setText does not
        // write it back to Storage.
        userName.setText(Storage.getUserName());
        userName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit is saved at once; sendMessageToApi reads the name from Storage.
                Storage.setUserName(s.toString());
            }
        });
        // Initial load, once per onCreate.
        getMessageList();
        // The anonymous handler holds this activity, so opening a OneSignal notification fetches
        // the list again through it.
        OneSignal.setNotificationOpenedHandler(new OneSignal.OSNotificationOpenedHandler() {
            @Override
            public void notificationOpened(OSNotificationOpenedResult osNotificationOpenedResult) {
                getMessageList();
            }
        });
    }

    /**
     * Layout, then view lookup, then listeners and the first fetch; each step depends on the one
     * before it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        setDefinitions();
        setActions();
    }
}
