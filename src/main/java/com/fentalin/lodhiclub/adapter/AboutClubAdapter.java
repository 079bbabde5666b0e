package com.fentalin.lodhiclub.adapter;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fentalin.lodhiclub.view.fragment.HistoryFragment;
import com.fentalin.lodhiclub.view.fragment.PastLuminariesFragment;

import java.util.ArrayList;

/**
 * The About page's grid of club sections, in the order of aboutClubItemNameArray.
 */
public class AboutClubAdapter extends MenuMainAdapter {

    public AboutClubAdapter(Activity activity, FragmentManager fragmentManager, ArrayList<String> names, ArrayList<Integer> images) {
        super(activity, names, images, fragmentManager);
    }

    /**
     * History and Past Governing Body have pages; Board and Management and Office Bearers have none.
     */
    @Override
    protected Fragment pageAt(int position) {
        switch (position) {
            case 0:
                return new HistoryFragment();
            case 2:
                return new PastLuminariesFragment();
            default:
                return null;
        }
    }
}
