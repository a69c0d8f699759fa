/*
 * Shows one lottery draw result. onCreate binds views with ButterKnife, picks the game icon from
 * the "Type" intent extra, and wires the back button and banner ad. It then reads the selected
 * record from CommonObjects. getResult switches on the record's type to fill the matching
 * ViewFlipper page with the drawn numbers and renders the detail text, either as an animated image
 * when it contains a link or as HTML. With no record passed, the activity toasts and closes;
 * otherwise it shows an interstitial once the result is drawn.
 */
package com.talsazo.sansim.Activities;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.jetradarmobile.snowfall.SnowfallView;
import com.talsazo.sansim.Adapters.LotteryDatesAdapter;
import com.talsazo.sansim.Interface.ResultActionInterface;
import com.talsazo.sansim.Objects.CommonObjects;
import com.talsazo.sansim.Objects.DetailResult;
import com.talsazo.sansim.Objects.GoogleAd;
import com.talsazo.sansim.Objects.ListData;
import com.talsazo.sansim.R;
import com.talsazo.sansim.Retrofit.RestInterface;

import java.util.ArrayList;
import java.util.Arrays;

public class DetailActivity extends AppCompatActivity {

    @Bind(R.id.detail_title)
    TextView detailTitle;

    @Bind(R.id.snow_fall)
    SnowfallView snowfallView;

    @Bind(R.id.back_button)
    ImageView backButton;

    @Bind(R.id.type_image)
    ImageView typeImage;

    @Bind(R.id.detail_text_area)
    ScrollView detailText;

    @Bind(R.id.result_area)
    RelativeLayout resultArea;

    @Bind(R.id.result_screen)
    ViewFlipper resultFlipper;

    @Bind(R.id.sayisal_loto_result)
    View sayisalScreen;

    @Bind(R.id.sans_topu_result)
    View sansTopuScreen;

    @Bind(R.id.super_loto_result)
    View superLotoScreen;

    @Bind(R.id.on_numara_result)
    View onNumaraScreen;

    @Bind(R.id.mpi_result)
    View piyangoScreen;

    @Bind(R.id.all_result)
    TextView allResultsText;

    /**
     * Raw "Type" extra; setTypeImage recognises only five strings.
     */
    String type;

    /**
     * Set by setTypeImage; stays 0 when the Type string matches none of its cases.
     */
    int typeConstant;

    String idList;

    /**
     * Ids of the 22 number slots on each result page, in display order. Entry i of a result array
     * goes to balls.get(i), so an array may hold at most 22 numbers.
     */
    private ArrayList<Integer> balls = new ArrayList<>(Arrays.asList(R.id.first, R.id.second, R.id.third, R.id.fourth, R.id.fifth, R.id.sixth, R.id.seventh, R.id.eighth, R.id.nineth, R.id.tenth, R.id.eleventh, R.id.twelwe, R.id.thirteen, R.id.fourteen, R.id.fifteen, R.id.sixteen, R.id.seventeen, R.id.eighteen, R.id.nineteen, R.id.twenty, R.id.twentyone, R.id.twentytwo));

    private String idPiyango;

    GoogleAd interAds;

    private RestInterface restInterface;

    private LotteryDatesAdapter adapter;

    /**
     * The banner GoogleAd gets a null callback, unlike the interstitial one.
     */
    private void setBanner() {
        AdView mAdView = findViewById(R.id.adView);
        GoogleAd googleAd = new GoogleAd(this, null);
        googleAd.showBannerAd(mAdView);
    }

