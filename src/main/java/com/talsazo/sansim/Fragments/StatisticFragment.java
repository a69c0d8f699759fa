/*
 * Shows best or worst statistics for the selected game type in two lists, and fetches them again
 * whenever the radio selection changes. onViewCreated first looks up the views, so getStatistic
 * can read the radio group. Then setActions sets the game type, fetches once and registers the
 * listener. Each answer is drawn only from a GoogleAd callback. The second list is hidden together
 * with its title when it has no rows.
 */
package com.talsazo.sansim.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.talsazo.sansim.Adapters.StatisticsAdapter;
import com.talsazo.sansim.Interface.ResultActionInterface;
import com.talsazo.sansim.Objects.CommonObjects;
import com.talsazo.sansim.Objects.GoogleAd;
import com.talsazo.sansim.Objects.ListRequest;
import com.talsazo.sansim.Objects.Statistic;
import com.talsazo.sansim.R;
import com.talsazo.sansim.Retrofit.ApiClient;
import com.talsazo.sansim.Retrofit.RestInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StatisticFragment extends Fragment {

    RadioGroup selectionGroup;
    ListView firstPart, secondPart;
    LinearLayout secondPartTitle;
    /**
     * The fragment's root view, kept so makeDefinitions can search it.
     */
    View parent;
    private RestInterface restInterface;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_statistic, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        parent = view;
        makeDefinitions();
        setActions();
    }

    public void makeDefinitions(){
        selectionGroup = parent.findViewById(R.id.selection_group);
        firstPart = parent.findViewById(R.id.first_statistic_list);
        secondPart = parent.findViewById(R.id.second_statistic_list);
        secondPartTitle = parent.findViewById(R.id.second_title_container);
    }

    public void getStatistic(){
        restInterface = ApiClient.getClient().create(RestInterface.class);
        // Default request: if no radio button is checked (id -1), or an id other than bests or
        // worsts is checked, this best-statistic call is the one sent.
        Call<Statistic> call = restInterface.getMostHighStatistic(new ListRequest(CommonObjects.getSelectedType()));

        switch (selectionGroup.getCheckedRadioButtonId()){
            case R.id.bests:
                call = restInterface.getMostHighStatistic(new ListRequest(CommonObjects.getSelectedType()));
            break;
            case R.id.worsts:
                call = restInterface.getMostWorstStatistic(new ListRequest(CommonObjects.getSelectedType()));
            break;
        }

        call.enqueue(new Callback<Statistic>() {
            @Override
            public void onResponse(Call<Statistic> call, final Response<Statistic> response) {
                // The screen may have been left before the answer came; a detached fragment has no
                // activity to show it in.
                if (getActivity() == null) return;
                if(response.body() != null){
                    // The body is read later, inside onResult, which is why the response is
                    // declared final.
                    new GoogleAd(getActivity(), new ResultActionInterface() {
                        @Override
                        public void onResult() {
                            // The ad callback may arrive after onResponse has returned, so
                            // detachment is checked again before the views are touched.
                            if (getActivity() == null) return;
                            // A null or empty first part empties the list, so no rows from the
                            // previous selection stay visible.
                            if(response.body().getData().getFirstPart() != null && response.body().getData().getFirstPart().size() > 0){
                                firstPart.setAdapter(new StatisticsAdapter(getActivity(), response.body().getData().getFirstPart()));
                            }
                            else {
                                firstPart.setAdapter(null);
                            }

                            // Unlike the first list, an empty second part keeps its old adapter.
                            // It is hidden together with its title instead, so stale rows stay out
                            // of sight.
                            if(response.body().getData().getSecondPart() != null && response.body().getData().getSecondPart().size() > 0){
                                secondPart.setAdapter(new StatisticsAdapter(getActivity(), response.body().getData().getSecondPart()));
                                secondPart.setVisibility(View.VISIBLE);
                                secondPartTitle.setVisibility(View.VISIBLE);
                            }
                            else {
                                secondPart.setVisibility(View.GONE);
                                secondPartTitle.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onResult(Boolean close) {

                        }
                    }).showInterstitialAd();
                }
                else {
                    Toast.makeText(getActivity(), "Veriler alınırken hata oluştu! Daha sonra tekrar deneyiniz.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Statistic> call, Throwable t) {
                if (getActivity() == null) return;
                // On failure the lists keep whatever the previous selection showed.
                Toast.makeText(getActivity(), "Veriler alınırken hata oluştu! Daha sonra tekrar deneyiniz.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void setActions(){
        // The game type is reset to SAYISAL each time the view is created, before the first fetch
        // reads it.
        CommonObjects.setSelectedType(CommonObjects.SAYISAL);
        getStatistic();

        // Registered after the first fetch, so each later change of the checked button sends a new
        // request. The id i is unused because getStatistic reads the checked id itself.
        selectionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                getStatistic();
            }
        });
    }
}
