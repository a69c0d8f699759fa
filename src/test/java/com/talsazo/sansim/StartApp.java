package com.talsazo.sansim;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start, as a user opens the app: the launcher activity from the manifest, its splash, then the
 * home screen with the backend's news, drawn to the PNG named by "start.png" (target/start.png).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppRun {
    @Test
    public void start() throws Exception {
        Activity home = launch();
        View screen = home.getWindow().getDecorView();
        waitUntil(() -> home.findViewById(R.id.news_slider).isShown());
        long shown = System.currentTimeMillis();
        waitUntil(() -> System.currentTimeMillis() - shown > 2000); // the slide's image arrives
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        File file = new File(System.getProperty("start.png", "target/start.png"));
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(home.getClass().getSimpleName() + " drawn to " + file.getAbsolutePath());
    }
}
