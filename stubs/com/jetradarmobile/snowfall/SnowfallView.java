// Stand-in for the SnowfallView widget: white flakes falling down and wrapping to the top, redrawn
// each frame while attached; written for this project from the app's calls.
package com.jetradarmobile.snowfall;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

public class SnowfallView extends View {
    private static final int FLAKE_COUNT = 40;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private final float density;
    // Per flake: x, y, radius and fall speed in pixels per frame.
    private final float[] x = new float[FLAKE_COUNT];
    private final float[] y = new float[FLAKE_COUNT];
    private final float[] radius = new float[FLAKE_COUNT];
    private final float[] speed = new float[FLAKE_COUNT];

    public SnowfallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setColor(Color.WHITE);
        paint.setAlpha(200);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        for (int i = 0; i < FLAKE_COUNT; i++) {
            x[i] = random.nextFloat() * w;
            y[i] = random.nextFloat() * h;
            radius[i] = (1.5f + random.nextFloat() * 2.5f) * density;
            speed[i] = (0.5f + random.nextFloat() * 1.5f) * density;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0)
            return;
        for (int i = 0; i < FLAKE_COUNT; i++) {
            canvas.drawCircle(x[i], y[i], radius[i], paint);
            y[i] += speed[i];
            if (y[i] - radius[i] > h) {
                y[i] = -radius[i];
                x[i] = random.nextFloat() * w;
            }
        }
        if (isAttachedToWindow())
            postInvalidateOnAnimation();
    }
}
