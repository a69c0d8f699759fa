/*
 * Home screen that routes taps to the lottery lists and other pages and shows a news slider.
 * onCreate finds the views, wires one shared click listener, pushes the notification settings to
 * OneSignal as tags, may jump to a page named by CommonObjects.getOpenPageType, then loads the
 * news; the rating dialog is offered last. Every navigation built in startIntent goes through
 * startItent, which just starts the activity. The slider is filled only inside the GoogleAd
 * callback, after the interstitial is requested.
 */
package com.talsazo.sansim.Activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.denzcoskun.imageslider.ImageSlider;
import com.denzcoskun.imageslider.interfaces.ItemClickListener;
import com.denzcoskun.imageslider.models.SlideModel;
import com.google.android.gms.ads.AdView;
import com.talsazo.sansim.Dialogs.RateDialog;
import com.talsazo.sansim.Interface.MainActivityHelper;
import com.talsazo.sansim.Interface.ResultActionInterface;
import com.talsazo.sansim.Objects.CommonObjects;
import com.talsazo.sansim.Objects.GoogleAd;
import com.talsazo.sansim.Objects.News;
import com.talsazo.sansim.Objects.NewsResult;
import com.talsazo.sansim.Objects.Storage;
import com.talsazo.sansim.R;
import com.talsazo.sansim.Retrofit.ApiClient;
import com.talsazo.sansim.Retrofit.RestInterface;
import com.onesignal.OneSignal;
import com.victor.loading.rotate.RotateLoading;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivityNew extends AppCompatActivity implements MainActivityHelper {

    ImageView superLotoBtn;
    ImageView sayisalLotoBtn;
    ImageView sansTopuBtn;
    ImageView onNumaraBtn;
    ImageView chatBtn;
    ImageView akSakalliBtn;
    ImageView milliPiyangoBtn;
    ImageView qrCodeBtn;
    private ImageSlider newsSlider;
    private RotateLoading slideLoading;
    private RestInterface restInterface;
    /**
     * Set only after a news response with a body, and null until then, hence the check in onPause.
     */
    GoogleAd interAds;
    ImageView headerSettingButton;

    private void setBanner() {
        AdView mAdView = findViewById(R.id.adView);

        GoogleAd googleAd=new GoogleAd(MainActivityNew.this,null);
        googleAd.showBannerAd(mAdView);
    }

    private void setDefinitions() {
        newsSlider = findViewById(R.id.news_slider);
        slideLoading=findViewById(R.id.rotateloadingslider);
        superLotoBtn=findViewById(R.id.super_loto);
        sayisalLotoBtn=findViewById(R.id.sayisal_loto);
        sansTopuBtn=findViewById(R.id.sans_topu);
        onNumaraBtn=findViewById(R.id.on_numara);
        chatBtn=findViewById(R.id.message);
        akSakalliBtn=findViewById(R.id.ak_sakalli);
        qrCodeBtn=findViewById(R.id.qr_code);
        headerSettingButton=findViewById(R.id.header_setting_button);
        // The banner is requested as part of view setup, so it loads even when the news request
        // fails.
        setBanner();
    }

    /**
     * Builds the intent for a tapped view id. The four lottery ids open ListActivity with a Type
     * extra that must match a key in ListActivity's switch; for example R.id.sans_topu sends
     * "sanstopu", which selects the matching image and request code there.
     */
    private void startIntent(int id) {

        Intent intent;

        //click'in hangi idden geldiğini kontrol et
        switch (id){

            //super loto butonundan geldiyse
            case R.id.super_loto :

                //ListActivity'e git
                intent=new Intent(MainActivityNew.this,ListActivity.class);

                //hangi liste olduğunu belirle
                intent.putExtra("Type","superloto");

                break;

            //sayısal loto butonundan geldiyse
            case R.id.sayisal_loto :

                //ListActivity'e git
                intent=new Intent(MainActivityNew.this,ListActivity.class);

                //hangi liste olduğunu belirle
                intent.putExtra("Type","sayisal");

                break;

            //şans topu butonundan geldiyse
            case R.id.sans_topu :

                //ListActivity'e git
                intent=new Intent(MainActivityNew.this,ListActivity.class);

                //hangi liste olduğunu belirle
                intent.putExtra("Type","sanstopu");

                break;

            //on numara butonundan geldiyse
            case R.id.on_numara :

                //ListActivity'e git
                intent=new Intent(MainActivityNew.this,ListActivity.class);

                //hangi liste olduğunu belirle
                intent.putExtra("Type","onnumara");

                break;

            //ak şakalli butonundan geldiyse
            case R.id.ak_sakalli:

                //AkSakalliActivity'ye git
                intent=new Intent(MainActivityNew.this,AkSakalliActivity.class);

                break;

            case R.id.qr_code:
                intent=new Intent(MainActivityNew.this,QrCodeActivity.class);
                break;

            case R.id.header_setting_button :
                intent=new Intent(MainActivityNew.this,SettingsActivity.class);
                break;

            case R.id.message:
                intent=new Intent(MainActivityNew.this, ChatActivity.class);
                break;

            // Any unmatched id, such as a view given the shared listener without a case here,
            // falls back to the Super Loto list.
            default:

                //hiç bir seçenekte olunmadığı gibi bir durum olmayacak çünkü butonlardan alınıyor zaten
                intent=new Intent(MainActivityNew.this,ListActivity.class);
                //varsayılan liste belirleniyor
                intent.putExtra("Type","superloto");
        }

        //daha önceden belirlenen intent işlemiyle yola çık
        startItent(intent);

    }

    private void setActions() {

        //Tüm butonlara ortak tıklanma karşısında yapılacak işlem
        View.OnClickListener btnListener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //hangi butondan geldiğini başlama classına haber ver(hangi intentin açılacağını kontrol edeceği için)
                startIntent(v.getId());
            }
        };

        // A single listener serves all eight buttons, and startIntent tells them apart by view id.
        superLotoBtn.setOnClickListener(btnListener);
        sayisalLotoBtn.setOnClickListener(btnListener);
        sansTopuBtn.setOnClickListener(btnListener);
        onNumaraBtn.setOnClickListener(btnListener);
        chatBtn.setOnClickListener(btnListener);
        akSakalliBtn.setOnClickListener(btnListener);
        qrCodeBtn.setOnClickListener(btnListener);
        headerSettingButton.setOnClickListener(btnListener);

        //Onesignale Bildirim ayarlarını bildir
        JSONObject keys=new JSONObject();
        try {
            // Each tag key is the setting's own name, and its value is the setting as read from
            // Storage.
            keys.put("NewsNotifications", Storage.getSettingItem("NewsNotifications"));
            keys.put("SayısalNotifications", Storage.getSettingItem("SayısalNotifications"));
            keys.put("OnNumaraNotifications", Storage.getSettingItem("OnNumaraNotifications"));
            keys.put("SansTopuNotifications", Storage.getSettingItem("SansTopuNotifications"));
            keys.put("SuperLotoNotifications", Storage.getSettingItem("SuperLotoNotifications"));
            keys.put("PiyangoNotifications", Storage.getSettingItem("PiyangoNotifications"));
            keys.put("ChatNotifications", Storage.getSettingItem("ChatNotifications"));
            // sendTags sits inside the try, so a failing put skips sending any of the tags.
            OneSignal.sendTags(keys);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Opens a page requested from outside this screen, on top of the home screen. The
        // recognised values are "chat", "estimate" and the four lottery names; "piyango" and any
        // other value open nothing. Example: "sansTopu" goes through startIntent(R.id.sans_topu)
        // and opens ListActivity with Type "sanstopu", so the two keys differ in casing.
        if(CommonObjects.getOpenPageType()!=null){
            if(CommonObjects.getOpenPageType().equals("chat")){
                startActivity(new Intent(MainActivityNew.this, ChatActivity.class));
            }else if(CommonObjects.getOpenPageType().equals("estimate")){
                startActivity(new Intent(MainActivityNew.this, AkSakalliActivity.class));
            }else if(CommonObjects.getOpenPageType().equals("piyango")){
                //milli piyango için açılacak bir sayfa yok
            }else if(CommonObjects.getOpenPageType().equals("sayisal")){
                startIntent(R.id.sayisal_loto);
            }else if(CommonObjects.getOpenPageType().equals("sansTopu")){
                startIntent(R.id.sans_topu);
            }else if(CommonObjects.getOpenPageType().equals("super")){
                startIntent(R.id.super_loto);
            }else if(CommonObjects.getOpenPageType().equals("onNumara")){
                startIntent(R.id.on_numara);
            }
        }



        //haber verilerini çekmeye baş
        getNews();
    }

    private void rateUs(){
        // The dialog appears on every launch until Storage reports the rating state as set.
        if(!Storage.getRateState()){
            RateDialog rateDialog=new RateDialog(MainActivityNew.this);
            rateDialog.show();
        }
    }

    /**
     * Called at the end of setActions whether or not a page was opened there, so the slider loads
     * behind that page.
     */
    public void getNews() {

        // A new service instance is created on every call.
        restInterface = ApiClient.getClient().create(RestInterface.class);

        Call<NewsResult> newsCall = restInterface.getNewsData();

        newsCall.enqueue(new Callback<NewsResult>() {
            @Override
            public void onResponse(Call<NewsResult> call, Response<NewsResult> response) {

                // On a null body only a toast is shown.
                if (response.body() != null) {
                    interAds=new GoogleAd(MainActivityNew.this, new ResultActionInterface() {
                        @Override
                        public void onResult() {
                            // Reads the body captured from onResponse; the slides are built in the
                            // same order as this list, which the click handler relies on.
                            ArrayList<News> news= response.body().getData();
                            ArrayList<SlideModel> slideModelHomeList = new ArrayList<>();

                            for(News newsItem : news) {

                                // An empty content string gives a null title, so that slide gets
                                // no title.
                                SlideModel slideModel = new SlideModel(newsItem.getImage(), (newsItem.getContent().isEmpty() ? null : newsItem.getContent()), false);
                                slideModelHomeList.add(slideModel);

                            }

                            newsSlider.setImageList(slideModelHomeList, false);
                            newsSlider.setItemClickListener(new ItemClickListener() {
                                @Override
                                public void onItemSelected(int i) {
                                    // i is the slide position, which equals the index in news
                                    // because each item produced exactly one slide in order; items
                                    // without a redirect ignore the tap.
                                    if(news.get(i).getRedirect()!=null){
                                        // ACTION_VIEW lets the system pick an app for the link,
                                        // usually a browser.
                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(news.get(i).getRedirect()));
                                        startActivity(intent);
                                    }
                                }
                            });

                            // The loader is stopped and the slider revealed only on this
                            // successful path.
                            slideLoading.stop();
                            newsSlider.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onResult(Boolean opened) {

                        }
                    });
                    interAds.showInterstitialAd();

                } else {
                    Toast.makeText(MainActivityNew.this, "Veriler alınırken hata oluştu! Daha sonra tekrar deneyiniz.", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<NewsResult> call, Throwable t) {
                Toast.makeText(MainActivityNew.this, "Veriler alınırken hata oluştu! Daha sonra tekrar deneyiniz.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels a pending interstitial while paused; interAds is null if no news body has
        // arrived.
        if(interAds!=null){
            interAds.cancelShowAd();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_new);
        // Views must be found before setActions attaches listeners to them.
        setDefinitions();
        setActions();
        // Offered after navigation and the news request have been started.
        rateUs();

    }

    /**
     * Implements MainActivityHelper; startIntent ends by passing its intent here, and this only
     * calls startActivity.
     */
    @Override
    public void startItent(Intent intent) {
        startActivity(intent);
    }

}
