/*
 * Tab page that inflates fragment_my through the Fragment layout constructor; newInstance only
 * calls that constructor.
 */
package com.prilania.comic2.ui.mime.main.fra;

import androidx.fragment.app.Fragment;

import com.lhzjxf.ydmh.R;

public class MyMainFragment extends Fragment {
    public MyMainFragment() {
        super(R.layout.fragment_my);
    }

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }
}
