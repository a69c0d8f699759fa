// Stand-in for the ImageSlider library's ItemClickListener; written for this project from the app's calls.
package com.denzcoskun.imageslider.interfaces;

public interface ItemClickListener {
    void onItemSelected(int position);
}
