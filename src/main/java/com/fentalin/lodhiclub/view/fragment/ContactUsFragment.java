/*
 * A title-only plain page whose heading is the contact-us string.
 */
package com.fentalin.lodhiclub.view.fragment;

import com.fentalin.lodhiclub.R;

public class ContactUsFragment extends PlainPageFragment {

    public ContactUsFragment() {
        super(R.string.contact_us);
    }
}
