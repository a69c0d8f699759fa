package com.talsazo.sansim;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.talsazo.sansim.Objects.CommonObjects;
import com.talsazo.sansim.Retrofit.ApiClient;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.InterruptedIOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the backend replacement of stubs/, started once on a
 * free port; ApiClient reads that address from the "sansim.backend" setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRun {
    static {
        if (System.getProperty("sansim.backend") == null) {
            try {
                System.setProperty("sansim.backend", "http://localhost:" + backend.BackendServer.start(0) + "/");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    protected final Context context = RuntimeEnvironment.getApplication();

    /** CommonObjects keeps process-wide state, as a fresh process would start it. */
    @Before
    public void freshProcess() {
        CommonObjects.setOpenPageType(null);
        CommonObjects.setSelectedType(-1);
        CommonObjects.setSelectedTactic(-1);
        CommonObjects.setLastAdDate(null);
        CommonObjects.setPassResult(null);
    }

    /** Starts the launcher activity of the manifest and lets its 2-second splash pass. */
    protected Activity launch() throws Exception {
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = start(launcher);
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        return start(shadowOf(splash).getNextStartedActivity());
    }

    /** Starts the activity that an intent names, as the system would. */
    protected Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets the main thread run until the backend's answer has reached the screen. */
    protected static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            Thread.sleep(20);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    protected interface Step {
        void run() throws Exception;
    }

    /** Runs the steps with ApiClient pointed at a port where nothing answers. */
    protected static void backendDown(Step steps) throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        withClient(ApiClient.getClient().newBuilder().baseUrl("http://localhost:" + port + "/").build(), steps);
    }

    /** Runs the steps with the backend's answers held back until answer counts down. */
    protected static void backendHeld(CountDownLatch answer, Step steps) throws Exception {
        Retrofit retrofit = ApiClient.getClient();
        withClient(retrofit.newBuilder().client(((OkHttpClient) retrofit.callFactory()).newBuilder()
                .addInterceptor(chain -> {
                    try {
                        answer.await();
                    } catch (InterruptedException e) {
                        throw new InterruptedIOException();
                    }
                    return chain.proceed(chain.request());
                }).build()).build(), steps);
    }

    private static void withClient(Retrofit retrofit, Step steps) throws Exception {
        Field client = ApiClient.class.getDeclaredField("retrofit");
        client.setAccessible(true);
        client.set(null, retrofit);
        try {
            steps.run();
        } finally {
            client.set(null, null);
        }
    }

    /** The first view of that type in the tree. */
    protected static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Every text the view shows, one per line. */
    protected static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }
}
