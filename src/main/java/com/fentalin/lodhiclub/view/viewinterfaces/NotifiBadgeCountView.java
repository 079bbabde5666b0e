/*
 * Receives counts for the in-app notification badge and the launcher badge.
 */
package com.fentalin.lodhiclub.view.viewinterfaces;

public interface NotifiBadgeCountView {
    void setNotificationBadgeCount(int count);

    void setLauncherBadgeCount(int count);
}
