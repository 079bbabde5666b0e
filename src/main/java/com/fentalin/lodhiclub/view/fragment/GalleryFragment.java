/*
 * A title-only plain page whose heading is the gallery string.
 */
package com.fentalin.lodhiclub.view.fragment;

import com.fentalin.lodhiclub.R;

public class GalleryFragment extends PlainPageFragment {

    public GalleryFragment() {
        super(R.string.gallery);
    }
}
