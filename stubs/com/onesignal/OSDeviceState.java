// Stand-in for the OneSignal push SDK's device state: only the push user id; written for this project from the app's calls.
package com.onesignal;

public class OSDeviceState {
    private final String userId;

    OSDeviceState(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
