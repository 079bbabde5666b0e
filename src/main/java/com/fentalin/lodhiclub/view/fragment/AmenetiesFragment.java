/*
 * A title-only plain page whose heading is the facilities string.
 */
package com.fentalin.lodhiclub.view.fragment;

import com.fentalin.lodhiclub.R;

public class AmenetiesFragment extends PlainPageFragment {

    public AmenetiesFragment() {
        super(R.string.facilities);
    }
}
