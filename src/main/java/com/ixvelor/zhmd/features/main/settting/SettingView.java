/*
 * Contract the settings presenter uses to pass a message to its screen.
 */
package com.ixvelor.zhmd.features.main.settting;

public interface SettingView {
    void showMessage(String msg);
}
