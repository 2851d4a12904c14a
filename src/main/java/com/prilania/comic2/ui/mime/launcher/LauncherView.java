package com.prilania.comic2.ui.mime.launcher;

/**
 * 启动页
 */
public interface LauncherView {
    /**
     * 进入主页
     */
    void toMain();
}
