package androidx.databinding;

import android.view.View;

import com.lhzjxf.ydmh.R;
import com.prilania.comic2.databinding.ActivityLauncherBinding;
import com.prilania.comic2.databinding.ActivityMainBinding;

/**
 * Maps each layout of the app to its binding class, as generated data binding code does.
 */
public class DataBinderMapperImpl {
    public static ViewDataBinding getDataBinder(View root, int layoutId) {
        if (layoutId == R.layout.activity_launcher) {
            return new ActivityLauncherBinding(root);
        }
        if (layoutId == R.layout.activity_main) {
            return new ActivityMainBinding(root);
        }
        return null;
    }
}
