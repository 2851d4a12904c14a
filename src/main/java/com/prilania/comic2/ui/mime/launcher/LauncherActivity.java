/*
 * Startup screen that lets the user reach the app only after consent, then hands off to the main
 * screen. onCreate wires the layout and a LauncherPresenter. It either goes straight to
 * presenter.enterMain when consent was stored earlier or shows the PermissionsDialog, and it
 * starts asset seeding either way. The presenter later calls toMain, which initialises CoreManager
 * and shows its splash in the container view. When the splash finishes, MainActivity starts and
 * this screen finishes.
 */
package com.prilania.comic2.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.lhzjxf.ydmh.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.PermissionsUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.prilania.comic2.common.App;
import com.prilania.comic2.databinding.ActivityLauncherBinding;
import com.prilania.comic2.ui.mime.main.MainActivity;

/**
 * 启动页
 */
public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherContract>
        implements LauncherView {



    @Override
    public void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        createPresenter(new LauncherPresenter(this));
        permissionsCheck();
        // Runs on every launch whichever consent branch was taken above; the seeding work is
        // pushed to background threads, so this call returns at once.
        presenter.initData();
    }

    @Override
    public void onClickCallback(View view) {
    }


    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void bindEvent() {
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes the touch, so the masker blocks the views below it while
                // CoreManager asks for interception; false lets the event pass on.
                if (com.viterbi.basecore.CoreManager.getInstance().isInterceptTouch()) {
                    return true;
                }
                return false;
            }
        });
    }
    /**
     * 权限检测
     */
    private void permissionsCheck() {
        // A stored agreement skips the dialog entirely, so the dialog keeps appearing on each
        // launch until onAgree has saved the flag once.
        if (PermissionsUtil.isAgreed(this)) {
            presenter.enterMain();
        } else {
            showPermissionsDialog();
        }
    }

    /**
     * 动态权限申请弹框
     */
    private void showPermissionsDialog() {
        Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onAgreementClick() {
                //查看用户协议
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PageType.agreement.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "一耽");
                startActivity(intent);
            }

            @Override
            public void onDisagree() {
                VTBApplication.getInstance().exitApp();
            }

            @Override
            public void onPrivacyClick() {
                //查看隐私政策
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PageType.privacy.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "一耽");
                // Only the privacy page gets the channel type and privacy extras; the agreement
                // page receives just the type and the two name extras.
                intent.putExtra("channelType", App.channelType);
                intent.putExtra("app_privacy", App.appPrivacy);
                startActivity(intent);
            }

            @Override
            public void onAgree() {
                //首次启动
                VTBApplication.getInstance().initAfterAgree();
                // enterMain only schedules main-thread work for later, so the agreed flag below is
                // saved before the hand-off to toMain can run.
                presenter.enterMain();
                PermissionsUtil.setAgreed(LauncherActivity.this, true);
            }
        });
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }


    @Override
    public void toMain() {
        // Called from the presenter on the main thread; CoreManager is initialised with the
        // channel type before any splash is requested, and start only runs from its finished
        // callback.
        com.viterbi.basecore.CoreManager.getInstance().init(this,App.channelType, new com.viterbi.basecore.CoreManager.InitCallback() {
            @Override
            public void onInitFinished() {
                 start();
            }
        });
    }

    private void start(){
        com.viterbi.basecore.CoreManager.getInstance().showSplash(this, binding.container, new com.viterbi.basecore.CoreManager.SplashCallback() {
            @Override
            public void onSplashFinished() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // Finishing removes the launcher from the back stack, so Back on the main screen
                // does not return to the splash.
                finish();
            }
        });

    }


}
