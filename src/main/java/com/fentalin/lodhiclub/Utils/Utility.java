package com.fentalin.lodhiclub.Utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class Utility {

    /**
     * How many columns of about 160dp fit across the screen, at least one.
     */
    public static int calculateNoOfColumns(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float dpWidth = displayMetrics.widthPixels / displayMetrics.density;
        return Math.max(1, (int) (dpWidth / 160));
    }
}
