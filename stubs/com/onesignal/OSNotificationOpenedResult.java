// Stand-in for the OneSignal push SDK's notification-opened result: an action type and the
// notification's additional data; written for this project from the app's calls.
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationOpenedResult {
    private final Action action;
    private final Notification notification;

    public OSNotificationOpenedResult(String actionType, JSONObject additionalData) {
        this.action = new Action(actionType);
        this.notification = new Notification(additionalData);
    }

    public Action getAction() {
        return action;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Action {
        private final String type;

        private Action(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    public static class Notification {
        private final JSONObject additionalData;

        private Notification(JSONObject additionalData) {
            this.additionalData = additionalData;
        }

        public JSONObject getAdditionalData() {
            return additionalData;
        }
    }
}
