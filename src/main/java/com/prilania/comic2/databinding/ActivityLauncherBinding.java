/*
 * View holder for the launcher layout. It looks up the container frame and the masker view by id
 * once, in the constructor, from the root it is given.
 */
package com.prilania.comic2.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.lhzjxf.ydmh.R;

public class ActivityLauncherBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final View masker;

    public ActivityLauncherBinding(View root) {
        container = root.findViewById(R.id.container);
        masker = root.findViewById(R.id.masker);
    }
}
