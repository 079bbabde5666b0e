/*
 * A title-only plain page whose heading is the sports string.
 */
package com.fentalin.lodhiclub.view.fragment;

import com.fentalin.lodhiclub.R;

public class SportsFragment extends PlainPageFragment {

    public SportsFragment() {
        super(R.string.sports);
    }
}
