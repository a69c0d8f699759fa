/*
 * Shows a dialog that asks the server about the value it was built with and lists any won draws.
 * onCreate inflates the layout, binds the views and starts getData at once. getData hides the
 * content behind a spinner and sends the request. On a non-null body it hands rendering to a
 * GoogleAd callback, which fills the text and restores the content. A null body or a failed call
 * shows a toast and closes the dialog, and the close button dismisses it.
 */
package com.talsazo.sansim.Dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.format.DateFormat;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsazo.sansim.Interface.ResultActionInterface;
import com.talsazo.sansim.Objects.GoogleAd;
import com.talsazo.sansim.Objects.QueryRequest;
import com.talsazo.sansim.Objects.QueryResult;
import com.talsazo.sansim.R;
import com.talsazo.sansim.Retrofit.ApiClient;
import com.talsazo.sansim.Retrofit.RestInterface;
import com.victor.loading.rotate.RotateLoading;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InfoDialog extends Dialog implements View.OnClickListener{

    /**
     * Serves as the context for the ad and for the error toasts.
     */
    private Activity activity;

    @Bind(R.id.dialog_close) ImageView closeButton;
    @Bind(R.id.info_container) RelativeLayout infoContainer;
    @Bind(R.id.explain) TextView queryResult;
    @Bind(R.id.rotateloadingresults) RotateLoading loading;

    private RestInterface restInterface;
    /**
     * Sent to the server inside the QueryRequest; it is set only by the constructor.
     */
    private String ticketValue;

    /**
     * Hides the result area and spins the loader while a request is in flight, and stopEstimate
     * reverses these three steps. Both use the bound views, so they work only after onCreate has
     * bound them.
     */
    public void startEstimate(){
        infoContainer.setVisibility(View.GONE);
        loading.setVisibility(View.VISIBLE);
        loading.start();
    }

    public void stopEstimate(){
        infoContainer.setVisibility(View.VISIBLE);
        loading.setVisibility(View.GONE);
        loading.stop();
    }

    public InfoDialog(Activity activity, String ticketValue) {
        super(activity);
        this.activity = activity;
        this.ticketValue = ticketValue;
    }

    /**
     Verileri sunucudan alır.
     */
    public void getData(){
        startEstimate();
        restInterface = ApiClient.getClient().create(RestInterface.class);
        restInterface.getQuery(new QueryRequest(ticketValue)).enqueue(new Callback<QueryResult>() {
            @Override
            public void onResponse(Call<QueryResult> call, final Response<QueryResult> response) {
                // Retrofit gives a null body for a non-success HTTP status, so that case is
                // handled like a network failure below.
                if(response.body() != null){
                    // Rendering waits inside onResult, so the results appear only when GoogleAd
                    // invokes that callback. The response is final so the callback can still read
                    // it.
                    new GoogleAd(activity, new ResultActionInterface() {
                        @Override
                        public void onResult() {
                            // Three outcomes lead to the no-prize text: a false status, an empty
                            // data list, or a list with no winning entry.
                            if(response.body().getStatus()){
                                if (response.body().getData().size() > 0) {
                                    // The warning header goes above the won draws. If no entry has
                                    // getWin() true, the "no prize" text replaces it.
                                    boolean won = false;
                                    String content = "";
                                    content += "<p style=\"color: red;\">Birden fazla sonuç çıktığı durumda lütfen oynadığınız haftayı dikkate alınız.</p><br><br>";

                                    // Example: with three entries where only the second has
                                    // getWin() true, the output is the warning header followed by
                                    // one block of game title, draw date, category and prize in
                                    // TL.
                                    for (int i = 0 ; i < response.body().getData().size() ; i++){
                                        QueryResult.InfoData result = response.body().getData().get(i);
                                        if(result.getWin()){
                                            won = true;
                                            String gameType = "<h3>" + result.getTypeText() + "</h3><br>";
                                            String ticketTime = "<h4>Çekiliş Tarihi: " + DateFormat.format("dd MMMM yyyy, EEEE", result.getDate()) + "</h4><br>";
                                            String achievement = "<h6>Tutturulan Rakam: " + result.getCategory() + "</h6><br>";
                                            String amount = "<h6>İkramiye: " + result.getAmount() + " TL</h6><br><br><br>";
                                            content += gameType + ticketTime + achievement + amount;
                                        }
                                    }
                                    if (!won) {
                                        content = "İkramiye Kazanamadınız.";
                                    }

                                    // The fromHtml overload that takes flags exists from API 24
                                    // (N); older devices use the single-argument form.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        queryResult.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT));
                                    } else {
                                        queryResult.setText(Html.fromHtml(content));
                                    }
                                }
                                else {
                                    queryResult.setText("İkramiye Kazanamadınız.");
                                }
                            }
                            else {
                                queryResult.setText("İkramiye Kazanamadınız.");
                            }

                            // Reached after each of the three branches above, so the spinner is
                            // replaced by the content once the callback runs.
                            stopEstimate();
                        }

                        // This variant of the callback does nothing, so only onResult() updates
                        // the dialog.
                        @Override
                        public void onResult(Boolean close) {

                        }
                    }).showInterstitialAd();
                }
                else {
                    Toast.makeText(activity, "Veriler alınırken hata oluştu! Daha sonra tekrar deneyiniz.", Toast.LENGTH_SHORT).show();
                    stopEstimate();
                    // With no data to show, the dialog closes instead of leaving an empty content
                    // area.
                    dismiss();
                }
            }

            @Override
            public void onFailure(Call<QueryResult> call, Throwable t) {
                Toast.makeText(activity, "Veriler alınırken hata oluştu! Daha sonra tekrar deneyiniz.", Toast.LENGTH_SHORT).show();
                stopEstimate();
                dismiss();
            }
        });
    }

    /**
     Oluşturulurken gerekli başlangıç işlemleri yapılır.
     @param savedInstanceState önceki verilerinizi içeren bir bundle.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView. bind has to follow it so the ids
        // exist, and getData comes last because it uses the bound views.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_info);
        ButterKnife.bind(this);

        closeButton.setOnClickListener(this);

        getData();
    }

    /**
     Click işlemlerinde kullanılır.
     @param view tıklanan View nesnesi
     */
    @Override
    public void onClick(View view) {
        // The close id and any other id both dismiss the dialog; onCreate registers this listener
        // only on the close button.
        switch (view.getId()){
            case R.id.dialog_close:
                dismiss();
                break;
            default:
                dismiss();
        }
    }
}
