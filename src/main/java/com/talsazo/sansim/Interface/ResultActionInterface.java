/*
 * Callback with two onResult overloads: one takes a Boolean outcome, the other no argument;
 * GoogleAd calls the no-argument form.
 */
package com.talsazo.sansim.Interface;

public interface ResultActionInterface {
    void onResult(Boolean success);
    void onResult();
}
