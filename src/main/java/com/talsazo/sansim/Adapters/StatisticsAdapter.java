/*
 * Fills a list with one row per StatisticItem, showing its getRakam value beside its getCount
 * value. The list passed to the constructor is used as is, and getCount reports its current size.
 */
package com.talsazo.sansim.Adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talsazo.sansim.Objects.StatisticItem;
import com.talsazo.sansim.R;

import java.util.ArrayList;

public class StatisticsAdapter extends BaseAdapter {
    private ArrayList<StatisticItem> statistics;
    private LayoutInflater inflatter;
    private Activity activity;
    private boolean clicked = false;

    public StatisticsAdapter(Activity a, ArrayList<StatisticItem> statistics) {
        inflatter= (LayoutInflater)a.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.statistics = statistics;
        this.activity = a;
    }

    @Override
    public int getCount() {
        return statistics.size();
    }

    @Override
    public Object getItem(int i) {
        return statistics.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Inflates a new statistic_list_item view for every row, without reusing contentView.
     */
    public View getView(final int position, View contentView, ViewGroup parent) {
        View vi = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.statistic_list_item, parent, false);
        TextView tNumber = vi.findViewById(R.id.text_number);
        StatisticItem item = statistics.get(position);
        // Appending an empty string turns the value into text. Passed as an int, setText would
        // take it as a string resource id instead.
        tNumber.setText(item.getRakam() + "");
        TextView tTimes = vi.findViewById(R.id.text_times);
        tTimes.setText(item.getCount() + "");
        return vi;
    }
}
