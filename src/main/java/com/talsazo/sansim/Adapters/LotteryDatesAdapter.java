/*
 * Shows a list of draw dates, one inflated row per ListData. Clicking a row opens DetailActivity
 * for that draw. The item travels through CommonObjects, and the intent carries its id and the
 * adapter's lottery type.
 */
package com.talsazo.sansim.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talsazo.sansim.Activities.DetailActivity;
import com.talsazo.sansim.Objects.CommonObjects;
import com.talsazo.sansim.Objects.ListData;
import com.talsazo.sansim.R;

import java.util.ArrayList;

public class LotteryDatesAdapter extends BaseAdapter{
    private ArrayList<ListData> dates;
    private LayoutInflater inflatter;
    private Activity activity;
    private String type;
    private boolean clicked = false;

    public LotteryDatesAdapter(Activity a, ArrayList<ListData> data, String type){
        inflatter= (LayoutInflater)a.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.dates = data;
        this.activity = a;
        this.type = type;
    }

    @Override
    public int getCount() {
        return dates.size();
    }

    @Override
    public Object getItem(int i) {
        return dates.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Saves the whole item through CommonObjects.setPassResult before starting the activity. The
     * intent extras carry only the strings idList and Type.
     */
    public void goResult(ListData list,String id, Intent intent) {
        intent.putExtra("idList", id);
        intent.putExtra("Type", type);
        CommonObjects.setPassResult(list);
        activity.startActivity(intent);
    }

    public View getView(final int position, View contentView, ViewGroup parent) {
        // Builds a new row on every call, ignoring the recycled contentView.
        View vi = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.date_listview_item, parent, false);
        TextView dateView = vi.findViewById(R.id.date_view);
        ListData item = dates.get(position);
        // The pattern gives a two-digit day, full month name, four-digit year and weekday name, in
        // the device's default locale.
        dateView.setText(DateFormat.format("dd MMMM yyyy, EEEE", item.getTarihView()));
        vi.setOnClickListener(new View.OnClickListener(){
            // position is final, so each row's listener always reads the item at the position it
            // was built for.
            public void onClick(View v) {
                goResult(
                        dates.get(position),
                        dates.get(position).getIdList(),
                        new Intent(activity, DetailActivity.class)
                );
            }
        });
        return vi;
    }
    public void setClicked(Boolean val){
        this.clicked = val;
    }
}
