/*
 * Makes two radio groups behave as one exclusive choice of tactic, storing the checked id in
 * CommonObjects. onViewCreated finds the groups and then installs one listener shared by both, so
 * a check in either group clears the other.
 */
package com.talsazo.sansim.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.talsazo.sansim.Objects.CommonObjects;
import com.talsazo.sansim.R;

public class TacticFragment extends Fragment {
    RadioGroup group1, group2;
    View parent;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tactic, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        parent = view;
        makeDefinitions();
        setActions();
        setRadioListeners();
    }

    public void makeDefinitions(){
        group1 = parent.findViewById(R.id.first_radio_group);
        group2 = parent.findViewById(R.id.second_radio_group);
    }

    public void setActions(){

    }

    public void setRadioListeners(){
        // The other group's listener is detached before clearCheck, because clearCheck would
        // otherwise fire it with id -1, clear this group too and store -1. setRadioListeners then
        // attaches a fresh listener to both groups.
        RadioGroup.OnCheckedChangeListener listener = new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (group.getId()){
                    case R.id.first_radio_group:
                        group2.setOnCheckedChangeListener(null);
                        group2.clearCheck();
                        CommonObjects.setSelectedTactic(checkedId);
                        setRadioListeners();
                    break;
                    case R.id.second_radio_group:
                        group1.setOnCheckedChangeListener(null);
                        group1.clearCheck();
                        CommonObjects.setSelectedTactic(checkedId);
                        setRadioListeners();
                    break;
                }
            }
        };

        group1.setOnCheckedChangeListener(listener);
        group2.setOnCheckedChangeListener(listener);

        // With no stored tactic, checking the normal estimate button fires the listener, which
        // stores that id and calls this method again.
        if(CommonObjects.getSelectedTactic() == -1){
            group1.check(R.id.normal_estimate);
        }
    }

}
