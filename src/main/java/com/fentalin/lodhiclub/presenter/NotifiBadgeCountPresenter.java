/*
 * Contract for fetching the notification count for a user id.
 */
package com.fentalin.lodhiclub.presenter;

public interface NotifiBadgeCountPresenter {
    void getNotificationBadgeCount(String userId);
}
