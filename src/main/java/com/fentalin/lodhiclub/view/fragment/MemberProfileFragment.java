/*
 * Extends the plain title page by turning its body text into a single account-details entry that
 * swaps the main container to AccountDetailFragment.
 */
package com.fentalin.lodhiclub.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fentalin.lodhiclub.R;

/**
 * The logged-in member's page; its one entry opens the account details.
 */
public class MemberProfileFragment extends PlainPageFragment {

    public MemberProfileFragment() {
        super(R.string.member_profile);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The plain layout's pageText view is reused as the tappable entry.
        TextView accountDetails = view.findViewById(R.id.pageText);
        accountDetails.setText(R.string.account_details);
        accountDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces whatever fills container_main; no back-stack entry is added here.
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container_main, new AccountDetailFragment()).commit();
            }
        });
        return view;
    }
}
