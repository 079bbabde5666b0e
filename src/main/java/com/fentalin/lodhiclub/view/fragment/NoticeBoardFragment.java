/*
 * A title-only plain page whose heading is the notice-board string.
 */
package com.fentalin.lodhiclub.view.fragment;

import com.fentalin.lodhiclub.R;

public class NoticeBoardFragment extends PlainPageFragment {

    public NoticeBoardFragment() {
        super(R.string.notice_board);
    }
}