    /**
     * Any text containing "http" is loaded as a GIF by Glide into detail_image, and the text view
     * is hidden; anything else is parsed as HTML into allResultsText.
     */
    private void renderLotteryResult(String text) {
        if (text.indexOf("http") > -1) {
            ImageView detailImage = findViewById(R.id.detail_image);
            Glide.with(this).load(text).asGif().into(detailImage);
            detailImage.setVisibility(View.VISIBLE);
            allResultsText.setVisibility(View.GONE);
        } else {
            // FROM_HTML_MODE_COMPACT needs API 24; older devices use the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                allResultsText.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
            } else {
                allResultsText.setText(Html.fromHtml(text));
            }
        }
    }

    /**
     * Builds an HTML summary: the bold draw name, a list of winning places, then one bold header
     * per prize tier with its amount in TL, followed by that tier's numbers in italics.
     */
    private void renderPiyangoResult(DetailResult.DetailData piyango) {
        String detail = "";
        detail += "<b>" + piyango.getName() + "</b><br/><br/>";
        detail += "<u>Kazanan İller</u></br><br/>";
        for (int i = 0; i < piyango.getBuyukIkrKazananIlIlceler().size(); i++) {
            detail += "- " + piyango.getBuyukIkrKazananIlIlceler().get(i).getIlView() + "<br/>";
        }
        detail += "<br/>";
        for (int i = 0; i < piyango.getSonuclar().size(); i++) {
            DetailResult.PiyangoSonuc sonuc = piyango.getSonuclar().get(i);
            detail += "<b>";
            // The class [$|_]+ turns each run of '$', '|' or '_' into one space, so "A__B|C"
            // becomes "A B C" before the trim.
            detail += sonuc.getTip().replaceAll("[$|_]+", " ").trim() + " - ";
            detail += sonuc.getIkramiye() + " TL";
            detail += "</b><br/>";
            for (int j = 0; j < sonuc.getNumaralar().size(); j++) {
                detail += "\t- <i>" + sonuc.getNumaralar().get(j) + "</i><br/>";
            }
            detail += "<br/>";
        }
        detail += "<br/>";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            allResultsText.setText(Html.fromHtml(detail, Html.FROM_HTML_MODE_COMPACT));
        } else {
            allResultsText.setText(Html.fromHtml(detail));
        }
    }

    /**
     * Each set method shows a fixed flipper page (0 sayisal, 1 sans topu, 2 super loto, 3 on
     * numara, 4 piyango), which must match the child order in the layout. It then fills the first
     * results.size() slots; later slots keep their layout text.
     */
    private void setSayisal(ArrayList<Integer> results, String message) {
        resultFlipper.setDisplayedChild(0);
        for (int i = 0; i < results.size(); i++) {
            TextView ball = sayisalScreen.findViewById(balls.get(i));
            ball.setText(String.valueOf(results.get(i)));
        }
        renderLotteryResult(message);
    }

    private void setSansTopu(ArrayList<Integer> results, String message) {
        resultFlipper.setDisplayedChild(1);
        for (int i = 0; i < results.size(); i++) {
            TextView ball = sansTopuScreen.findViewById(balls.get(i));
            ball.setText(String.valueOf(results.get(i)));
        }
        renderLotteryResult(message);
    }

    private void setSuperLoto(ArrayList<Integer> results, String message) {
        resultFlipper.setDisplayedChild(2);
        for (int i = 0; i < results.size(); i++) {
            TextView ball = superLotoScreen.findViewById(balls.get(i));
            ball.setText(String.valueOf(results.get(i)));
        }
        renderLotteryResult(message);
    }

    private void setOnNumara(ArrayList<Integer> results, String message) {
        resultFlipper.setDisplayedChild(3);
        for (int i = 0; i < results.size(); i++) {
            TextView ball = onNumaraScreen.findViewById(balls.get(i));
            ball.setText(String.valueOf(results.get(i)));
        }
        renderLotteryResult(message);
    }

    /**
     * The piyango page shows no number slots, so only the detail text or image below is shown.
     */
    private void setPiyango(String message) {
        resultFlipper.setDisplayedChild(4);
        piyangoScreen.setVisibility(View.GONE);
        renderLotteryResult(message);
    }

    /**
     * The record comes through the static CommonObjects, not the intent; null means nothing was
     * passed, and the activity closes.
     */
    private void getResult() {
        ListData selectedItemList = CommonObjects.getPassResult();
        if (selectedItemList == null) {
            Toast.makeText(this, "Veri alımında hata oluştu.", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Shows the day, full month name, year and full weekday name, taken from getTarihView().
        detailTitle.setText(DateFormat.format("dd MMMM yyyy, EEEE", selectedItemList.getTarihView()));
        // An unmatched type fills no page, yet the areas below are still made visible.
        switch (selectedItemList.getType()) {
            case CommonObjects.PIYANGO:
                setPiyango(selectedItemList.getDetail());
                break;
            case CommonObjects.SAYISAL:
                setSayisal(selectedItemList.getResultArray(), selectedItemList.getDetail());
                break;
            case CommonObjects.SANS_TOPU:
                setSansTopu(selectedItemList.getResultArray(), selectedItemList.getDetail());
                break;
            case CommonObjects.ON_NUMARA:
                setOnNumara(selectedItemList.getResultArray(), selectedItemList.getDetail());
                break;
            case CommonObjects.SUPER_LOTO:
                setSuperLoto(selectedItemList.getResultArray(), selectedItemList.getDetail());
                break;
            default:
                break;
        }
        detailTitle.setVisibility(View.VISIBLE);
        detailText.setVisibility(View.VISIBLE);
        resultArea.setVisibility(View.VISIBLE);
        // Both callbacks are empty, so nothing waits on this ad; the reference is kept only so
        // onPause can cancel it.
        interAds = new GoogleAd(this, new ResultActionInterface() {
            @Override
            public void onResult() {
            }

            @Override
            public void onResult(Boolean adLoaded) {
            }
        });
        interAds.showInterstitialAd();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (interAds != null)
            interAds.cancelShowAd();
    }

    private void setActions() {
        setBanner();
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Unmatched strings leave the layout's default icon, and typeConstant keeps its previous
     * value.
     */
    private void setTypeImage() {
        switch (type) {
            case "sayisal":
                typeImage.setImageResource(R.drawable.sansim_sayisal);
                typeConstant = CommonObjects.SAYISAL;
                break;
            case "sanstopu":
                typeImage.setImageResource(R.drawable.sansim_sans_topu);
                typeConstant = CommonObjects.SANS_TOPU;
                break;
            case "superloto":
                typeImage.setImageResource(R.drawable.sansim_super_loto);
                typeConstant = CommonObjects.SUPER_LOTO;
                break;
            case "onnumara":
                typeImage.setImageResource(R.drawable.sansim_on_numara);
                typeConstant = CommonObjects.ON_NUMARA;
                break;
            case "piyango":
                typeImage.setImageResource(R.drawable.sansim_milli_piyango);
                typeConstant = CommonObjects.PIYANGO;
                break;
            default:
                break;
        }
    }

    /**
     * ButterKnife.bind must follow setContentView, because setTypeImage, setActions and getResult
     * all use the bound fields; getResult may finish the activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("Type");
        idList = getIntent().getStringExtra("idList");
        setTypeImage();
        setActions();
        getResult();
    }
}
