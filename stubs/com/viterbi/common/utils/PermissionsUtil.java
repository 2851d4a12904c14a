// Stand-in for the maker's base library (not served): the stored consent.
package com.viterbi.common.utils;

import android.content.Context;

public class PermissionsUtil {
    private static final String PREFS = "permissions";
    private static final String AGREED = "agreed";

    public static boolean isAgreed(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(AGREED, false);
    }

    public static void setAgreed(Context context, boolean agreed) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(AGREED, agreed).apply();
    }
}
