package com.renvitia.vivacampaign.smart.utils.v4;

import android.os.Bundle;

/**
 * Reads the tab position that a pager host puts into a fragment's arguments.
 */
public class FragmentPagerItem {

    /**
     * Arguments key of the fragment's tab position.
     */
    public static final String KEY_POSITION = "FragmentPagerItem:Position";

    /**
     * The position stored under KEY_POSITION; 0 when there are no arguments or no position.
     */
    public static int getPosition(Bundle args) {
        return args == null ? 0 : args.getInt(KEY_POSITION, 0);
    }
}
