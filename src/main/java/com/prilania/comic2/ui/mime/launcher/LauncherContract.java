/*
 * Presenter contract for the startup screen: asset seeding plus the delayed hand-off.
 */
package com.prilania.comic2.ui.mime.launcher;

import com.viterbi.common.base.IBasePresenter;

/**
 * 启动页
 */
public interface LauncherContract extends IBasePresenter {
    void initData();

    /**
     * 进入主页
     */
    void enterMain();


}
