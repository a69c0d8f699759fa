/*
 * Shows a looping logo animation, then, two seconds later, makes sure ExampleService is running,
 * opens MainActivityNew and finishes itself. Storage.setRandomizeRights is called once as each
 * splash screen is created. The delayed step is posted to a Handler, and onDestroy cancels it.
 */
package com.talsazo.sansim.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.talsazo.sansim.Objects.CommonObjects;
import com.talsazo.sansim.Objects.Storage;
import com.talsazo.sansim.R;
import com.talsazo.sansim.Retrofit.RestInterface;
import com.talsazo.sansim.Services.ExampleService;

public class SplashActivity extends AppCompatActivity {
    private ImageView image;
    private Animation fromBottom;
    private RestInterface restInterface;
    private String message;
    private Handler handler;
    private Runnable openMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        image = findViewById(R.id.talsazo_logo_shine);
        fromBottom = AnimationUtils.loadAnimation(this, R.anim.splash_anim);
        // INFINITE makes the shine animation keep repeating until the activity goes away.
        fromBottom.setRepeatCount(Animation.INFINITE);
        image.setAnimation(fromBottom);

        Storage.setRandomizeRights(SplashActivity.this);

        openMain = new Runnable() {
            @Override
            public void run() {
                // The service is started only if CommonObjects does not already find it running.
                if (!CommonObjects.isMyServiceRunning(SplashActivity.this, ExampleService.class)) {
                    Intent intent = new Intent(SplashActivity.this, ExampleService.class);
                    startService(intent);
                }
                Intent intent = new Intent(SplashActivity.this, MainActivityNew.class);
                startActivity(intent);
                // Finishing the splash keeps it out of the back stack, so Back on the main screen
                // does not return here.
                SplashActivity.this.finish();
            }
        };

        // The no-argument Handler uses the looper of the thread that creates it, which is the main
        // thread in onCreate, so openMain runs on the UI thread.
        handler = new Handler();
        handler.postDelayed(openMain, 2000);
    }

    /**
     * Leaving the splash with Back before the two seconds are up opens no main screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(openMain);
    }
}
