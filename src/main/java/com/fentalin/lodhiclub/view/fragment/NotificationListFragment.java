/*
 * A title-only plain page whose heading is the notifications string.
 */
package com.fentalin.lodhiclub.view.fragment;

import com.fentalin.lodhiclub.R;

public class NotificationListFragment extends PlainPageFragment {

    public NotificationListFragment() {
        super(R.string.notifications);
    }
}
