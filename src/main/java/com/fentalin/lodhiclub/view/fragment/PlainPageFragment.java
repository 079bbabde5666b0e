package com.fentalin.lodhiclub.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fentalin.lodhiclub.R;
import com.fentalin.lodhiclub.view.base.BaseFragment;

/**
 * A page that shows only its title: the pages that the app opens but whose content is not in this
 * code.
 */
public abstract class PlainPageFragment extends BaseFragment {

    private final int titleId;

    protected PlainPageFragment(int titleId) {
        this.titleId = titleId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_plain_page, container, false);
        ((TextView) view.findViewById(R.id.pageTitle)).setText(titleId);
        return view;
    }
}
