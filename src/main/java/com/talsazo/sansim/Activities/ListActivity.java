/*
 * Shows the past draw dates of one lottery type. onCreate reads the type from the intent, binds
 * the views, turns the type into an image and a request code, then asks the server for the list.
 * The list is filled only inside the callback handed to GoogleAd, after the interstitial is
 * requested, so it stays hidden with the loader spinning until that callback runs.
 */
package com.talsazo.sansim.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.jetradarmobile.snowfall.SnowfallView;
import com.talsazo.sansim.Adapters.LotteryDatesAdapter;
import com.talsazo.sansim.Interface.ResultActionInterface;
import com.talsazo.sansim.Objects.CommonObjects;
import com.talsazo.sansim.Objects.GoogleAd;
import com.talsazo.sansim.Objects.ListRequest;
import com.talsazo.sansim.Objects.ListResult;
import com.talsazo.sansim.R;
import com.talsazo.sansim.Retrofit.ApiClient;
import com.talsazo.sansim.Retrofit.RestInterface;
import com.victor.loading.rotate.RotateLoading;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListActivity extends AppCompatActivity {

    @Bind(R.id.old_lotteries)
            ListView oldLotteryList;
    @Bind(R.id.snow_fall)SnowfallView snowfallView;
    @Bind(R.id.back_button)ImageView backButton;
    @Bind(R.id.type_image)
    ImageView typeImage;
    @Bind(R.id.rotateloadingresults)RotateLoading loader;
    /**
     * Raw value of the "Type" extra, also passed on to the list rows through the adapter.
     */
    String type;
    /**
     * Request code sent to the server; only setTypeImage assigns it.
     */
    int typeConstant;
    private RestInterface restInterface;
    private LotteryDatesAdapter adapter;
    /**
     * Stays null until a response with at least one entry arrives, which is why onPause checks it.
     */
    GoogleAd interAds;

    private void setBanner() {
        AdView mAdView = findViewById(R.id.adView);

        GoogleAd googleAd=new GoogleAd(ListActivity.this,null);
        googleAd.showBannerAd(mAdView);
    }

    private void getDrawDates() {

        restInterface = ApiClient.getClient().create(RestInterface.class);

        // typeConstant must already be set here, so setTypeImage has to run before this method.
        Call<ListResult> listApiResultCall=restInterface.getOldList(new ListRequest(typeConstant));

        listApiResultCall.enqueue(new Callback<ListResult>() {
            @Override
            public void onResponse(Call<ListResult> call, Response<ListResult> response) {
                if(response.body()!=null){

                    // Three outcomes: a null body shows an error and reveals the empty list; zero
                    // entries shows a no-records message and closes the screen; one or more
                    // entries go through the interstitial callback.
                    if(response.body().getData().getList().size()>0){
                        interAds=new GoogleAd(ListActivity.this, new ResultActionInterface() {
                            @Override
                            public void onResult() {
                                // response is captured from onResponse, so the adapter gets the
                                // same list that was counted above.
                                adapter = new LotteryDatesAdapter(ListActivity.this, response.body().getData().getList(),type);
                                oldLotteryList.setAdapter(adapter);
                                loader.stop();
                                oldLotteryList.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onResult(Boolean opened) {

                            }
                        });
                        interAds.showInterstitialAd();
                        // The banner is requested only on the non-empty path; the other paths
                        // never load it.
                        setBanner();

                    }else{
                        Toast.makeText(ListActivity.this,"Şu anda hiç kayıt bulunmamaktadır.",Toast.LENGTH_SHORT).show();
                        // With no entries there is nothing to show, so the activity closes right
                        // after the toast.
                        finish();
                    }

                }else{
                    Toast.makeText(ListActivity.this,"Veriler alınırken hata oluştu! Daha sonra tekrar deneyiniz.",Toast.LENGTH_SHORT).show();
                    // Both error paths end the same way: the loader is stopped and the still empty
                    // list is made visible.
                    loader.stop();
                    oldLotteryList.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailure(Call<ListResult> call, Throwable t) {
                Toast.makeText(ListActivity.this,"Veriler alınırken hata oluştu! Daha sonra tekrar deneyiniz.",Toast.LENGTH_SHORT).show();
                loader.stop();
                oldLotteryList.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels a pending interstitial when the screen leaves the foreground; there is nothing
        // to cancel if no entries have arrived yet.
        if(interAds!=null){
            interAds.cancelShowAd();
        }
    }

    private void setActions() {

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    /**
     * Maps the type string to a drawable and the request code. Worked example: "superloto" sets
     * typeConstant to 4. The codes do not follow the case order.
     */
    private void setTypeImage(){

        // An unrecognised type reaches default. That leaves the image unchanged and typeConstant
        // at its field default 0, the same code "piyango" sets.
        // type must not be null, because a switch on a null String throws NullPointerException.
        switch (type) {
            case "sayisal":
                //sayısal loto
                typeImage.setImageResource(R.drawable.sansim_sayisal);
                typeConstant=CommonObjects.SAYISAL;
                break;
            case "sanstopu":
                //sans topu
                typeImage.setImageResource(R.drawable.sansim_sans_topu);
                typeConstant=CommonObjects.SANS_TOPU;
                break;
            case "superloto":
                //super loto
                typeImage.setImageResource(R.drawable.sansim_super_loto);
                typeConstant=CommonObjects.SUPER_LOTO;
                break;
            case "onnumara":
                //on numara
                typeImage.setImageResource(R.drawable.sansim_on_numara);
                typeConstant=CommonObjects.ON_NUMARA;
                break;
            case "piyango":
                //milli piyango
                typeImage.setImageResource(R.drawable.sansim_milli_piyango);
                typeConstant=CommonObjects.PIYANGO;
                break;
            default:

                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_old_list);
        // Binding needs the layout from setContentView, and every later step uses the bound
        // fields.
        ButterKnife.bind(this);
        // Null when the extra is absent; every ListActivity intent built in
        // MainActivityNew.startIntent supplies one of the switch keys.
        type=getIntent().getStringExtra("Type");
        // The loader starts before the request and is stopped only in the response callbacks.
        loader.start();
        defineElements();
        setTypeImage();
        setActions();
        // The request is sent last, once the image and typeConstant are in place.
        getDrawDates();

    }

    void defineElements(){
    }
}
