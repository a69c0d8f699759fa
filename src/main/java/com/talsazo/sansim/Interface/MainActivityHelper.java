/*
 * Declares one callback, startItent, that receives an Android Intent.
 */
package com.talsazo.sansim.Interface;

import android.content.Intent;

public interface MainActivityHelper {
    void startItent(Intent intent);
}
