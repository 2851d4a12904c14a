/*
 * Main screen that hosts four fragments in a ViewPager2 driven only by a row of four radio
 * buttons. initView builds the fragment list and the button list in the same order, so index n in
 * each refers to the same tab. A button check moves the pager through a shared listener, and
 * selecting a page checks the matching button in return. Swiping is turned off, and Back needs a
 * second press within two seconds to finish.
 */
package com.prilania.comic2.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.lhzjxf.ydmh.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.IBasePresenter;
import com.viterbi.common.base.NetworkStateCallback;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.prilania.comic2.databinding.ActivityMainBinding;
import com.prilania.comic2.ui.mime.main.fra.MyMainFragment;
import com.prilania.comic2.ui.mime.main.fra.OneMainFragment;
import com.prilania.comic2.ui.mime.main.fra.ThreeMainFragment;
import com.prilania.comic2.ui.mime.main.fra.TwoMainFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, IBasePresenter> implements NetworkStateCallback {
    @Override
    public void initView() {
        // With user input disabled, pages change only through setCurrentItem calls from the radio
        // buttons.
        binding.mainPage.setUserInputEnabled(false);

        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);

        // This order must match mFragmentList and the indices in the listener's switch, because
        // onPageSelected looks up a button by page position.
        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter adapter = new MainPager2Adapter(mContext, mFragmentList);
        //缓存几页
        binding.mainPage.setOffscreenPageLimit(1);
        //绑定
        binding.mainPage.setAdapter(adapter);
        //页面滑动监听
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The listener is detached while the button is checked, so this programmatic check
                // does not call back into setCurrentItem for the page already shown; it is then
                // reattached.
                RadioButton radioButton = radiobuttons.get(position);
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);
        com.viterbi.basecore.CoreManager.getInstance().onMainReady(this);
    }

    @Override
    public void onClickCallback(View view) {

    }

    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void bindEvent() {

    }


    private MyMainFragment myFra;
    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;


    List<RadioButton> radiobuttons = new ArrayList<RadioButton>();
    List<Fragment> mFragmentList = new ArrayList<Fragment>();

    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis( );
        // firstTime starts at 0, so the first press always shows the toast. Example: a press at
        // 10,000 ms shows it and stores 10,000; a press at 11,500 ms differs by 1,500 and
        // finishes; one at 12,500 ms instead differs by 2,500, shows the toast again and restarts
        // the window.
        if( secondTime - firstTime > 2000 ) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            firstTime = secondTime;
        } else {
            finish();
        }
    }

    // 再按一次退出联系到的组件
    private long firstTime = 0;
    //如果更换另一个view pager 的话，这个监听也要换
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only a check acts, not an uncheck, so switching tabs moves the pager once, for the
            // newly checked button; ids other than the four tabs are ignored.
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(3);
                        break;
                    default:
                        break;
                }
            }
        }
    };

    @Override
    public void networkstateChange(boolean isConnect) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }
}
