/*
 * Opens ListActivity for one game type at a time, reads the rows the backend stub returns and taps
 * them into DetailActivity. Robolectric does not follow started intents, so tap takes the intent
 * the list asked for and starts it by hand. Further cases cover a detail that is an image address,
 * a detail opened with no draw handed over, an empty list and an unreachable backend.
 */
package com.talsazo.sansim;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.talsazo.sansim.Activities.DetailActivity;
import com.talsazo.sansim.Activities.ListActivity;
import com.talsazo.sansim.Objects.CommonObjects;
import com.talsazo.sansim.Objects.ListData;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 5 and 6: a game's draw list and one draw's detail. */
public class DrawListTest extends AppRun {

    /**
     * Waits for the adapter as the sign that the backend answered.
     */
    private ListView list(String type) throws Exception {
        Activity screen = start(new Intent(context, ListActivity.class).putExtra("Type", type));
        ListView rows = screen.findViewById(R.id.old_lotteries);
        waitUntil(() -> rows.getAdapter() != null);
        return rows;
    }

    /** Taps a row of the list and opens the detail screen it asks for. */
    private Activity tap(ListView rows, int row) throws Exception {
        // Clicks a freshly built row view, then checks that it asked for DetailActivity before
        // starting it.
        rows.getAdapter().getView(row, null, rows).performClick();
        Intent detail = shadowOf((Activity) rows.getContext()).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        return start(detail);
    }

    private static List<String> balls(View screen, int count) {
        // Ball views in screen order; count takes the first ones, so onnumara's 22 balls use the
        // whole table.
        int[] ids = {R.id.first, R.id.second, R.id.third, R.id.fourth, R.id.fifth, R.id.sixth, R.id.seventh,
                R.id.eighth, R.id.nineth, R.id.tenth, R.id.eleventh, R.id.twelwe, R.id.thirteen, R.id.fourteen,
                R.id.fifteen, R.id.sixteen, R.id.seventeen, R.id.eighteen, R.id.nineteen, R.id.twenty,
                R.id.twentyone, R.id.twentytwo};
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < count; i++) texts.add(((TextView) screen.findViewById(ids[i])).getText().toString());
        return texts;
    }

    private static List<String> strings(List<Integer> numbers) {
        List<String> texts = new ArrayList<>();
        for (int n : numbers) texts.add(String.valueOf(n));
        return texts;
    }

    @Test
    public void listShowsDrawsNewestFirstAndATapShowsTheDraw() throws Exception {
        ListView rows = list("sayisal");
        Activity screen = (Activity) rows.getContext();
        assertEquals(R.drawable.sansim_sayisal,
                shadowOf(((ImageView) screen.findViewById(R.id.type_image)).getDrawable()).getCreatedFromResId());
        assertEquals(6, rows.getAdapter().getCount());
        // Row 0 is the newest draw and row 5 the oldest, each row showing only its date line.
        assertEquals("30 March 2019, Saturday\n", texts(rows.getAdapter().getView(0, null, rows)));
        assertEquals("13 March 2019, Wednesday\n", texts(rows.getAdapter().getView(5, null, rows)));

        Activity detail = tap(rows, 0);
        assertEquals("30 March 2019, Saturday", ((TextView) detail.findViewById(R.id.detail_title)).getText().toString());
        // sayisal is the flipper's first child; the other games expect children 1 to 3.
        assertEquals(0, ((ViewFlipper) detail.findViewById(R.id.result_screen)).getDisplayedChild());
        assertEquals(List.of("2", "14", "41", "56", "73", "89", "61"), balls(detail.findViewById(R.id.sayisal_loto_result), 7));
        String text = ((TextView) detail.findViewById(R.id.all_result)).getText().toString();
        // The summary must show the drawn numbers with no paragraph tags left, so the markup is
        // rendered rather than shown raw.
        assertTrue(text, text.contains("Çıkan numaralar: 2 14 41 56 73 89") && !text.contains("<p>"));

        // Each back button finishes its own screen.
        detail.findViewById(R.id.back_button).performClick();
        assertTrue(detail.isFinishing());
        screen.findViewById(R.id.back_button).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void eachGameShowsItsBallsOnItsOwnScreen() throws Exception {
        // Per game: type extra, expected flipper child, ball container and how many balls it
        // holds.
        Object[][] games = {{"sanstopu", 1, R.id.sans_topu_result, 6}, {"superloto", 2, R.id.super_loto_result, 6},
                {"onnumara", 3, R.id.on_numara_result, 22}};
        for (Object[] game : games) {
            ListView rows = list((String) game[0]);
            ListData draw = (ListData) rows.getAdapter().getItem(0);
            Activity detail = tap(rows, 0);
            assertEquals((String) game[0], game[1], ((ViewFlipper) detail.findViewById(R.id.result_screen)).getDisplayedChild());
            // Ball texts must equal the first row's result numbers in the same order, e.g. 7
            // becomes "7".
            assertEquals(strings(draw.getResultArray()), balls(detail.findViewById((Integer) game[2]), (Integer) game[3]));
        }
    }

    @Test
    public void detailThatIsAnAddressShowsTheImage() throws Exception {
        ListView rows = list("sayisal");
        ListAdapter adapter = rows.getAdapter();
        // Finds the first row whose detail is a web address; the stub must hold one, or getItem
        // runs off the end.
        int row = 0;
        while (!((ListData) adapter.getItem(row)).getDetail().startsWith("http")) row++;
        Activity detail = tap(rows, row);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.detail_image).getVisibility());
        // An address detail shows the image and hides the text summary.
        assertEquals(View.GONE, detail.findViewById(R.id.all_result).getVisibility());
    }

    @Test
    public void detailWithNoDrawHandedOverSaysSoAndCloses() throws Exception {
        // With no draw handed over, DetailActivity has nothing to show.
        CommonObjects.setPassResult(null);
        Activity detail = start(new Intent(context, DetailActivity.class).putExtra("Type", "sayisal"));
        assertEquals("Veri alımında hata oluştu.", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void emptyListSaysSoAndCloses() throws Exception {
        // The stub holds no draws for this type, so the screen toasts and finishes on its own.
        Activity screen = start(new Intent(context, ListActivity.class).putExtra("Type", "piyango"));
        waitUntil(screen::isFinishing);
        assertEquals("Şu anda hiç kayıt bulunmamaktadır.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedListLoadShowsTheErrorToast() throws Exception {
        backendDown(() -> {
            Activity screen = start(new Intent(context, ListActivity.class).putExtra("Type", "sayisal"));
            // Any toast means the failed call has been handled.
            waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("Veriler alınırken hata oluştu! Daha sonra tekrar deneyiniz.", ShadowToast.getTextOfLatestToast());
            // A failed load keeps the screen open, unlike an empty one.
            assertFalse(screen.isFinishing());
        });
    }
}
