/*
 * Tab page that inflates fragment_one through the Fragment layout constructor; newInstance only
 * calls that constructor.
 */
package com.prilania.comic2.ui.mime.main.fra;

import androidx.fragment.app.Fragment;

import com.lhzjxf.ydmh.R;

public class OneMainFragment extends Fragment {
    public OneMainFragment() {
        super(R.layout.fragment_one);
    }

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }
}
