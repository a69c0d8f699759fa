/*
 * Drives the chat screen against the backend stub. It waits for the seeded messages and checks
 * that sending is refused until a user name is set. It then sends, and reopens the screen to see
 * the name kept and the message listed.
 */
package com.talsazo.sansim;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.talsazo.sansim.Activities.ChatActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 10: the chat. */
public class ChatTest extends AppRun {

    /**
     * Returns once a message the stub starts with is on screen, so the list has loaded.
     */
    private Activity open() throws Exception {
        Activity chat = start(new Intent(context, ChatActivity.class));
        waitUntil(() -> texts(chat.findViewById(R.id.chat_view)).contains("Herkese bol şans!"));
        return chat;
    }

    /**
     * The search is depth-first, so the first EditText and Button under chat_view are taken as the
     * message box and its send button.
     */
    private static void send(Activity chat, String message) {
        find(chat.findViewById(R.id.chat_view), EditText.class).setText(message);
        find(chat.findViewById(R.id.chat_view), Button.class).performClick();
    }

    @Test
    public void messagesListAndSendUnderTheKeptName() throws Exception {
        launch();
        Activity chat = open();
        String shown = texts(chat.findViewById(R.id.chat_view));
        // Each message shows its text, then its sender on the next line.
        assertTrue(shown, shown.contains("Bu hafta 7 yine çıkar mı sizce?\nayse"));

        EditText name = chat.findViewById(R.id.user_name);
        assertEquals("", name.getText().toString());
        send(chat, "Sayısal'da 7 çıkacak");
        assertEquals("Lütfen kullanıcı adınızı belirleyiniz.", ShadowToast.getTextOfLatestToast());
        // The refused message stays in the box.
        assertEquals("Sayısal'da 7 çıkacak", find(chat.findViewById(R.id.chat_view), EditText.class).getText().toString());

        name.setText("deniz");
        send(chat, "Sayısal'da 7 çıkacak");
        waitUntil(() -> "Mesaj gönderildi.".equals(ShadowToast.getTextOfLatestToast()));

        Activity again = open();
        assertEquals("deniz", ((EditText) again.findViewById(R.id.user_name)).getText().toString());
        shown = texts(again.findViewById(R.id.chat_view));
        assertTrue(shown, shown.contains("Sayısal'da 7 çıkacak\ndeniz"));
    }
}
