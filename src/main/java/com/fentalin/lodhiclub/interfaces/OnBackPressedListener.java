/*
 * A single callback for passing a Back press on to whatever implements it.
 */
package com.fentalin.lodhiclub.interfaces;

public interface OnBackPressedListener {
    void onBackPressed();
}
