/*
 * Runs the settings screen: onCreate binds the views in setDefinitions, then setActions restores
 * seven notification switches from Storage and attaches the shared listeners. setActions uses the
 * fields that setDefinitions fills, so the two must run in that order. Flipping a switch sends a
 * OneSignal tag and saves the same value in Storage, which is what the next visit reads back.
 * Clicking any star records the rating in Storage and hides the rating row, and setDefinitions
 * checks that flag so the row stays hidden on later visits. The remaining icons and the contact
 * text open web pages.
 */
package com.talsazo.sansim.Activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.talsazo.sansim.Objects.Storage;
import com.talsazo.sansim.R;
import com.onesignal.OneSignal;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsActivity extends AppCompatActivity {
    ImageView backButton;
    Switch newsNotification, sayisalNotification, superLotoNotification, onNumaraNotification, piyangoNotification, chatNotification, sansTopuNotification;
    ImageView star1, star2, star3, star4, star5, talsazo, facebook, twitter, instagram, youtube, policy;
    TextView contact;
    Button removeAd;
    LinearLayout rateContainer;

    /**
     * Looks up every view from activity_settings. It must run after setContentView, or
     * findViewById has nothing to search.
     */
    private void setDefinitions() {
        backButton = findViewById(R.id.back_button);
        newsNotification = findViewById(R.id.news_notification);
        sayisalNotification = findViewById(R.id.sayisal_notification);
        superLotoNotification = findViewById(R.id.super_loto_notification);
        onNumaraNotification = findViewById(R.id.on_numara_notification);
        piyangoNotification = findViewById(R.id.piyango_notification);
        chatNotification = findViewById(R.id.chat_notification);
        sansTopuNotification = findViewById(R.id.sans_topu_notification);
        rateContainer = findViewById(R.id.rate_container);
        // Once a star has been clicked (see rateListener), the rating row is not shown again.
        if (Storage.getRateState()) {
            rateContainer.setVisibility(View.GONE);
        }
        star1 = findViewById(R.id.star_1);
        star2 = findViewById(R.id.star_2);
        star3 = findViewById(R.id.star_3);
        star4 = findViewById(R.id.star_4);
        star5 = findViewById(R.id.star_5);
        talsazo = findViewById(R.id.talsazo);
        facebook = findViewById(R.id.facebook);
        twitter = findViewById(R.id.twitter);
        instagram = findViewById(R.id.instagram);
        youtube = findViewById(R.id.youtube);
        policy = findViewById(R.id.privacy_policy);
        contact = findViewById(R.id.talsazo_contact);
        removeAd = findViewById(R.id.remove_ads);
    }

    private void setActions() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Each listener is attached before the saved state is applied. CompoundButton only calls
        // the listener when setChecked changes the state, so a restored state that differs from
        // the layout's starting state re-sends and re-saves that tag.
        newsNotification.setOnCheckedChangeListener(switchListener);
        // A stored value equal to the key itself means enabled. A value starting with "No", or no
        // stored value at all, leaves the switch off, because the literal's equals is false for
        // null.
        newsNotification.setChecked("NewsNotifications".equals(Storage.getSettingItem("NewsNotifications")));
        sayisalNotification.setOnCheckedChangeListener(switchListener);
        sayisalNotification.setChecked("SayısalNotifications".equals(Storage.getSettingItem("SayısalNotifications")));
        superLotoNotification.setOnCheckedChangeListener(switchListener);
        superLotoNotification.setChecked("SuperLotoNotifications".equals(Storage.getSettingItem("SuperLotoNotifications")));
        onNumaraNotification.setOnCheckedChangeListener(switchListener);
        onNumaraNotification.setChecked("OnNumaraNotifications".equals(Storage.getSettingItem("OnNumaraNotifications")));
        piyangoNotification.setOnCheckedChangeListener(switchListener);
        piyangoNotification.setChecked("PiyangoNotifications".equals(Storage.getSettingItem("PiyangoNotifications")));
        chatNotification.setOnCheckedChangeListener(switchListener);
        chatNotification.setChecked("ChatNotifications".equals(Storage.getSettingItem("ChatNotifications")));
        sansTopuNotification.setOnCheckedChangeListener(switchListener);
        sansTopuNotification.setChecked("SansTopuNotifications".equals(Storage.getSettingItem("SansTopuNotifications")));

        // All five stars share one listener, which splits them into low and high ratings.
        star1.setOnClickListener(rateListener);
        star2.setOnClickListener(rateListener);
        star3.setOnClickListener(rateListener);
        star4.setOnClickListener(rateListener);
        star5.setOnClickListener(rateListener);

        // The icons and the contact text share one listener that maps the clicked view id to an
        // address.
        facebook.setOnClickListener(redirectListener);
        twitter.setOnClickListener(redirectListener);
        youtube.setOnClickListener(redirectListener);
        instagram.setOnClickListener(redirectListener);
        talsazo.setOnClickListener(redirectListener);
        policy.setOnClickListener(redirectListener);
        contact.setOnClickListener(redirectListener);
    }

    /**
     * One listener for all seven switches, told apart by view id. The id picks the key used both
     * as the OneSignal tag name and as the Storage setting name.
     */
    CompoundButton.OnCheckedChangeListener switchListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton b, boolean isChecked) {
            // Enabled tags carry the key itself, disabled ones are prefixed with "No"
            String isSwitched = "";
            if (!isChecked) {
                isSwitched = "No";
            }
            JSONObject data = new JSONObject();
            String key = "";
            // Each case must use the same key string that setActions reads back, or the saved
            // state will not be restored on the next visit.
            switch (b.getId()) {
                case R.id.news_notification:
                    key = "NewsNotifications";
                    break;
                case R.id.sayisal_notification:
                    key = "SayısalNotifications";
                    break;
                case R.id.super_loto_notification:
                    key = "SuperLotoNotifications";
                    break;
                case R.id.on_numara_notification:
                    key = "OnNumaraNotifications";
                    break;
                case R.id.piyango_notification:
                    key = "PiyangoNotifications";
                    break;
                case R.id.chat_notification:
                    key = "ChatNotifications";
                    break;
                case R.id.sans_topu_notification:
                    key = "SansTopuNotifications";
                    break;
            }
            try {
                // For example, turning the chat switch off sends ChatNotifications =
                // "NoChatNotifications". Storage is only written after the tag is queued, so a
                // JSONException leaves both unchanged.
                data.put(key, isSwitched + key);
                OneSignal.sendTags(data);
                Storage.setSettingItem(key, isSwitched + key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Stars 1 and 2 only show a thank-you toast. Stars 3 to 5 open this app's page in the store.
     */
    View.OnClickListener rateListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.star_1:
                case R.id.star_2:
                    Toast.makeText(SettingsActivity.this, "Uygulamamızı oyladığınız için teşekkür ederiz.", Toast.LENGTH_SHORT).show();
                    break;
                case R.id.star_3:
                case R.id.star_4:
                case R.id.star_5:
                    // The market: scheme targets the store app. If no installed app handles it,
                    // startActivity throws ActivityNotFoundException and the catch opens the same
                    // page over http instead.
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    // NO_HISTORY keeps the store screen out of the back stack. NEW_DOCUMENT
                    // together with MULTIPLE_TASK opens it in a task of its own instead of on top
                    // of settings.
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    try {
                        startActivity(goToMarket);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                    break;
            }
            // This runs after any star, low or high, so the rating row is shown at most until the
            // first click.
            Storage.setRateState(true);
            rateContainer.setVisibility(View.GONE);
        }
    };

    View.OnClickListener redirectListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String url = "";
            switch (view.getId()) {
                case R.id.facebook:
                    url = "https://www.facebook.com/exampleapp";
                    break;
                case R.id.twitter:
                    url = "https://twitter.com/exampleapp";
                    break;
                case R.id.instagram:
                    url = "https://www.instagram.com/exampleapp";
                    break;
                case R.id.youtube:
                    url = "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID";
                    break;
                // The logo icon and the contact text lead to the same site.
                case R.id.talsazo:
                case R.id.talsazo_contact:
                    url = "http://www.appmaker.example";
                    break;
                case R.id.privacy_policy:
                    url = "http://appmaker.example/app/tr/privacypolicy";
                    break;
            }
            // Uses an ACTION_VIEW intent, so whichever app handles web addresses opens the page.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        setDefinitions();
        setActions();
    }
}
