/*
 * Shows the rating prompt as a title-less dialog whose five star views all report to onClick.
 * Stars one and two end in a thank-you toast. The other three open the app's store page, built
 * from the package name, and fall back to the web listing when nothing handles the store link.
 * Whatever the star, the rated flag goes to Storage and the dialog closes, so a single tap ends
 * the prompt.
 */
package com.talsazo.sansim.Dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.talsazo.sansim.Objects.Storage;
import com.talsazo.sansim.R;

/**
 * The star prompt of the home screen, as in SettingsActivity's rate row: one or two stars thank
 * the user, three to five open the store listing. Either way the rating is stored.
 */
public class RateDialog extends Dialog implements View.OnClickListener {

    /**
     * Used for the toast, the package name and starting the store screen.
     */
    private Activity activity;

    public RateDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android rejects window features requested after
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_rate);
        findViewById(R.id.star_1).setOnClickListener(this);
        findViewById(R.id.star_2).setOnClickListener(this);
        findViewById(R.id.star_3).setOnClickListener(this);
        findViewById(R.id.star_4).setOnClickListener(this);
        findViewById(R.id.star_5).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the star views carry this listener, so default means stars three to five.
        switch (view.getId()) {
            case R.id.star_1:
            case R.id.star_2:
                Toast.makeText(activity, "Uygulamamızı oyladığınız için teşekkür ederiz.", Toast.LENGTH_SHORT).show();
                break;
            default:
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    activity.startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                }
                break;
        }
        // Set for every star, which is what keeps later home screens from showing the prompt
        // again.
        Storage.setRateState(true);
        dismiss();
    }
}
