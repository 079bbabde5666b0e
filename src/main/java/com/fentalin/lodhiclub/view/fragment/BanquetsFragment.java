/*
 * A title-only plain page whose heading is the banquets string.
 */
package com.fentalin.lodhiclub.view.fragment;

import com.fentalin.lodhiclub.R;

public class BanquetsFragment extends PlainPageFragment {

    public BanquetsFragment() {
        super(R.string.banquets);
    }
}
