/*
 * Exercises SettingsActivity through its views: a game's notification switch, the star rating row,
 * and the buttons that open outside pages. open() starts a fresh activity on each call, so a
 * second open shows what the first one saved; every test calls launch() before opening the screen.
 * Started activities are read back from Robolectric's activity shadow, which returns one intent
 * per getNextStartedActivity call.
 */
package com.talsazo.sansim;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Switch;

import com.onesignal.OneSignal;
import com.talsazo.sansim.Activities.SettingsActivity;
import com.talsazo.sansim.Objects.Storage;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 11: the settings screen. */
public class SettingsTest extends AppRun {

    private Activity open() throws Exception {
        return start(new Intent(context, SettingsActivity.class));
    }

    @Test
    public void switchIsStoredAndSentAsATagAndShownNextTime() throws Exception {
        launch();
        Activity settings = open();
        Switch sayisal = settings.findViewById(R.id.sayisal_notification);
        // The Sayısal switch must start on, so the click below turns it off.
        assertTrue(sayisal.isChecked());
        sayisal.performClick();
        // Off is saved as the key with a No prefix, both in Storage and in the OneSignal tag of
        // the same name.
        assertEquals("NoSayısalNotifications", Storage.getSettingItem("SayısalNotifications"));
        assertEquals("NoSayısalNotifications", OneSignal.getTags().getString("SayısalNotifications"));

        // A newly opened screen must read the stored value back rather than show a default.
        settings = open();
        assertFalse(((Switch) settings.findViewById(R.id.sayisal_notification)).isChecked());
        // The chat switch was never touched, so turning one game off must leave the other switches
        // on.
        assertTrue(((Switch) settings.findViewById(R.id.chat_notification)).isChecked());
        ((Switch) settings.findViewById(R.id.sayisal_notification)).performClick();
        // After the second click the tag holds the bare key again.
        assertEquals("SayısalNotifications", OneSignal.getTags().getString("SayısalNotifications"));
    }

    @Test
    public void lowStarsThankAndTheRateRowStaysHidden() throws Exception {
        launch();
        Activity settings = open();
        // Two stars count as low; the three-star click in the next test still leads to the store.
        settings.findViewById(R.id.star_2).performClick();
        assertEquals("Uygulamamızı oyladığınız için teşekkür ederiz.", ShadowToast.getTextOfLatestToast());
        // The rating row hides at once and stays hidden in a newly opened screen, so the choice is
        // kept between openings.
        assertEquals(View.GONE, settings.findViewById(R.id.rate_container).getVisibility());
        assertEquals(View.GONE, open().findViewById(R.id.rate_container).getVisibility());
    }

    @Test
    public void highStarsOpenTheStoreOrItsWebPage() throws Exception {
        launch();
        Activity settings = open();
        settings.findViewById(R.id.star_5).performClick();
        // Activity checks are still off here, so the shadow records the market intent even though
        // nothing handles it.
        assertEquals("market://details?id=com.talsazo.sansim", shadowOf(settings).getNextStartedActivity().getDataString());

        // From here on, startActivity throws ActivityNotFoundException for an intent that no
        // activity resolves, so the market link fails and the screen must fall back to the web
        // page.
        shadowOf(settings.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.talsazo.sansim"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Registers a browser for exactly this web intent, which makes it the only link that
        // resolves.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(web, browser);
        settings.findViewById(R.id.star_3).performClick();
        assertEquals(web.getDataString(), shadowOf(settings).getNextStartedActivity().getDataString());
    }

    @Test
    public void logoContactSocialAndPrivacyOpenTheirAddresses() throws Exception {
        launch();
        Activity settings = open();
        // Each row pairs a view id with the address its click must open; two of the rows share one
        // address.
        Object[][] links = {{R.id.talsazo, "http://www.appmaker.example"}, {R.id.talsazo_contact, "http://www.appmaker.example"},
                {R.id.facebook, "https://www.facebook.com/exampleapp"}, {R.id.twitter, "https://twitter.com/exampleapp"},
                {R.id.instagram, "https://www.instagram.com/exampleapp"},
                {R.id.youtube, "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID"},
                {R.id.privacy_policy, "http://appmaker.example/app/tr/privacypolicy"}};
        for (Object[] link : links) {
            settings.findViewById((Integer) link[0]).performClick();
            // getNextStartedActivity removes the intent it returns, so each check sees only the
            // intent from its own click.
            assertEquals(link[1], shadowOf(settings).getNextStartedActivity().getDataString());
        }
    }
}
