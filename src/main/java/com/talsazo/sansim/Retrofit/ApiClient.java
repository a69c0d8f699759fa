package com.talsazo.sansim.Retrofit;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit instance for every screen. The base address is this machine's backend (the
 * replacement in stubs/backend) unless the "sansim.backend" setting names another.
 */
public class ApiClient {
    public static final String BASE_URL = System.getProperty("sansim.backend", "http://localhost:8080/");
    private static Retrofit retrofit;

    public static Retrofit getClient() {
        if (retrofit == null) {
            // The backend writes every Date field in this one format.
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    // Answers reach the screens on the main thread, which updates their views.
                    .callbackExecutor(new Executor() {
                        final Handler mainThread = new Handler(Looper.getMainLooper());

                        @Override
                        public void execute(Runnable command) {
                            mainThread.post(command);
                        }
                    })
                    .build();
        }
        return retrofit;
    }
}
