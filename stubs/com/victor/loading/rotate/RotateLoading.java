// Stand-in for the RotateLoading widget: a spinning arc shown between start() and stop();
// written for this project from the app's calls.
package com.victor.loading.rotate;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RotateLoading extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private boolean started = false;
    private float angle = 0;

    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.parseColor("#FFC107"));
    }

    /** Shows the view and starts spinning. */
    public void start() {
        started = true;
        setVisibility(VISIBLE);
        invalidate();
    }

    /** Stops spinning and hides the view, so the content under it can show. */
    public void stop() {
        started = false;
        setVisibility(GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!started)
            return;
        float inset = paint.getStrokeWidth();
        float side = Math.min(getWidth(), getHeight()) - 2 * inset;
        float left = (getWidth() - side) / 2;
        float top = (getHeight() - side) / 2;
        arcBounds.set(left, top, left + side, top + side);
        canvas.drawArc(arcBounds, angle, 270, false, paint);
        angle = (angle + 8) % 360;
        postInvalidateOnAnimation();
    }
}
