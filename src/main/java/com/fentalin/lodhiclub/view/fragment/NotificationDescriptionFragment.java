/*
 * Fills the plain page layout with one notification's subject as the title and its message as the
 * body, both read from the fragment arguments.
 */
package com.fentalin.lodhiclub.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fentalin.lodhiclub.R;
import com.fentalin.lodhiclub.model.notificationmodel.NotificationListData;
import com.fentalin.lodhiclub.view.base.BaseFragment;

/**
 * Shows the subject and message of the notification passed as "notificationData".
 */
public class NotificationDescriptionFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_plain_page, container, false);
        // Callers must set arguments holding a NotificationListData under "notificationData"; with
        // no arguments this line throws, and with no such entry the next line throws.
        NotificationListData notificationData = (NotificationListData) getArguments().getSerializable("notificationData");
        ((TextView) view.findViewById(R.id.pageTitle)).setText(notificationData.getSubject());
        ((TextView) view.findViewById(R.id.pageText)).setText(notificationData.getMsg());
        return view;
    }
}
