/*
 * Robolectric tests for the main screen. The pager must ignore swipes, each radio tab must select
 * its page, each page must show its tab's label, and setting the page must check the matching tab.
 * Back must be pressed twice to finish the activity.
 */
package com.prilania.comic2.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.lhzjxf.ydmh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tabsSwitchPagesAndPagesCheckTabs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.main_page);
        assertFalse(pager.isUserInputEnabled());
        int[] tabs = {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_my};
        int[] labels = {R.string.tab_one, R.string.tab_two, R.string.tab_three, R.string.tab_my};
        // Tabs are clicked from last to first, so even the first click changes the page: the pager
        // starts at 0, and going from rb_my down every click moves it.
        for (int i = tabs.length - 1; i >= 0; i--) {
            ((RadioButton) activity.findViewById(tabs[i])).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
            // FragmentStateAdapter tags each page fragment "f" plus its item id, which by default
            // equals its position, so "f2" is the third page.
            TextView page = (TextView) activity.getSupportFragmentManager().findFragmentByTag("f" + i).getView();
            assertEquals(activity.getString(labels[i]), page.getText().toString());
        }
        // Moving the pager directly must check the matching radio button, the reverse of the
        // tab-click direction tested above.
        pager.setCurrentItem(2);
        assertTrue(((RadioButton) activity.findViewById(R.id.rb_three)).isChecked());
    }

    @Test
    public void backTwiceExits() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first back only shows the toast and keeps the activity; the second press finishes
        // it.
        activity.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
