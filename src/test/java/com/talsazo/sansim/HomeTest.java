/*
 * Covers the app start and the home screen: push setup done before any activity, the two-second
 * splash, tag sending, the news slider and its taps, the buttons, the rate prompt and push opens.
 * Each started intent is read back with getNextStartedActivity, which consumes it. Every check
 * therefore sees only the screen its own click or open asked for.
 */
package com.talsazo.sansim;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;
import com.talsazo.sansim.Activities.AkSakalliActivity;
import com.talsazo.sansim.Activities.ChatActivity;
import com.talsazo.sansim.Activities.ListActivity;
import com.talsazo.sansim.Activities.MainActivityNew;
import com.talsazo.sansim.Activities.QrCodeActivity;
import com.talsazo.sansim.Activities.SettingsActivity;
import com.talsazo.sansim.Activities.SplashActivity;
import com.talsazo.sansim.Dialogs.RateDialog;
import com.talsazo.sansim.Objects.Storage;
import com.talsazo.sansim.Services.ExampleService;
import com.talsazo.sansim.Services.NotificationOpenHandler;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1 to 4 and 13: the start, the home screen, its buttons, the rate prompt and push opens. */
public class HomeTest extends AppRun {
    /**
     * The same load-error text the list screen shows.
     */
    private static final String ERROR = "Veriler alınırken hata oluştu! Daha sonra tekrar deneyiniz.";

    @Test
    public void startSetsUpPushThenSplashOpensHomeAfterTwoSeconds() throws Exception {
        // The push handler is already set before any activity starts, so it belongs to app
        // startup.
        assertTrue(OneSignal.getNotificationOpenedHandler() instanceof NotificationOpenHandler);
        String userId = OneSignal.getDeviceState().getUserId();
        // The push user id is written to the FirebaseAnalytics log.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.contains(userId)));

        Activity splash = start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        assertTrue(splash instanceof SplashActivity);
        assertTrue(splash.findViewById(R.id.talsazo_logo_shine).getAnimation().hasStarted());
        // Nothing starts before the two seconds pass.
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // After two seconds the splash has started the service and home, and finishes itself.
        assertEquals(ExampleService.class.getName(), shadowOf(splash).getNextStartedService().getComponent().getClassName());
        assertEquals(MainActivityNew.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeSendsTagsAndShowsNewsThatOpenTheirAddress() throws Exception {
        Activity home = launch();
        JSONObject tags = OneSignal.getTags();
        // Seven tags are sent; SayısalNotifications carries its own name as its value.
        assertEquals(7, tags.length());
        assertEquals("SayısalNotifications", tags.getString("SayısalNotifications"));
        View slider = home.findViewById(R.id.news_slider);
        waitUntil(slider::isShown);
        // The first news shows its caption.
        assertEquals("Sayısal Loto'da büyük ikramiye bu hafta da devretti\n", texts(slider));
        slider.performClick();
        // A tap opens the current news's redirect address.
        assertEquals("https://www.example.com/haber/sayisal-devir", shadowOf(home).getNextStartedActivity().getDataString());

        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); // the second news has empty content: no caption
        assertEquals("", texts(slider));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); // the third has no redirect: a tap opens nothing
        slider.performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void failedNewsLoadShowsTheErrorToast() throws Exception {
        backendDown(() -> {
            Activity home = launch();
            waitUntil(() -> ERROR.equals(ShadowToast.getTextOfLatestToast()));
            // The slider stays hidden when the news fail.
            assertFalse(home.findViewById(R.id.news_slider).isShown());
        });
    }

    @Test
    public void buttonsOpenTheirScreens() throws Exception {
        Activity home = launch();
        // Each row gives the button id, the screen it opens and the Type extra expected, null
        // where the screen takes none.
        Object[][] buttons = {
                {R.id.super_loto, ListActivity.class, "superloto"}, {R.id.sayisal_loto, ListActivity.class, "sayisal"},
                {R.id.sans_topu, ListActivity.class, "sanstopu"}, {R.id.on_numara, ListActivity.class, "onnumara"},
                {R.id.ak_sakalli, AkSakalliActivity.class, null}, {R.id.qr_code, QrCodeActivity.class, null},
                {R.id.header_setting_button, SettingsActivity.class, null}, {R.id.message, ChatActivity.class, null}};
        for (Object[] button : buttons) {
            home.findViewById((Integer) button[0]).performClick();
            Intent opened = shadowOf(home).getNextStartedActivity();
            assertEquals(((Class<?>) button[1]).getName(), opened.getComponent().getClassName());
            assertEquals(button[2], opened.getStringExtra("Type"));
        }
    }

    @Test
    public void ratePromptShowsUntilRated() throws Exception {
        Activity home = launch();
        // The rate state starts unset, so launching home shows the prompt.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof RateDialog && prompt.isShowing());
        prompt.findViewById(R.id.star_4).performClick();
        // Star four opens the store link built from the package name.
        assertEquals("market://details?id=com.talsazo.sansim", shadowOf(home).getNextStartedActivity().getDataString());
        assertFalse(prompt.isShowing());
        assertTrue(Storage.getRateState());

        start(new Intent(context, MainActivityNew.class));
        // Once rated, a new home screen shows no prompt, so the latest dialog is still the old
        // one.
        assertSame(prompt, ShadowDialog.getLatestDialog());
    }

    @Test
    public void pushOpenTypeOpensItsPageOnTheHomeScreen() throws Exception {
        launch();
        // Each row gives the push type, the screen expected and the Type extra expected. The last
        // two rows open nothing, and the test expects "sanstopu" to differ from "sansTopu", so
        // only the exact spelling opens a page.
        String[][] pages = {{"chat", ChatActivity.class.getName(), null}, {"estimate", AkSakalliActivity.class.getName(), null},
                {"sayisal", ListActivity.class.getName(), "sayisal"}, {"sansTopu", ListActivity.class.getName(), "sanstopu"},
                {"super", ListActivity.class.getName(), "superloto"}, {"onNumara", ListActivity.class.getName(), "onnumara"},
                {"piyango", null, null}, {"sanstopu", null, null}};
        for (String[] page : pages) {
            // Simulates a push open whose data holds only the type.
            OneSignal.getNotificationOpenedHandler().notificationOpened(
                    new OSNotificationOpenedResult("Opened", new JSONObject().put("type", page[0])));
            // The next home screen acts on the pending type, so each row needs a fresh home.
            Activity home = start(new Intent(context, MainActivityNew.class));
            Intent opened = shadowOf(home).getNextStartedActivity();
            // The push type names the failing row in the assertion message.
            assertEquals(page[0], page[1], opened == null ? null : opened.getComponent().getClassName());
            assertEquals(page[0], page[2], opened == null ? null : opened.getStringExtra("Type"));
        }
    }
}
