// Stand-in for the Google Mobile Ads SDK's AdView: shows no ads; written for this project from the app's calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private boolean loading = false;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes a standard banner's height (50dp) and draws nothing in it. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                resolveSize((int) (50 * getResources().getDisplayMetrics().density), heightMeasureSpec));
    }

    /** Only remembers that a banner was asked for; nothing is loaded or drawn. */
    public void loadAd(AdRequest adRequest) {
        loading = true;
    }

    /** True once loadAd has been called, so a run can see the banner was asked for. */
    public boolean isLoading() {
        return loading;
    }
}
