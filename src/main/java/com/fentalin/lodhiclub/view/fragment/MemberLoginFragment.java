/*
 * A title-only plain page whose heading is the member-login string.
 */
package com.fentalin.lodhiclub.view.fragment;

import com.fentalin.lodhiclub.R;

public class MemberLoginFragment extends PlainPageFragment {

    public MemberLoginFragment() {
        super(R.string.member_login);
    }
}
