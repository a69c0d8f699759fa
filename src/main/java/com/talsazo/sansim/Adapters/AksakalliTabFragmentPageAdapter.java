/*
 * Supplies a two-page tab pager: position 0 is a TacticFragment and position 1 is a
 * StatisticFragment. Each fragment is kept in a field when created, so render can refresh the
 * statistics page from outside.
 */
package com.talsazo.sansim.Adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.talsazo.sansim.Fragments.StatisticFragment;
import com.talsazo.sansim.Fragments.TacticFragment;

public class AksakalliTabFragmentPageAdapter extends FragmentStatePagerAdapter {
    int mNumOfTabs;
    TacticFragment tab1;
    StatisticFragment tab2;

    public AksakalliTabFragmentPageAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call creates a new fragment and replaces the stored reference. The field therefore
        // always points to the most recently created instance. Only positions 0 and 1 produce a
        // page.
        switch (position) {
            case 0:
                tab1 = new TacticFragment();
                return tab1;
            case 1:
                tab2 = new StatisticFragment();
                return tab2;
            default:
                return null;
        }
    }

    /**
     * Does nothing until the statistics page has been created at least once.
     */
    public void render() {
        if (tab2 != null) {
            tab2.getStatistic();
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
