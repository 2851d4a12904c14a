/*
 * Tab page that inflates fragment_two through the Fragment layout constructor; newInstance only
 * calls that constructor.
 */
package com.prilania.comic2.ui.mime.main.fra;

import androidx.fragment.app.Fragment;

import com.lhzjxf.ydmh.R;

public class TwoMainFragment extends Fragment {
    public TwoMainFragment() {
        super(R.layout.fragment_two);
    }

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }
}
