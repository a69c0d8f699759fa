/*
 * Exercises the estimate and statistics tabs of AkSakalliActivity. estimate picks a game and a
 * tactic, clears the ball views and presses the button, then reads the balls once the button is
 * back. Backend tactics must give the stub's fixed numbers, while the normal tactic is checked
 * only for count, distinctness and range. The statistics case follows the lists through game and
 * worst-first changes, then leaves the screen while a call is held.
 */
package com.talsazo.sansim;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.talsazo.sansim.Activities.AkSakalliActivity;
import com.talsazo.sansim.Objects.CommonObjects;
import com.talsazo.sansim.Retrofit.ApiClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 7 and 8: the estimate and the statistics tabs of the Ak Sakallı screen. */
public class EstimateTest extends AppRun {
    /**
     * Ten ids suffice, as the largest count read here is onnumara's ten.
     */
    private static final int[] BALLS = {R.id.first, R.id.second, R.id.third, R.id.fourth, R.id.fifth, R.id.sixth,
            R.id.seventh, R.id.eighth, R.id.nineth, R.id.tenth};

    /**
     * Set by open, which every case calls before estimate.
     */
    private Activity screen;

    private Activity open() throws Exception {
        screen = start(new Intent(context, AkSakalliActivity.class));
        return screen;
    }

    /** Picks the game and the tactic, presses the estimate button and reads the balls it fills. */
    private List<String> estimate(int game, int screenId, int tactic, int count) throws Exception {
        screen.findViewById(game).performClick();
        screen.findViewById(tactic).performClick();
        View balls = screen.findViewById(screenId);
        // Blanking the balls first means any text read afterwards came from this press, not the
        // previous call.
        for (int i = 0; i < count; i++) ((TextView) balls.findViewById(BALLS[i])).setText("");
        screen.findViewById(R.id.estimate_button).performClick();
        // The button is hidden while the estimate runs, so its return marks the end.
        waitUntil(() -> screen.findViewById(R.id.estimate_button).isShown());
        List<String> numbers = new ArrayList<>();
        for (int i = 0; i < count; i++) numbers.add(((TextView) balls.findViewById(BALLS[i])).getText().toString());
        return numbers;
    }

    private static String rows(ListView list) {
        ListAdapter adapter = list.getAdapter();
        StringBuilder rows = new StringBuilder();
        // The first three rows, each as its texts joined by spaces and ended with "| ", e.g. "7 5
        // | ".
        for (int i = 0; i < 3; i++) rows.append(texts(adapter.getView(i, null, list)).replace('\n', ' ')).append("| ");
        return rows.toString();
    }

    @Test
    public void backendTacticFillsTheChosenGamesBalls() throws Exception {
        open();
        assertEquals(List.of("3", "5", "8", "11", "15", "7"),
                estimate(R.id.sans_topu, R.id.sans_topu_result, R.id.most_high_numbers, 6));
        assertEquals(List.of("2", "3", "7", "14", "23", "41"),
                estimate(R.id.sayisal, R.id.sayisal_loto_result, R.id.most_high_numbers, 6));
        assertEquals(List.of("1", "4", "5", "6", "8", "9"),
                estimate(R.id.sayisal, R.id.sayisal_loto_result, R.id.most_low_numbers, 6));
        assertEquals(List.of("2", "3", "4", "5", "27", "45"),
                estimate(R.id.super_loto, R.id.super_loto_result, R.id.sansim_zeka, 6));
    }

    @Test
    public void normalTacticDrawsDistinctNumbersInRangeOnThePhone() throws Exception {
        open();
        int[][] games = {{R.id.sayisal, R.id.sayisal_loto_result, 6, 90}, {R.id.sans_topu, R.id.sans_topu_result, 5, 34},
                {R.id.on_numara, R.id.on_numara_result, 10, 80}, {R.id.super_loto, R.id.super_loto_result, 6, 60}};
        for (int[] game : games) {
            // sanstopu reads one extra ball, the sixth, which must be from 1 to 14 and is removed
            // before the main five are checked.
            List<String> numbers = estimate(game[0], game[1], R.id.normal_estimate, game[2] + (game[0] == R.id.sans_topu ? 1 : 0));
            if (game[0] == R.id.sans_topu) {
                int extra = Integer.parseInt(numbers.remove(5));
                assertTrue(extra >= 1 && extra <= 14);
            }
            // A set of the same size proves the numbers distinct, e.g. six for sayisal, each in 1
            // to 90.
            assertEquals(game[2], new HashSet<>(numbers).size());
            for (String number : numbers) assertTrue(number, Integer.parseInt(number) >= 1 && Integer.parseInt(number) <= game[3]);
        }
    }

    @Test
    public void estimateWithoutATacticAsksForOne() throws Exception {
        open();
        // With no tactic chosen, the press is refused with a toast and the button stays visible,
        // so no estimate started.
        CommonObjects.setSelectedTactic(-1);
        screen.findViewById(R.id.estimate_button).performClick();
        assertEquals("Lütfen Seçim Yapınız!", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.findViewById(R.id.estimate_button).isShown());
    }

    @Test
    public void statisticsListTheGamesCountsAndTheExtraBallOnlyForSansTopu() throws Exception {
        open();
        ListView first = screen.findViewById(R.id.first_statistic_list);
        ListView second = screen.findViewById(R.id.second_statistic_list);
        waitUntil(() -> first.getAdapter() != null);
        // The default game's rows read number then count, highest count first: 7 drawn 5 times,
        // then 23 and 41 four times each.
        assertEquals("7 5 | 23 4 | 41 4 | ", rows(first));
        // One row per number, 90 for the default game.
        assertEquals(90, first.getAdapter().getCount());
        assertEquals(View.GONE, second.getVisibility());

        screen.findViewById(R.id.sans_topu).performClick();
        waitUntil(() -> second.getVisibility() == View.VISIBLE);
        assertEquals("3 4 | 8 3 | 15 3 | ", rows(first));
        assertEquals("7 3 | 2 1 | 11 1 | ", rows(second));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.second_title_container).getVisibility());

        screen.findViewById(R.id.worsts).performClick();
        // Worsts reverses the order, starting with numbers drawn 0 times.
        waitUntil(() -> rows(first).startsWith("1 0 | 2 0 | 4 0"));

        // The held client is built from the shared one and keeps its dispatcher, so this counter
        // sees the held call.
        Dispatcher calls = ((OkHttpClient) ApiClient.getClient().callFactory()).dispatcher();
        CountDownLatch answer = new CountDownLatch(1);
        // The screen is created and destroyed while its statistics call waits on the latch.
        backendHeld(answer, () -> Robolectric.buildActivity(AkSakalliActivity.class).setup().destroy());
        answer.countDown(); // the answer comes after the screen was left
        waitUntil(() -> calls.runningCallsCount() == 0);
        // Once the call is done, its callback sits on the main looper; idling runs it against the
        // destroyed screen, and the case passes if nothing throws.
        ShadowLooper.idleMainLooper();
    }
}
