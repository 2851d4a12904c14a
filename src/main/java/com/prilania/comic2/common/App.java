/*
 * Extends the base application with two public static strings, a channel label and a privacy text,
 * that other code reads directly.
 */
package com.prilania.comic2.common;

import com.viterbi.common.base.VTBApplication;

public class App extends VTBApplication {
    public static String channelType = "official";
    public static String appPrivacy = "本应用不收集您的个人信息。";
}
