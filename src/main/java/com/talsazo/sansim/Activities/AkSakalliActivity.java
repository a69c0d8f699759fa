/*
 * Shows a screen where the user picks one of four game types and a tactic, then fills that game's
 * result screen with numbers. onCreate first looks up the views and tab pager in setDefinitions,
 * then wires clicks in setActions. The game buttons set the shared type field and the selected
 * type in CommonObjects. Pressing estimate hides the results behind a spinner, and getEstimate
 * either draws numbers locally with makeLottery or requests them through Retrofit, showing an
 * interstitial ad before renderScreen writes them out. Every path ends in stopEstimate, which
 * restores the results and the button.
 */
package com.talsazo.sansim.Activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.talsazo.sansim.Adapters.AksakalliTabFragmentPageAdapter;
import com.talsazo.sansim.Interface.ResultActionInterface;
import com.talsazo.sansim.Objects.CommonObjects;
import com.talsazo.sansim.Objects.EstimateItem;
import com.talsazo.sansim.Objects.EstimateResult;
import com.talsazo.sansim.Objects.GoogleAd;
import com.talsazo.sansim.Objects.ListRequest;
import com.talsazo.sansim.R;
import com.talsazo.sansim.Retrofit.ApiClient;
import com.talsazo.sansim.Retrofit.RestInterface;
import com.victor.loading.rotate.RotateLoading;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AkSakalliActivity extends AppCompatActivity {
    private RestInterface restInterface;
    ImageView backButton;
    ViewFlipper resultScreens;
    RelativeLayout resultArea;
    ImageButton sayisal, sansTopu, superLoto, onNumara;
    Button estimateButton;
    RotateLoading loading;
    /**
     * The selected game type picks the result screen renderScreen writes to; it starts as SAYISAL
     * to match flipper child 0, which setSelectButtons shows first.
     */
    int type = CommonObjects.SAYISAL;
    /**
     * Holds the interstitial from the latest successful response so onPause can cancel its
     * display.
     */
    GoogleAd interAds;
    private View sayisalScreen, sansTopuScreen, superLotoScreen, onNumaraScreen;

    AksakalliTabFragmentPageAdapter adapter;
    /**
     * Loads a banner into adView; a null callback is passed because nothing waits on the banner.
     */
    private void setBanner(){
        AdView mAdView = findViewById(R.id.adView);
        GoogleAd googleAd = new GoogleAd(this,null);
        googleAd.showBannerAd(mAdView);
    }

    /**
     * Swaps the results and button for the spinner; stopEstimate reverses each of these steps.
     */
    public void startEstimate(){
        resultScreens.setVisibility(View.GONE);
        estimateButton.setVisibility(View.GONE);
        loading.setVisibility(View.VISIBLE);
        loading.start();
    }

    public void stopEstimate(){
        resultScreens.setVisibility(View.VISIBLE);
        estimateButton.setVisibility(View.VISIBLE);
        loading.setVisibility(View.GONE);
        loading.stop();
    }

    /**
     * View ids of the 22 ball slots in order; renderScreen writes item i to slot i, so each result
     * list must fit within these 22 slots.
     */
    private ArrayList<Integer> balls = new ArrayList<Integer>(Arrays.asList(
            R.id.first,R.id.second,R.id.third,R.id.fourth,R.id.fifth,
            R.id.sixth, R.id.seventh,R.id.eighth,R.id.nineth,R.id.tenth,
            R.id.eleventh,R.id.twelwe,R.id.thirteen,R.id.fourteen,
            R.id.fifteen, R.id.sixteen,R.id.seventeen,R.id.eighteen,
            R.id.nineteen,R.id.twenty,R.id.twentyone,R.id.twentytwo));

    /**
     * Picks the result view for the current type, falling back to the SAYISAL screen for unknown
     * types, and writes each item's getRakam text into successive ball slots starting at slot 0.
     */
    public void renderScreen(ArrayList<EstimateItem> results,ArrayList<EstimateItem> suppleItems){
        View screen;
        switch (type){
            case CommonObjects.SAYISAL:
                screen = sayisalScreen;
                break;
            case CommonObjects.SANS_TOPU:
                screen = sansTopuScreen;
                break;
            case CommonObjects.ON_NUMARA:
                screen = onNumaraScreen;
                break;
            case CommonObjects.SUPER_LOTO:
                screen = superLotoScreen;
                break;
            default:
                screen = sayisalScreen;
                break;
        }
        for (int i = 0; i < results.size(); i++) {
            TextView textView = screen.findViewById(balls.get(i));
            textView.setText(results.get(i).getRakam());
        }
        // For SANS_TOPU the five main numbers fill slots 0 to 4 and the first supplementary item
        // goes in slot 5, so suppleItems must hold at least one item for this type.
        if(type == CommonObjects.SANS_TOPU){
            TextView textView = screen.findViewById(balls.get(5));
            textView.setText(suppleItems.get(0).getRakam());
        }
    }

    /**
     * Draws listCount distinct numbers from 1 to maximum without replacement, with each item built
     * with 0 as its second argument. For example makeLottery(34, 5) picks an index in 0..33,
     * removes that number, then picks in 0..32, and so on, so no number repeats. listCount must
     * not exceed maximum, or nextInt would receive zero and throw.
     */
    private ArrayList<EstimateItem> makeLottery(int maximum, int listCount){
        ArrayList<EstimateItem> lot = new ArrayList<>();
        Random random = new Random();
        ArrayList<Integer> nums = new ArrayList<>();
        for (int i = 1; i<=maximum;i++){  //örneğin 1-90 arasında biletler oluşturduk.
            nums.add(i);
        }
        for (int i=0;i<listCount;i++){  //liste oluşturmak için listCount değeri kadar süreceğiz.
            int x = random.nextInt(maximum);  //0 ile 'maximum' arasında değer alacağız.
            lot.add(new EstimateItem(nums.get(x) + "", 0));  //listemize ekliyoruz.
            nums.remove(x);  //çektiğimiz değeri listemizden siliyoruz.
            maximum = maximum - 1; //maksimum değerimizi çektiğimiz için 1 düşürüyoruz.
        }
        return lot; //dönderdik.
    }

    /**
     * Looks up every view the other methods use, so it must run after setContentView and before
     * setActions.
     */
    private void setDefinitions(){
        backButton = findViewById(R.id.back_button);
        resultScreens = findViewById(R.id.result_screen);
        resultArea = findViewById(R.id.result_area);
        loading = findViewById(R.id.rotateloadingresults);
        sayisal = findViewById(R.id.sayisal);
        sansTopu = findViewById(R.id.sans_topu);
        superLoto = findViewById(R.id.super_loto);
        onNumara = findViewById(R.id.on_numara);
        sayisalScreen = findViewById(R.id.sayisal_loto_result);
        // SAYISAL shows six numbers, so the seventh slot on its screen is hidden.
        sayisalScreen.findViewById(R.id.seventh).setVisibility(View.GONE);
        sansTopuScreen = findViewById(R.id.sans_topu_result);
        superLotoScreen = findViewById(R.id.super_loto_result);
        onNumaraScreen = findViewById(R.id.on_numara_result);
        estimateButton = findViewById(R.id.estimate_button);

        // ON_NUMARA uses ten numbers, so slots 10 to 21 on its screen are hidden.
        for (int i = 10; i < balls.size(); i++) {
            onNumaraScreen.findViewById(balls.get(i)).setVisibility(View.GONE);
        }

        TabLayout tabLayout = findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText("Taktikler"));
        tabLayout.addTab(tabLayout.newTab().setText("İstatistikler"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        final ViewPager viewPager = findViewById(R.id.pager);
        // The adapter takes the tab count, two here, as its page count; the page listener moves
        // the tab indicator when the pager is swiped, and the tab listener below moves the pager
        // when a tab is tapped.
        adapter = new AksakalliTabFragmentPageAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Chooses how to produce numbers from the tactic stored in CommonObjects; -1 means nothing is
     * chosen, so the user is prompted and the spinner is reversed.
     */
    public void getEstimate(){
        if(CommonObjects.getSelectedTactic() == -1){
            Toast.makeText(AkSakalliActivity.this,
                    "Lütfen Seçim Yapınız!",Toast.LENGTH_SHORT).show();
            stopEstimate();
            return;
        }
        restInterface = ApiClient.getClient().create(RestInterface.class);
        // This request stays in use when the tactic id matches none of the cases below.
        Call<EstimateResult> estimateCall = restInterface.getMostHighEstimate(new ListRequest(type));
        switch (CommonObjects.getSelectedTactic()) {
            case R.id.most_high_numbers:
                estimateCall = restInterface.getMostHighEstimate(new ListRequest(type));
                break;
            case R.id.most_low_numbers:
                estimateCall = restInterface.getMostLowEstimate(new ListRequest(type));
                break;
            case R.id.even_numbers:
                estimateCall = restInterface.getEvenEastimate(new ListRequest(type));
                break;
            case R.id.odd_numbers:
                estimateCall = restInterface.getOddEstimate(new ListRequest(type));
                break;
            case R.id.sansim_zeka:
                estimateCall = restInterface.getSansimZeka(new ListRequest(type));
                break;
            case R.id.normal_estimate:
                // local random draw, no server request
                switch (CommonObjects.getSelectedType()){
                    case CommonObjects.SAYISAL:
                        renderScreen(makeLottery(90, 6), null);
                        break;
                    case CommonObjects.SANS_TOPU:
                        // Draws five main numbers from 1 to 34 plus one supplementary number from
                        // 1 to 14, which renderScreen writes into slot 5.
                        renderScreen(makeLottery(34, 5), makeLottery(14, 1));
                        break;
                    case CommonObjects.ON_NUMARA:
                        renderScreen(makeLottery(80, 10), null);
                        break;
                    case CommonObjects.SUPER_LOTO:
                        renderScreen(makeLottery(60, 6), null);
                        break;
                }
                // Returns before enqueue because the local draw makes no request.
                stopEstimate();
                return;
        }
        // Runs asynchronously; Retrofit on Android delivers these callbacks on the main thread, so
        // views can be updated directly inside them.
        estimateCall.enqueue(new Callback<EstimateResult>() {
            @Override
            public void onResponse(Call<EstimateResult> call, final Response<EstimateResult> response) {
                // With a body, the numbers are rendered only when the interstitial's onResult
                // fires, so they appear after the ad; a null body is treated as an error.
                if(response.body() != null){
                    interAds = new GoogleAd(AkSakalliActivity.this, new ResultActionInterface() {
                        @Override
                        public void onResult() {
                            // If the first list is missing, the previous numbers stay on screen,
                            // but the spinner still ends.
                            if(response.body().getData().getFirst() != null){
                                renderScreen(response.body().getData().getFirst(),response.body().getData().getSecond());
                            }
                            stopEstimate();
                        }
                        @Override
                        public void onResult(Boolean value) {

                        }
                    });
                    interAds.showInterstitialAd();
                }else {
                    Toast.makeText(AkSakalliActivity.this,"Veriler alınırken hata oluştu! Daha sonra tekrar deneyiniz.",Toast.LENGTH_SHORT).show();
                    stopEstimate();
                }
            }
            @Override
            public void onFailure(Call<EstimateResult> call, Throwable t) {
                Toast.makeText(AkSakalliActivity.this,"Veriler alınırken hata oluştu! Daha sonra tekrar deneyiniz.",Toast.LENGTH_SHORT).show();
                stopEstimate();
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops a pending interstitial from showing while the activity is no longer in the
        // foreground.
        if (interAds != null) interAds.cancelShowAd();
    }

    /**
     * Shows the SAYISAL screen first and attaches one shared listener to all four game buttons.
     */
    public void setSelectButtons(){
        resultScreens.setDisplayedChild(0);
        View.OnClickListener eventClicker = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every button dims to half opacity, then the tapped one is restored to full;
                // flipper children 0 to 3 follow the order SAYISAL, SANS_TOPU, SUPER_LOTO,
                // ON_NUMARA.
                sayisal.setAlpha(.5f);
                sansTopu.setAlpha(.5f);
                onNumara.setAlpha(.5f);
                superLoto.setAlpha(.5f);

                switch (view.getId()){
                    case R.id.sayisal:
                        sayisal.setAlpha(1.0f);
                        resultScreens.setDisplayedChild(0);
                        type = CommonObjects.SAYISAL;
                        break;
                    case R.id.sans_topu:
                        sansTopu.setAlpha(1.0f);
                        resultScreens.setDisplayedChild(1);
                        type = CommonObjects.SANS_TOPU;
                        break;
                    case R.id.super_loto:
                        superLoto.setAlpha(1.0f);
                        resultScreens.setDisplayedChild(2);
                        type = CommonObjects.SUPER_LOTO;
                        break;
                    case R.id.on_numara:
                        onNumara.setAlpha(1.0f);
                        resultScreens.setDisplayedChild(3);
                        type = CommonObjects.ON_NUMARA;
                        break;
                }
                // Stores the type in CommonObjects, where getEstimate's local draw reads it, then
                // refreshes the tab pages when the adapter exists.
                CommonObjects.setSelectedType(type);
                if(adapter != null)
                    adapter.render();
            }
        };
        sayisal.setOnClickListener(eventClicker);
        superLoto.setOnClickListener(eventClicker);
        sansTopu.setOnClickListener(eventClicker);
        onNumara.setOnClickListener(eventClicker);
        // Removes the mpi view from its parent before the banner is loaded.
        View view=findViewById(R.id.mpi);
        ((ViewGroup)view.getParent()).removeView(view);
        setBanner();
    }

    /**
     * Relies on setDefinitions having filled the button and view fields first.
     */
    private void setActions(){
        setSelectButtons();
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        estimateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // startEstimate must run first. Every exit path of getEstimate calls stopEstimate
                // to reverse it.
                startEstimate();
                getEstimate();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before setDefinitions looks its views up.
        setContentView(R.layout.activity_estimate);
        setDefinitions();
        setActions();
    }
}
