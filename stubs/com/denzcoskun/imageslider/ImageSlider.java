// Stand-in for the ImageSlider widget: shows one slide at a time (image loaded with Glide, caption
// below it) and moves to the next every few seconds; a tap reports the shown slide's index;
// written for this project from the app's calls.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.denzcoskun.imageslider.interfaces.ItemClickListener;
import com.denzcoskun.imageslider.models.SlideModel;

import java.util.ArrayList;
import java.util.List;

public class ImageSlider extends FrameLayout {
    private static final long SLIDE_DELAY_MS = 3000;

    private final ImageView imageView;
    private final TextView captionView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable nextSlide = new Runnable() {
        @Override
        public void run() {
            showSlide((current + 1) % slides.size());
            handler.postDelayed(this, SLIDE_DELAY_MS);
        }
    };
    private List<SlideModel> slides = new ArrayList<>();
    private boolean centerCrop = false;
    private int current = 0;
    private ItemClickListener itemClickListener;

    /**
     * Attributes go only to the superclass, so the slide period and auto-advance are fixed here,
     * whereas the library's ImageSlider reads them from XML attributes. This stub also offers no
     * swiping and draws no dot indicator.
     */
    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        captionView = new TextView(context);
        captionView.setTextColor(Color.WHITE);
        captionView.setBackgroundColor(0x80000000);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        captionView.setPadding(pad, pad, pad, pad);
        captionView.setVisibility(GONE);
        addView(captionView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null && current < slides.size())
                    itemClickListener.onItemSelected(current);
            }
        });
    }

    /** Replaces the slides and starts again from the first one. */
    public void setImageList(List<SlideModel> imageList, boolean centerCrop) {
        this.slides = new ArrayList<>(imageList);
        this.centerCrop = centerCrop;
        handler.removeCallbacks(nextSlide);
        if (slides.isEmpty()) {
            current = 0;
            imageView.setImageDrawable(null);
            captionView.setVisibility(GONE);
            return;
        }
        showSlide(0);
        startAutoAdvance();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private void showSlide(int index) {
        current = index;
        SlideModel slide = slides.get(index);
        imageView.setScaleType(centerCrop || slide.getCenterCrop()
                ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
        Glide.with(getContext()).load(slide.getImageUrl()).into(imageView);
        if (slide.getTitle() == null) {
            captionView.setVisibility(GONE);
        } else {
            captionView.setText(slide.getTitle());
            captionView.setVisibility(VISIBLE);
        }
    }

    private void startAutoAdvance() {
        handler.removeCallbacks(nextSlide);
        if (slides.size() > 1 && isAttachedToWindow())
            handler.postDelayed(nextSlide, SLIDE_DELAY_MS);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoAdvance();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(nextSlide);
        super.onDetachedFromWindow();
    }
}
