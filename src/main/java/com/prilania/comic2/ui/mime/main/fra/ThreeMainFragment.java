/*
 * Tab page that inflates fragment_three through the Fragment layout constructor; newInstance only
 * calls that constructor.
 */
package com.prilania.comic2.ui.mime.main.fra;

import androidx.fragment.app.Fragment;

import com.lhzjxf.ydmh.R;

public class ThreeMainFragment extends Fragment {
    public ThreeMainFragment() {
        super(R.layout.fragment_three);
    }

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }
}
